/*
 * Binds the item_video_search_type layout: a LinearLayout root with one required TextView under
 * the id title_text. bind exposes the root twice, through getRoot and as loadCustom2, and throws a
 * NullPointerException naming title_text when that child is missing.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ItemVideoSearchTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, so anything done through either field affects the one view.
   */
  @NonNull
  public final LinearLayout loadCustom2;

  @NonNull
  public final TextView titleText;

  private ItemVideoSearchTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout loadCustom2, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.loadCustom2 = loadCustom2;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_video_search_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSearchTypeBinding bind(@NonNull View rootView) {
    // Only one child is looked up, so a failure here can only report title_text.
    int id;
    missingId: {
      // Taken from the root itself, not from a lookup. The cast throws ClassCastException if the
      // root is not a LinearLayout, before title_text is checked.
      LinearLayout loadCustom2 = (LinearLayout) rootView;
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Passes the same root object both as rootView and as loadCustom2.
      return new ItemVideoSearchTypeBinding((LinearLayout) rootView, loadCustom2, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
