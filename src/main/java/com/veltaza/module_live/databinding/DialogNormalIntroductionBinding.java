/*
 * Holds typed references to the eight child views of the dialog_normal_introduction layout under a
 * RelativeLayout root. They are two HyperTextView actions, a CircleImageView avatar, an ImageView,
 * three TextView labels and a plain background View. inflate builds the tree from the layout and
 * passes its root to bind. bind resolves every child by id in a fixed order and gives them to the
 * private constructor, which only stores them. The binding cannot change after construction, and
 * getRoot exposes the RelativeLayout.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_live.R;

public final class DialogNormalIntroductionBinding implements ViewBinding {
  /**
   * Outer RelativeLayout, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final HyperTextView htvDialogFollow;

  @NonNull
  public final HyperTextView htvDialogHomePage;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvReport;

  @NonNull
  public final TextView tvSign;

  /**
   * Typed only as View, so callers get no subclass-specific methods from this field.
   */
  @NonNull
  public final View viewBg;

  /**
   * Only bind calls this, once all eight lookups have returned non-null views.
   */
  private DialogNormalIntroductionBinding(@NonNull RelativeLayout rootView,
      @NonNull HyperTextView htvDialogFollow, @NonNull HyperTextView htvDialogHomePage,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSex, @NonNull TextView tvNickName,
      @NonNull TextView tvReport, @NonNull TextView tvSign, @NonNull View viewBg) {
    this.rootView = rootView;
    this.htvDialogFollow = htvDialogFollow;
    this.htvDialogHomePage = htvDialogHomePage;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvNickName = tvNickName;
    this.tvReport = tvReport;
    this.tvSign = tvSign;
    this.viewBg = viewBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNormalIntroductionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is created detached and its XML layout params are not
    // applied to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNormalIntroductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching happens below if requested. A
    // true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_normal_introduction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNormalIntroductionBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // Each step writes its id into id before searching, so breaking out leaves id naming the view
    // that was not found. For example, if tv_report is missing, the first five lookups succeed, id
    // becomes R.id.tv_report, and that name goes into the exception.
    missingId: {
      id = R.id.htv_dialog_follow;
      HyperTextView htvDialogFollow = ViewBindings.findChildViewById(rootView, id);
      if (htvDialogFollow == null) {
        break missingId;
      }

      id = R.id.htv_dialog_home_page;
      HyperTextView htvDialogHomePage = ViewBindings.findChildViewById(rootView, id);
      if (htvDialogHomePage == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_report;
      TextView tvReport = ViewBindings.findChildViewById(rootView, id);
      if (tvReport == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.view_bg;
      View viewBg = ViewBindings.findChildViewById(rootView, id);
      if (viewBg == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // inflated root is not a RelativeLayout.
      return new DialogNormalIntroductionBinding((RelativeLayout) rootView, htvDialogFollow,
          htvDialogHomePage, ivAvatar, ivSex, tvNickName, tvReport, tvSign, viewBg);
    }
    // The numeric id is turned into its full resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
