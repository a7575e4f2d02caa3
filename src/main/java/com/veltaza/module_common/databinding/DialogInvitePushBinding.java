/*
 * Holds the views of the dialog_invite_push layout: a ConstraintLayout root with two ImageViews
 * and four TextViews, including a left and a right tab text. inflate builds the tree and passes it
 * to bind, which finds each child by id in declared order. A binding is created only when all six
 * children are found; otherwise bind throws a NullPointerException carrying the resource name of
 * the first missing id. Fields are final and public, so callers read the views directly once
 * binding is done.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class DialogInvitePushBinding implements ViewBinding {
  /**
   * Private root; callers reach it only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgInvitePush;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvDialogContent;

  @NonNull
  public final TextView tvDialogLTab;

  @NonNull
  public final TextView tvDialogRTab;

  @NonNull
  public final TextView tvDialogTitle;

  /**
   * Stores the six views found by bind; nothing is checked here because bind already guarantees
   * non-null arguments.
   */
  private DialogInvitePushBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgInvitePush, @NonNull ImageView ivClose,
      @NonNull TextView tvDialogContent, @NonNull TextView tvDialogLTab,
      @NonNull TextView tvDialogRTab, @NonNull TextView tvDialogTitle) {
    this.rootView = rootView;
    this.bgInvitePush = bgInvitePush;
    this.ivClose = ivClose;
    this.tvDialogContent = tvDialogContent;
    this.tvDialogLTab = tvDialogLTab;
    this.tvDialogRTab = tvDialogRTab;
    this.tvDialogTitle = tvDialogTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInvitePushBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with a null parent and attachToParent set to
    // false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInvitePushBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned view is the ConstraintLayout root itself, which is
    // what bind expects to receive.
    View root = inflater.inflate(R.layout.dialog_invite_push, parent, false);
    if (attachToParent) {
      // Runs only when attachment was requested; a null parent at this point throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInvitePushBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each step assigns id before calling findChildViewById, so leaving the block by break keeps
    // the id of the lookup that failed.
    missingId: {
      id = R.id.bg_invite_push;
      ImageView bgInvitePush = ViewBindings.findChildViewById(rootView, id);
      if (bgInvitePush == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_dialog_content;
      TextView tvDialogContent = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogContent == null) {
        break missingId;
      }

      // Order matters only for error reporting: if both tab views are missing, tv_dialog_l_tab is
      // the one named.
      id = R.id.tv_dialog_l_tab;
      TextView tvDialogLTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogLTab == null) {
        break missingId;
      }

      id = R.id.tv_dialog_r_tab;
      TextView tvDialogRTab = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogRTab == null) {
        break missingId;
      }

      id = R.id.tv_dialog_title;
      TextView tvDialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDialogTitle == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; binding a tree with a different root
      // type throws ClassCastException.
      return new DialogInvitePushBinding((ConstraintLayout) rootView, bgInvitePush, ivClose,
          tvDialogContent, tvDialogLTab, tvDialogRTab, tvDialogTitle);
    }
    // getResourceName converts the int id into a name such as package:id/iv_close for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
