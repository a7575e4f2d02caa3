/*
 * Binds the popwindons_fragment_im layout: a LinearLayout root and three TextViews found by id.
 * inflate produces the tree and bind fills the fields. bind throws naming the first missing
 * TextView. llSetting is the root itself rather than a looked-up child, so it and getRoot return
 * the same object.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class PopwindonsFragmentImBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same instance as rootView, held under a second name.
   */
  @NonNull
  public final LinearLayout llSetting;

  @NonNull
  public final TextView txtAddFriend;

  @NonNull
  public final TextView txtClearMsg;

  @NonNull
  public final TextView txtScan;

  private PopwindonsFragmentImBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llSetting, @NonNull TextView txtAddFriend,
      @NonNull TextView txtClearMsg, @NonNull TextView txtScan) {
    this.rootView = rootView;
    this.llSetting = llSetting;
    this.txtAddFriend = txtAddFriend;
    this.txtClearMsg = txtClearMsg;
    this.txtScan = txtScan;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopwindonsFragmentImBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root detached, with no parent to supply LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopwindonsFragmentImBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, which bind casts.
    View root = inflater.inflate(R.layout.popwindons_fragment_im, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopwindonsFragmentImBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so it can never take the break. A root that is not a
      // LinearLayout throws ClassCastException here, before id is set.
      LinearLayout llSetting = (LinearLayout) rootView;

      // Lookups then run txt_add_friend, txt_clear_msg, txt_scan, with id tracking the current one
      // for the message below.
      id = R.id.txt_add_friend;
      TextView txtAddFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFriend == null) {
        break missingId;
      }

      id = R.id.txt_clear_msg;
      TextView txtClearMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtClearMsg == null) {
        break missingId;
      }

      id = R.id.txt_scan;
      TextView txtScan = ViewBindings.findChildViewById(rootView, id);
      if (txtScan == null) {
        break missingId;
      }

      // The three TextViews share a type, so argument order must follow the constructor's
      // parameters, txtAddFriend, txtClearMsg, then txtScan.
      return new PopwindonsFragmentImBinding((LinearLayout) rootView, llSetting, txtAddFriend,
          txtClearMsg, txtScan);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
