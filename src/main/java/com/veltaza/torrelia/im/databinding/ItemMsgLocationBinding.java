/*
 * Wraps the item_msg_location layout in a holder with typed references to its LinearLayout root,
 * an ImageFilterView and a TextView. Both inflate methods end in bind, which can also take a view
 * inflated elsewhere. bind looks each child up by ID and throws a NullPointerException naming the
 * first one absent. getRoot and llLocation return the same view object.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemMsgLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final ImageFilterView mapview;

  @NonNull
  public final TextView txtContent;

  private ItemMsgLocationBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llLocation,
      @NonNull ImageFilterView mapview, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.llLocation = llLocation;
    this.mapview = mapview;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater take the parent's layout parameters
    // without attaching. Only the addView below attaches, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_msg_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgLocationBinding bind(@NonNull View rootView) {
    // llLocation is the root itself rather than a looked-up child. A root that is not a
    // LinearLayout therefore fails here with ClassCastException, before any child lookup runs.
    LinearLayout llLocation = (LinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.mapview;
      ImageFilterView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new ItemMsgLocationBinding((LinearLayout) rootView, llLocation, mapview, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
