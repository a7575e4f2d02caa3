/*
 * Binds the em_group_members_item layout, a LinearLayout root, to an ImageFilterView gmItemIv and
 * a TextView gmItemTv. bind finds both beneath the root and returns the holder, or throws a
 * NullPointerException naming the first ID not found.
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

public final class EmGroupMembersItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package, so the view under gm_item_iv
   * must use that class or a subclass of it.
   */
  @NonNull
  public final ImageFilterView gmItemIv;

  @NonNull
  public final TextView gmItemTv;

  private EmGroupMembersItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView gmItemIv, @NonNull TextView gmItemTv) {
    this.rootView = rootView;
    this.gmItemIv = gmItemIv;
    this.gmItemTv = gmItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmGroupMembersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmGroupMembersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater size the root from the parent's layout params, while
    // attachment stays under the control of attachToParent.
    View root = inflater.inflate(R.layout.em_group_members_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmGroupMembersItemBinding bind(@NonNull View rootView) {
    int id;
    // If gm_item_iv is missing, id still equals R.id.gm_item_iv at the break and the message names
    // it; gm_item_tv is then never checked.
    missingId: {
      id = R.id.gm_item_iv;
      ImageFilterView gmItemIv = ViewBindings.findChildViewById(rootView, id);
      if (gmItemIv == null) {
        break missingId;
      }

      id = R.id.gm_item_tv;
      TextView gmItemTv = ViewBindings.findChildViewById(rootView, id);
      if (gmItemTv == null) {
        break missingId;
      }

      return new EmGroupMembersItemBinding((LinearLayout) rootView, gmItemIv, gmItemTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
