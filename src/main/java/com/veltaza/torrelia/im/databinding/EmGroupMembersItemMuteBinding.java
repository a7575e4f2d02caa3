/*
 * Wraps one list row whose root is a RelativeLayout holding a filtered image view and two text
 * views. inflate builds the row from its layout resource and then hands the new root to bind.
 * Callers can also skip inflate and pass an already built root straight to bind. bind finds every
 * child by ID, stops at the first one absent, and otherwise returns a holder whose final public
 * fields give direct access to the views.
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

public final class EmGroupMembersItemMuteBinding implements ViewBinding {
  /**
   * Returned unchanged by getRoot; bind casts the incoming view to RelativeLayout, so a layout
   * with a different root class fails with ClassCastException instead of the missing-view error.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView gmItemIv;

  @NonNull
  public final TextView gmItemTv;

  @NonNull
  public final TextView tvMute;

  private EmGroupMembersItemMuteBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageFilterView gmItemIv, @NonNull TextView gmItemTv, @NonNull TextView tvMute) {
    this.rootView = rootView;
    this.gmItemIv = gmItemIv;
    this.gmItemTv = gmItemTv;
    this.tvMute = tvMute;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmGroupMembersItemMuteBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes get no parent LayoutParams and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmGroupMembersItemMuteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the row root and not the parent, and
    // bind gets the right view; attaching is done by hand below, which needs a non-null parent
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.em_group_members_item_mute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmGroupMembersItemMuteBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // id is set before each lookup, so at a break it still names the view that failed; with
    // gm_item_iv found and gm_item_tv absent, id holds R.id.gm_item_tv and the message names that
    // entry.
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

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      return new EmGroupMembersItemMuteBinding((RelativeLayout) rootView, gmItemIv, gmItemTv,
          tvMute);
    }
    // Turns the numeric ID into its full package:type/name form so the error names the view in
    // readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
