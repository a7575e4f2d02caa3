/*
 * Holds direct references to the views of the dialog_setting_select_upload_video layout: a
 * ConstraintLayout root with three divider views and four text views. Callers either inflate the
 * layout through one of the two inflate overloads, which then pass the new root to bind, or call
 * bind on a root they already have. bind resolves every field once before the constructor runs, so
 * after construction no public field is null.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class DialogSettingSelectUploadVideoBinding implements ViewBinding {
  /**
   * Returned by getRoot; typed as ConstraintLayout because bind casts the root it receives to that
   * class.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View dividerLine1;

  @NonNull
  public final View dividerLine2;

  @NonNull
  public final View dividerLine3;

  @NonNull
  public final TextView labelAll;

  @NonNull
  public final TextView labelFollow;

  @NonNull
  public final TextView labelSelf;

  @NonNull
  public final TextView tvTitle;

  private DialogSettingSelectUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View dividerLine1, @NonNull View dividerLine2, @NonNull View dividerLine3,
      @NonNull TextView labelAll, @NonNull TextView labelFollow, @NonNull TextView labelSelf,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.dividerLine1 = dividerLine1;
    this.dividerLine2 = dividerLine2;
    this.dividerLine3 = dividerLine3;
    this.labelAll = labelAll;
    this.labelFollow = labelFollow;
    this.labelSelf = labelSelf;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root instance that bind received.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static DialogSettingSelectUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingSelectUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it; attaching is left to
    // the addView step below, so with attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_setting_select_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingSelectUploadVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.divider_line_1;
      View dividerLine1 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine1 == null) {
        break missingId;
      }

      id = R.id.divider_line_2;
      View dividerLine2 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine2 == null) {
        break missingId;
      }

      id = R.id.divider_line_3;
      View dividerLine3 = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine3 == null) {
        break missingId;
      }

      id = R.id.label_all;
      TextView labelAll = ViewBindings.findChildViewById(rootView, id);
      if (labelAll == null) {
        break missingId;
      }

      id = R.id.label_follow;
      TextView labelFollow = ViewBindings.findChildViewById(rootView, id);
      if (labelFollow == null) {
        break missingId;
      }

      id = R.id.label_self;
      TextView labelSelf = ViewBindings.findChildViewById(rootView, id);
      if (labelSelf == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is given a root that is not a ConstraintLayout,
      // even when all seven children were found.
      return new DialogSettingSelectUploadVideoBinding((ConstraintLayout) rootView, dividerLine1,
          dividerLine2, dividerLine3, labelAll, labelFollow, labelSelf, tvTitle);
    }
    // id still holds the last id tried, which is the missing one. The name reads like
    // "com.veltaza.torrelia:id/label_all".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
