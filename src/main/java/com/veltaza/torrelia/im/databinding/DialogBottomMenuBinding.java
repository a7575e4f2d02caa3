/*
 * Binds the views of the dialog_bottom_menu layout, a LinearLayout holding seven TextViews, to
 * typed fields so callers reach them without their own lookups. Either inflate overload builds the
 * view tree and passes its root to bind. bind looks up each child by id in a fixed order and
 * either returns a filled binding or throws naming the first id not found. Callers who already
 * have the inflated root can call bind directly.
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

/**
 * Instances only come from bind, so every field below is set once to a view that was found and
 * none is ever null.
 */
public final class DialogBottomMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnCancle;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnSetRemark;

  @NonNull
  public final TextView makeFriendToFriend;

  @NonNull
  public final TextView reportFriend;

  @NonNull
  public final TextView setBlackFriend;

  @NonNull
  public final TextView tvMute;

  private DialogBottomMenuBinding(@NonNull LinearLayout rootView, @NonNull TextView btnCancle,
      @NonNull TextView btnDelete, @NonNull TextView btnSetRemark,
      @NonNull TextView makeFriendToFriend, @NonNull TextView reportFriend,
      @NonNull TextView setBlackFriend, @NonNull TextView tvMute) {
    this.rootView = rootView;
    this.btnCancle = btnCancle;
    this.btnDelete = btnDelete;
    this.btnSetRemark = btnSetRemark;
    this.makeFriendToFriend = makeFriendToFriend;
    this.reportFriend = reportFriend;
    this.setBlackFriend = setBlackFriend;
    this.tvMute = tvMute;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root
    // element's own layout_ size attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBottomMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, even when attachToParent is true, so the inflater returns the
    // layout's own root rather than the parent; parent is still used for layout params. When
    // attachToParent is true, parent must not be null or addView throws.
    View root = inflater.inflate(R.layout.dialog_bottom_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBottomMenuBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.btnCancle;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when rootView is not a ViewGroup.
      TextView btnCancle = ViewBindings.findChildViewById(rootView, id);
      if (btnCancle == null) {
        break missingId;
      }

      id = R.id.btnDelete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btnSetRemark;
      TextView btnSetRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnSetRemark == null) {
        break missingId;
      }

      id = R.id.makeFriendToFriend;
      TextView makeFriendToFriend = ViewBindings.findChildViewById(rootView, id);
      if (makeFriendToFriend == null) {
        break missingId;
      }

      id = R.id.reportFriend;
      TextView reportFriend = ViewBindings.findChildViewById(rootView, id);
      if (reportFriend == null) {
        break missingId;
      }

      id = R.id.setBlackFriend;
      TextView setBlackFriend = ViewBindings.findChildViewById(rootView, id);
      if (setBlackFriend == null) {
        break missingId;
      }

      id = R.id.tv_mute;
      TextView tvMute = ViewBindings.findChildViewById(rootView, id);
      if (tvMute == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogBottomMenuBinding((LinearLayout) rootView, btnCancle, btnDelete,
          btnSetRemark, makeFriendToFriend, reportFriend, setBlackFriend, tvMute);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
