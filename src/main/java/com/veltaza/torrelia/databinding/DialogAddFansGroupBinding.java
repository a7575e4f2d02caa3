/*
 * Looks up six child views of the add-fans-group dialog once and keeps them, with the root, in
 * final fields. bind is the only place that resolves ids, and both inflate overloads funnel into
 * it. It fails fast with the resource name of the first view it cannot find, so a layout edit that
 * drops or renames an id breaks here, not later.
 */
package com.veltaza.torrelia.databinding;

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
import com.veltaza.torrelia.R;

/** View binding for R.layout.dialog_add_fans_group. */
public final class DialogAddFansGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgHead;

  @NonNull
  public final ImageView imgRules;

  @NonNull
  public final TextView txtAddFans;

  @NonNull
  public final TextView txtFanClubName;

  @NonNull
  public final TextView txtFanNum;

  @NonNull
  public final TextView txtNameplate;

  /**
   * This constructor is private, so instances come only from bind, after every view has been
   * found.
   */
  private DialogAddFansGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgHead, @NonNull ImageView imgRules, @NonNull TextView txtAddFans, @NonNull TextView txtFanClubName, @NonNull TextView txtFanNum, @NonNull TextView txtNameplate) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.imgRules = imgRules;
    this.txtAddFans = txtAddFans;
    this.txtFanClubName = txtFanClubName;
    this.txtFanNum = txtFanNum;
    this.txtNameplate = txtNameplate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when a parent is given. The parent is still used to
    // build the root's layout params.
    View root = inflater.inflate(R.layout.dialog_add_fans_group, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddFansGroupBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block exits on the first null lookup. id still holds that view's id, which the
    // lines after the block turn into the message.
    missingId: {
      id = R.id.img_head;
      ImageView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_rules;
      ImageView imgRules = ViewBindings.findChildViewById(rootView, id);
      if (imgRules == null) {
        break missingId;
      }

      id = R.id.txt_add_fans;
      TextView txtAddFans = ViewBindings.findChildViewById(rootView, id);
      if (txtAddFans == null) {
        break missingId;
      }

      id = R.id.txt_fan_club_name;
      TextView txtFanClubName = ViewBindings.findChildViewById(rootView, id);
      if (txtFanClubName == null) {
        break missingId;
      }

      id = R.id.txt_fan_num;
      TextView txtFanNum = ViewBindings.findChildViewById(rootView, id);
      if (txtFanNum == null) {
        break missingId;
      }

      id = R.id.txt_nameplate;
      TextView txtNameplate = ViewBindings.findChildViewById(rootView, id);
      if (txtNameplate == null) {
        break missingId;
      }

      // Casting the root assumes the layout's top view is a ConstraintLayout.
      return new DialogAddFansGroupBinding((ConstraintLayout) rootView, imgHead, imgRules, txtAddFans, txtFanClubName, txtFanNum, txtNameplate);
    }
    // For example, if img_rules is absent, id holds R.id.img_rules and the exception names that
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
