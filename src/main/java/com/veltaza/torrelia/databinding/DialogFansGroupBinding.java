/*
 * Binds the dialog_fans_group layout under a ConstraintLayout root. The binding holds seventeen
 * children: background, head and nameplate images, a rules icon, a progress bar with its message
 * text, a task list, several text labels and one plain View. The inflate methods create the tree
 * and give its root to bind. bind looks up every child by id in a fixed order and either builds
 * the binding or throws at the first absent id. The fields are final and filled only by the
 * private constructor, so each binding keeps the views of the single tree it was bound from.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class DialogFansGroupBinding implements ViewBinding {
  /**
   * getRoot returns this view. bind casts its argument to ConstraintLayout, so any other root type
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBg;

  /**
   * imgHead, imgHeadBg, imgMyHead and imgMyHeadBg are typed as ImageFilterView from
   * ConstraintLayout's utilities, not plain ImageView. The view under each of those ids must be
   * that type, or its assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageFilterView imgHeadBg;

  @NonNull
  public final ImageFilterView imgMyHead;

  @NonNull
  public final ImageFilterView imgMyHeadBg;

  @NonNull
  public final ImageView imgNameplate;

  @NonNull
  public final ImageView imgRules;

  @NonNull
  public final ProgressBar pbLoading;

  /**
   * rvTask is only held here. Any adapter or layout manager has to be set on it by the caller.
   */
  @NonNull
  public final RecyclerView rvTask;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView tvLoadingMsg;

  @NonNull
  public final TextView txtDressCenter;

  @NonNull
  public final TextView txtFanClubName;

  @NonNull
  public final TextView txtFanNum;

  @NonNull
  public final TextView txtMaxLevel;

  @NonNull
  public final TextView txtNameplate;

  /**
   * view15 is held as plain View, so bind accepts a widget of any type under the id view15.
   */
  @NonNull
  public final View view15;

  private DialogFansGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBg,
      @NonNull ImageFilterView imgHead, @NonNull ImageFilterView imgHeadBg,
      @NonNull ImageFilterView imgMyHead, @NonNull ImageFilterView imgMyHeadBg,
      @NonNull ImageView imgNameplate, @NonNull ImageView imgRules, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvTask, @NonNull TextView textView30, @NonNull TextView tvLoadingMsg,
      @NonNull TextView txtDressCenter, @NonNull TextView txtFanClubName,
      @NonNull TextView txtFanNum, @NonNull TextView txtMaxLevel, @NonNull TextView txtNameplate,
      @NonNull View view15) {
    this.rootView = rootView;
    this.imgBg = imgBg;
    this.imgHead = imgHead;
    this.imgHeadBg = imgHeadBg;
    this.imgMyHead = imgMyHead;
    this.imgMyHeadBg = imgMyHeadBg;
    this.imgNameplate = imgNameplate;
    this.imgRules = imgRules;
    this.pbLoading = pbLoading;
    this.rvTask = rvTask;
    this.textView30 = textView30;
    this.tvLoadingMsg = tvLoadingMsg;
    this.txtDressCenter = txtDressCenter;
    this.txtFanClubName = txtFanClubName;
    this.txtFanNum = txtFanNum;
    this.txtMaxLevel = txtMaxLevel;
    this.txtNameplate = txtNameplate;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. The next step attaches, and the parent is still
    // passed so the root's layout params are built for it.
    View root = inflater.inflate(R.layout.dialog_fans_group, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent. Otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFansGroupBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then holds that view's id.
    int id;
    missingId: {
      // Seventeen lookups run in this order. For example, if both img_rules and txt_fan_num are
      // absent, control leaves at img_rules, the seventh lookup, and the message names only that
      // id. Each lookup keeps id current, so the throw below always reports the lookup that
      // failed.
      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_head;
      // The result is assigned as ImageFilterView. A plain ImageView under img_head would
      // therefore fail here with ClassCastException instead of being reported as missing.
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.img_head_bg;
      ImageFilterView imgHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgHeadBg == null) {
        break missingId;
      }

      id = R.id.img_my_head;
      ImageFilterView imgMyHead = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHead == null) {
        break missingId;
      }

      id = R.id.img_my_head_bg;
      ImageFilterView imgMyHeadBg = ViewBindings.findChildViewById(rootView, id);
      if (imgMyHeadBg == null) {
        break missingId;
      }

      id = R.id.img_nameplate;
      ImageView imgNameplate = ViewBindings.findChildViewById(rootView, id);
      if (imgNameplate == null) {
        break missingId;
      }

      id = R.id.img_rules;
      ImageView imgRules = ViewBindings.findChildViewById(rootView, id);
      if (imgRules == null) {
        break missingId;
      }

      id = R.id.pb_loading;
      // pbLoading and tvLoadingMsg are looked up separately. The binding does not tie them
      // together in any way.
      ProgressBar pbLoading = ViewBindings.findChildViewById(rootView, id);
      if (pbLoading == null) {
        break missingId;
      }

      id = R.id.rv_task;
      RecyclerView rvTask = ViewBindings.findChildViewById(rootView, id);
      if (rvTask == null) {
        break missingId;
      }

      id = R.id.textView30;
      TextView textView30 = ViewBindings.findChildViewById(rootView, id);
      if (textView30 == null) {
        break missingId;
      }

      id = R.id.tv_loading_msg;
      TextView tvLoadingMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvLoadingMsg == null) {
        break missingId;
      }

      id = R.id.txt_dress_center;
      TextView txtDressCenter = ViewBindings.findChildViewById(rootView, id);
      if (txtDressCenter == null) {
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

      id = R.id.txt_maxLevel;
      TextView txtMaxLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtMaxLevel == null) {
        break missingId;
      }

      id = R.id.txt_nameplate;
      TextView txtNameplate = ViewBindings.findChildViewById(rootView, id);
      if (txtNameplate == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // This line is reached only after all seventeen lookups succeed. The ConstraintLayout cast
      // runs last, so a missing child is always reported before a wrong root type.
      return new DialogFansGroupBinding((ConstraintLayout) rootView, imgBg, imgHead, imgHeadBg,
          imgMyHead, imgMyHeadBg, imgNameplate, imgRules, pbLoading, rvTask, textView30,
          tvLoadingMsg, txtDressCenter, txtFanClubName, txtFanNum, txtMaxLevel, txtNameplate,
          view15);
    }
    // Converts the numeric id into its full package:type/entry resource name, so the message
    // points at the exact layout id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
