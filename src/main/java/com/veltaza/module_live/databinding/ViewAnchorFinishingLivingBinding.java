/*
 * Binds the view_anchor_finishing_living layout, which is inflated straight into a caller-supplied
 * parent instead of into a root of its own. The single inflate method adds the layout's views to
 * parent and then binds parent itself, so getRoot returns that parent typed as a plain View. bind
 * checks fifteen children in a fixed order, from group_error through tv_scroll_tip, and throws on
 * the first absent id. The two ConstraintLayout Group fields apply their visibility to every view
 * they reference, so each controls a set of views as one unit.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class ViewAnchorFinishingLivingBinding implements ViewBinding {
  /**
   * Typed as View rather than a specific layout class, because the root is whatever parent the
   * caller passed to inflate or bind.
   */
  @NonNull
  private final View rootView;

  /**
   * A ConstraintLayout Group. Setting its visibility changes all of its referenced views together.
   */
  @NonNull
  public final Group groupError;

  /**
   * A second Group that controls its own referenced views as one unit, separate from groupError.
   */
  @NonNull
  public final Group groupFinished;

  @NonNull
  public final ImageView ivFinger;

  @NonNull
  public final ImageView ivFinishingAnchorPortrait;

  @NonNull
  public final ImageView ivFinishingBg;

  @NonNull
  public final ImageView ivScrollDown;

  @NonNull
  public final ImageView ivScrollUp;

  /**
   * Bound as a plain View, so any view type carrying this id satisfies the lookup.
   */
  @NonNull
  public final View lineBottom;

  @NonNull
  public final View lineTop;

  @NonNull
  public final TextView tvErrorBack;

  @NonNull
  public final TextView tvErrorRetry;

  @NonNull
  public final TextView tvFinishingAnchorNaming;

  @NonNull
  public final TextView tvFinishingBack;

  @NonNull
  public final TextView tvFinishingTip;

  @NonNull
  public final TextView tvScrollTip;

  /**
   * Private; bind is the only caller, and it passes only views it has already checked for null.
   */
  private ViewAnchorFinishingLivingBinding(@NonNull View rootView, @NonNull Group groupError,
      @NonNull Group groupFinished, @NonNull ImageView ivFinger,
      @NonNull ImageView ivFinishingAnchorPortrait, @NonNull ImageView ivFinishingBg,
      @NonNull ImageView ivScrollDown, @NonNull ImageView ivScrollUp, @NonNull View lineBottom,
      @NonNull View lineTop, @NonNull TextView tvErrorBack, @NonNull TextView tvErrorRetry,
      @NonNull TextView tvFinishingAnchorNaming, @NonNull TextView tvFinishingBack,
      @NonNull TextView tvFinishingTip, @NonNull TextView tvScrollTip) {
    this.rootView = rootView;
    this.groupError = groupError;
    this.groupFinished = groupFinished;
    this.ivFinger = ivFinger;
    this.ivFinishingAnchorPortrait = ivFinishingAnchorPortrait;
    this.ivFinishingBg = ivFinishingBg;
    this.ivScrollDown = ivScrollDown;
    this.ivScrollUp = ivScrollUp;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
    this.tvErrorBack = tvErrorBack;
    this.tvErrorRetry = tvErrorRetry;
    this.tvFinishingAnchorNaming = tvFinishingAnchorNaming;
    this.tvFinishingBack = tvFinishingBack;
    this.tvFinishingTip = tvFinishingTip;
    this.tvScrollTip = tvScrollTip;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Unlike the other bindings, there is no overload without a parent and no attach flag. The
   * parent is mandatory because the inflated views go directly into it.
   */
  @NonNull
  public static ViewAnchorFinishingLivingBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent with the message "parent" before any inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the layout's views become children of
    // parent. Calling this twice on the same parent adds a second set, and the lookups below
    // return only one view for each duplicated id.
    inflater.inflate(R.layout.view_anchor_finishing_living, parent);
    // Binds parent itself rather than the value inflate returns, so lookups run over all of
    // parent's descendants, including any children it held before.
    return bind(parent);
  }

  @NonNull
  public static ViewAnchorFinishingLivingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The first null lookup breaks out here with id set to that view. The error therefore names
    // exactly one missing id even if several are absent.
    missingId: {
      id = R.id.group_error;
      Group groupError = ViewBindings.findChildViewById(rootView, id);
      if (groupError == null) {
        break missingId;
      }

      id = R.id.group_finished;
      Group groupFinished = ViewBindings.findChildViewById(rootView, id);
      if (groupFinished == null) {
        break missingId;
      }

      id = R.id.iv_finger;
      ImageView ivFinger = ViewBindings.findChildViewById(rootView, id);
      if (ivFinger == null) {
        break missingId;
      }

      id = R.id.iv_finishing_anchor_portrait;
      ImageView ivFinishingAnchorPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishingAnchorPortrait == null) {
        break missingId;
      }

      id = R.id.iv_finishing_bg;
      ImageView ivFinishingBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFinishingBg == null) {
        break missingId;
      }

      id = R.id.iv_scroll_down;
      ImageView ivScrollDown = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollDown == null) {
        break missingId;
      }

      id = R.id.iv_scroll_up;
      ImageView ivScrollUp = ViewBindings.findChildViewById(rootView, id);
      if (ivScrollUp == null) {
        break missingId;
      }

      id = R.id.line_bottom;
      View lineBottom = ViewBindings.findChildViewById(rootView, id);
      if (lineBottom == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.tv_error_back;
      TextView tvErrorBack = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorBack == null) {
        break missingId;
      }

      id = R.id.tv_error_retry;
      TextView tvErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetry == null) {
        break missingId;
      }

      id = R.id.tv_finishing_anchor_naming;
      TextView tvFinishingAnchorNaming = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishingAnchorNaming == null) {
        break missingId;
      }

      id = R.id.tv_finishing_back;
      TextView tvFinishingBack = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishingBack == null) {
        break missingId;
      }

      id = R.id.tv_finishing_tip;
      TextView tvFinishingTip = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishingTip == null) {
        break missingId;
      }

      id = R.id.tv_scroll_tip;
      TextView tvScrollTip = ViewBindings.findChildViewById(rootView, id);
      if (tvScrollTip == null) {
        break missingId;
      }

      // No cast is applied because the constructor takes a plain View root, so bind accepts any
      // root that contains all fifteen ids.
      return new ViewAnchorFinishingLivingBinding(rootView, groupError, groupFinished, ivFinger,
          ivFinishingAnchorPortrait, ivFinishingBg, ivScrollDown, ivScrollUp, lineBottom, lineTop,
          tvErrorBack, tvErrorRetry, tvFinishingAnchorNaming, tvFinishingBack, tvFinishingTip,
          tvScrollTip);
    }
    // The message is the fixed prefix followed by the resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
