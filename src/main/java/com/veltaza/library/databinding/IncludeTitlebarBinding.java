/*
 * Binds the views of the include_titlebar layout, a LinearLayout root holding image views, text
 * views, a RelativeLayout and a nested LinearLayout. bind resolves twelve children by id in a
 * fixed order and uses the root itself as rlNavigationBar, so that field and getRoot() are one
 * object. The inflate overloads inflate the layout and pass its root to bind. A missing child
 * aborts with a NullPointerException naming it, so a returned binding has no null fields.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class IncludeTitlebarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final ImageView ivShare;

  /**
   * Refers to the root LinearLayout, not to a separate child view, because bind assigns it from
   * rootView.
   */
  @NonNull
  public final LinearLayout rlNavigationBar;

  @NonNull
  public final RelativeLayout rlTitleBar;

  @NonNull
  public final TextView tvBtnRight;

  @NonNull
  public final TextView tvColose;

  @NonNull
  public final TextView tvLeft;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ImageView ywRightIv;

  @NonNull
  public final LinearLayout ywRightLl;

  @NonNull
  public final TextView ywRightTv;

  private IncludeTitlebarBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLeft,
      @NonNull ImageView ivRight, @NonNull ImageView ivShare,
      @NonNull LinearLayout rlNavigationBar, @NonNull RelativeLayout rlTitleBar,
      @NonNull TextView tvBtnRight, @NonNull TextView tvColose, @NonNull TextView tvLeft,
      @NonNull TextView tvRight, @NonNull TextView tvTitle, @NonNull ImageView ywRightIv,
      @NonNull LinearLayout ywRightLl, @NonNull TextView ywRightTv) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.ivShare = ivShare;
    this.rlNavigationBar = rlNavigationBar;
    this.rlTitleBar = rlTitleBar;
    this.tvBtnRight = tvBtnRight;
    this.tvColose = tvColose;
    this.tvLeft = tvLeft;
    this.tvRight = tvRight;
    this.tvTitle = tvTitle;
    this.ywRightIv = ywRightIv;
    this.ywRightLl = ywRightLl;
    this.ywRightTv = ywRightTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving placement of getRoot() to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeTitlebarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root gets matching layout params. Attaching happens
    // afterwards through addView, which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_titlebar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeTitlebarBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_left;
      // Each lookup is cast to its declared type on assignment, so a view with the expected id but
      // a different class throws ClassCastException rather than reaching the missing-id path.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.iv_right;
      ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
      if (ivRight == null) {
        break missingId;
      }

      id = R.id.iv_Share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      // No id lookup happens here, so this step cannot break out, but a root that is not a
      // LinearLayout throws ClassCastException. id still holds R.id.iv_Share, and the next step
      // overwrites it before any other check.
      LinearLayout rlNavigationBar = (LinearLayout) rootView;

      id = R.id.rl_TitleBar;
      RelativeLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.tvBtnRight;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      id = R.id.tv_Colose;
      TextView tvColose = ViewBindings.findChildViewById(rootView, id);
      if (tvColose == null) {
        break missingId;
      }

      id = R.id.tv_left;
      TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvLeft == null) {
        break missingId;
      }

      id = R.id.tv_Right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.yw_right_iv;
      ImageView ywRightIv = ViewBindings.findChildViewById(rootView, id);
      if (ywRightIv == null) {
        break missingId;
      }

      id = R.id.yw_right_ll;
      // The view with this id must itself be a LinearLayout for the assignment to succeed.
      LinearLayout ywRightLl = ViewBindings.findChildViewById(rootView, id);
      if (ywRightLl == null) {
        break missingId;
      }

      id = R.id.yw_right_tv;
      TextView ywRightTv = ViewBindings.findChildViewById(rootView, id);
      if (ywRightTv == null) {
        break missingId;
      }

      // The twelve looked-up views are passed, plus the root, which fills both rootView and
      // rlNavigationBar.
      return new IncludeTitlebarBinding((LinearLayout) rootView, ivLeft, ivRight, ivShare,
          rlNavigationBar, rlTitleBar, tvBtnRight, tvColose, tvLeft, tvRight, tvTitle, ywRightIv,
          ywRightLl, ywRightTv);
    }
    // If only yw_right_ll is absent, the first ten lookups succeed and id is R.id.yw_right_ll when
    // the block breaks. yw_right_tv is never searched, so a second missing view would go
    // unreported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
