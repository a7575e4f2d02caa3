/*
 * Binds the activity_audit_progress layout to typed references for nineteen views under a
 * LinearLayout root. They include a background image, two line images, two bottom containers, the
 * title, three time texts, a hint and a type text, two UIShapeTextView buttons, three dot texts
 * and three progress texts. inflate builds the tree and calls bind. bind resolves each ID in a
 * fixed order and stops at the first one that is absent, throwing an exception that names it. Only
 * a fully resolved set of views reaches the private constructor, so every public field is non-null
 * for the life of the object.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityAuditProgressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView looked up under iv_audit_bg.
   */
  @NonNull
  public final ImageView ivAuditBg;

  /**
   * One of two ImageViews with a numeric suffix (1 and 2), bound separately so callers can change
   * each one independently.
   */
  @NonNull
  public final ImageView ivProgressLine1;

  @NonNull
  public final ImageView ivProgressLine2;

  /**
   * layoutBottom is a ConstraintLayout and rlBottom a RelativeLayout. The declared types must
   * match the layout's elements, or the lookups fail with ClassCastException.
   */
  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final TitleView titleView;

  /**
   * Three TextViews numbered 1 to 3 by ID suffix; each number is a distinct field with its own
   * lookup.
   */
  @NonNull
  public final TextView tvAudit1Time;

  @NonNull
  public final TextView tvAudit2Time;

  @NonNull
  public final TextView tvAudit3Time;

  @NonNull
  public final TextView tvAuditHint;

  @NonNull
  public final TextView tvAuditType;

  /**
   * Both of these views have the library UIShapeTextView type rather than a plain TextView, so the
   * layout must declare that class for them.
   */
  @NonNull
  public final UIShapeTextView tvCallService;

  @NonNull
  public final UIShapeTextView tvCommit;

  /**
   * Another numbered trio, tv_dot1 to tv_dot3, each required like all the other fields.
   */
  @NonNull
  public final TextView tvDot1;

  @NonNull
  public final TextView tvDot2;

  @NonNull
  public final TextView tvDot3;

  /**
   * A third numbered trio, tv_progress_audit1 to tv_progress_audit3, resolved last in bind.
   */
  @NonNull
  public final TextView tvProgressAudit1;

  @NonNull
  public final TextView tvProgressAudit2;

  @NonNull
  public final TextView tvProgressAudit3;

  /**
   * Takes the root plus the nineteen views in alphabetical field order. Only bind calls it, and
   * only once every lookup has succeeded.
   */
  private ActivityAuditProgressBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAuditBg,
      @NonNull ImageView ivProgressLine1, @NonNull ImageView ivProgressLine2,
      @NonNull ConstraintLayout layoutBottom, @NonNull RelativeLayout rlBottom,
      @NonNull TitleView titleView, @NonNull TextView tvAudit1Time, @NonNull TextView tvAudit2Time,
      @NonNull TextView tvAudit3Time, @NonNull TextView tvAuditHint, @NonNull TextView tvAuditType,
      @NonNull UIShapeTextView tvCallService, @NonNull UIShapeTextView tvCommit,
      @NonNull TextView tvDot1, @NonNull TextView tvDot2, @NonNull TextView tvDot3,
      @NonNull TextView tvProgressAudit1, @NonNull TextView tvProgressAudit2,
      @NonNull TextView tvProgressAudit3) {
    this.rootView = rootView;
    this.ivAuditBg = ivAuditBg;
    this.ivProgressLine1 = ivProgressLine1;
    this.ivProgressLine2 = ivProgressLine2;
    this.layoutBottom = layoutBottom;
    this.rlBottom = rlBottom;
    this.titleView = titleView;
    this.tvAudit1Time = tvAudit1Time;
    this.tvAudit2Time = tvAudit2Time;
    this.tvAudit3Time = tvAudit3Time;
    this.tvAuditHint = tvAuditHint;
    this.tvAuditType = tvAuditType;
    this.tvCallService = tvCallService;
    this.tvCommit = tvCommit;
    this.tvDot1 = tvDot1;
    this.tvDot2 = tvDot2;
    this.tvDot3 = tvDot3;
    this.tvProgressAudit1 = tvProgressAudit1;
    this.tvProgressAudit2 = tvProgressAudit2;
    this.tvProgressAudit3 = tvProgressAudit3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout root that bind received, for use as the activity's content view.
    return rootView;
  }

  @NonNull
  public static ActivityAuditProgressBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAuditProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and then calling addView means attachToParent=true needs
    // a non-null parent. The parent still supplies layout params even when no attaching happens.
    View root = inflater.inflate(R.layout.activity_audit_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any of the nineteen IDs missing from the layout makes this call throw, so inflate never
    // returns a partially filled binding.
    return bind(root);
  }

  @NonNull
  public static ActivityAuditProgressBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the lookup in progress. With nineteen checks, whichever one fails first decides
    // the reported name: if tv_dot2 were absent, the exception would name tv_dot2, even if later
    // IDs were missing too.
    missingId: {
      id = R.id.iv_audit_bg;
      ImageView ivAuditBg = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditBg == null) {
        break missingId;
      }

      id = R.id.iv_progress_line1;
      ImageView ivProgressLine1 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressLine1 == null) {
        break missingId;
      }

      id = R.id.iv_progress_line2;
      ImageView ivProgressLine2 = ViewBindings.findChildViewById(rootView, id);
      if (ivProgressLine2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      // title_view is resolved the same way as in the module's other bindings, searched only
      // within this root.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_audit1_time;
      TextView tvAudit1Time = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit1Time == null) {
        break missingId;
      }

      id = R.id.tv_audit2_time;
      TextView tvAudit2Time = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit2Time == null) {
        break missingId;
      }

      id = R.id.tv_audit3_time;
      TextView tvAudit3Time = ViewBindings.findChildViewById(rootView, id);
      if (tvAudit3Time == null) {
        break missingId;
      }

      id = R.id.tv_audit_hint;
      TextView tvAuditHint = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditHint == null) {
        break missingId;
      }

      id = R.id.tv_audit_type;
      TextView tvAuditType = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditType == null) {
        break missingId;
      }

      // The assignment to UIShapeTextView fails with ClassCastException if the view under this ID
      // has a different class.
      id = R.id.tv_call_service;
      UIShapeTextView tvCallService = ViewBindings.findChildViewById(rootView, id);
      if (tvCallService == null) {
        break missingId;
      }

      id = R.id.tv_commit;
      UIShapeTextView tvCommit = ViewBindings.findChildViewById(rootView, id);
      if (tvCommit == null) {
        break missingId;
      }

      id = R.id.tv_dot1;
      TextView tvDot1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot1 == null) {
        break missingId;
      }

      id = R.id.tv_dot2;
      TextView tvDot2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot2 == null) {
        break missingId;
      }

      id = R.id.tv_dot3;
      TextView tvDot3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDot3 == null) {
        break missingId;
      }

      id = R.id.tv_progress_audit1;
      TextView tvProgressAudit1 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressAudit1 == null) {
        break missingId;
      }

      id = R.id.tv_progress_audit2;
      TextView tvProgressAudit2 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressAudit2 == null) {
        break missingId;
      }

      id = R.id.tv_progress_audit3;
      TextView tvProgressAudit3 = ViewBindings.findChildViewById(rootView, id);
      if (tvProgressAudit3 == null) {
        break missingId;
      }

      // The first argument casts the root to LinearLayout, so a different top-level element throws
      // ClassCastException. The remaining nineteen arguments follow the constructor's order.
      return new ActivityAuditProgressBinding((LinearLayout) rootView, ivAuditBg, ivProgressLine1,
          ivProgressLine2, layoutBottom, rlBottom, titleView, tvAudit1Time, tvAudit2Time,
          tvAudit3Time, tvAuditHint, tvAuditType, tvCallService, tvCommit, tvDot1, tvDot2, tvDot3,
          tvProgressAudit1, tvProgressAudit2, tvProgressAudit3);
    }
    // This code runs only after a break, with id naming the view whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
