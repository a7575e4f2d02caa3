/*
 * Gives typed access to the nine views of the dialog_receive_advert layout under its LinearLayout
 * root, among them the cover frame and image, group icon and name, advert title and two
 * shape-styled buttons. Control runs from inflate, which builds the tree, to bind, which fetches
 * each child by id in a fixed order and constructs the instance only when all nine are present. A
 * missing child aborts bind with an exception, so a caller holding an instance can use every field
 * without null checks.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UICropFrameLayout;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.module_common.R;

public final class DialogReceiveAdvertBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UICropFrameLayout flAdvertCover;

  @NonNull
  public final ImageView ivAdvertCover;

  @NonNull
  public final CircleImageView ivGroupIcon;

  @NonNull
  public final UIShapeRelativeLayout rlAdvertInfo;

  @NonNull
  public final TextView tvAdvertTitle;

  @NonNull
  public final UIShapeTextView tvBtnCancel;

  @NonNull
  public final UIShapeTextView tvBtnConfirm;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Every argument comes from bind, already checked non-null, and is stored unchanged.
   */
  private DialogReceiveAdvertBinding(@NonNull LinearLayout rootView,
      @NonNull UICropFrameLayout flAdvertCover, @NonNull ImageView ivAdvertCover,
      @NonNull CircleImageView ivGroupIcon, @NonNull UIShapeRelativeLayout rlAdvertInfo,
      @NonNull TextView tvAdvertTitle, @NonNull UIShapeTextView tvBtnCancel,
      @NonNull UIShapeTextView tvBtnConfirm, @NonNull TextView tvGroupName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.flAdvertCover = flAdvertCover;
    this.ivAdvertCover = ivAdvertCover;
    this.ivGroupIcon = ivGroupIcon;
    this.rlAdvertInfo = rlAdvertInfo;
    this.tvAdvertTitle = tvAdvertTitle;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnConfirm = tvBtnConfirm;
    this.tvGroupName = tvGroupName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReceiveAdvertBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReceiveAdvertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent, when given, only supplies layout params, and
    // addView appends the root as the last child of parent.
    View root = inflater.inflate(R.layout.dialog_receive_advert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReceiveAdvertBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single exit for all nine checks: each failed lookup breaks out with
    // id still set to that view, and reaching the code after the block means a view was missing.
    missingId: {
      // Checks run in this order, so if both fl_advert_cover and tv_title are absent, the error
      // names fl_advert_cover.
      id = R.id.fl_advert_cover;
      UICropFrameLayout flAdvertCover = ViewBindings.findChildViewById(rootView, id);
      if (flAdvertCover == null) {
        break missingId;
      }

      id = R.id.iv_advert_cover;
      ImageView ivAdvertCover = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvertCover == null) {
        break missingId;
      }

      id = R.id.iv_group_icon;
      CircleImageView ivGroupIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivGroupIcon == null) {
        break missingId;
      }

      id = R.id.rl_advert_info;
      UIShapeRelativeLayout rlAdvertInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAdvertInfo == null) {
        break missingId;
      }

      id = R.id.tv_advert_title;
      TextView tvAdvertTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvertTitle == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      UIShapeTextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_confirm;
      UIShapeTextView tvBtnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnConfirm == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned views; a root that is not a LinearLayout still
      // fails here with ClassCastException.
      return new DialogReceiveAdvertBinding((LinearLayout) rootView, flAdvertCover, ivAdvertCover,
          ivGroupIcon, rlAdvertInfo, tvAdvertTitle, tvBtnCancel, tvBtnConfirm, tvGroupName,
          tvTitle);
    }
    // The numeric id is turned into its package-qualified resource name so the message identifies
    // the layout element.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
