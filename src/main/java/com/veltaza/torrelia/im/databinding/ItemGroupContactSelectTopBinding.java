/*
 * Wraps the item_group_contact_select_top layout and exposes its avatar and nickname views as
 * typed final fields. The inflate overloads build the view tree and pass it to bind, which looks
 * up both children and returns a binding or throws naming the first view it could not find. bind
 * also works on a view inflated elsewhere, as long as it came from this layout.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemGroupContactSelectTopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final TextView tvNickname;

  private ItemGroupContactSelectTopBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView imgHead, @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupContactSelectTopBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* attributes get no layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupContactSelectTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so inflate returns the item rather than the parent; the item is
    // added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_contact_select_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupContactSelectTopBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message below.
    int id;
    missingId: {
      // img_head is checked before tv_nickname, so a layout missing both reports img_head.
      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // Requires the layout's root to be a RelativeLayout, or this cast throws ClassCastException.
      return new ItemGroupContactSelectTopBinding((RelativeLayout) rootView, imgHead, tvNickname);
    }
    // The id left by the last lookup is the missing one; its resource name, in package:id/name
    // form, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
