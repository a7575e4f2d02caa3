/*
 * Binds the view_empty_layout layout, whose RelativeLayout root carries a progress container, a
 * retry button, error image and text, and a success item with icon and tip. inflate builds the
 * tree, optionally attaches it and calls bind. bind looks up seven children by id and takes the
 * eighth field, layoutError, from the root itself. The holder is returned only when every lookup
 * succeeds; otherwise a NullPointerException names the first missing id.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class ViewEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animProgress;

  @NonNull
  public final Button btnRetry;

  @NonNull
  public final ImageView imgErrorLayout;

  @NonNull
  public final ImageView ivSuccessIcon;

  /**
   * Holds the same object as rootView, so getRoot and layoutError are interchangeable references.
   */
  @NonNull
  public final RelativeLayout layoutError;

  @NonNull
  public final LinearLayout llSuccessItem;

  @NonNull
  public final TextView tvErrorLayout;

  @NonNull
  public final TextView tvSuccessTip;

  /**
   * Private; bind is the only caller, so every field is non-null.
   */
  private ViewEmptyLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout animProgress, @NonNull Button btnRetry,
      @NonNull ImageView imgErrorLayout, @NonNull ImageView ivSuccessIcon,
      @NonNull RelativeLayout layoutError, @NonNull LinearLayout llSuccessItem,
      @NonNull TextView tvErrorLayout, @NonNull TextView tvSuccessTip) {
    this.rootView = rootView;
    this.animProgress = animProgress;
    this.btnRetry = btnRetry;
    this.imgErrorLayout = imgErrorLayout;
    this.ivSuccessIcon = ivSuccessIcon;
    this.layoutError = layoutError;
    this.llSuccessItem = llSuccessItem;
    this.tvErrorLayout = tvErrorLayout;
    this.tvSuccessTip = tvSuccessTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.view_empty_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return ViewEmptyLayoutBinding.bind(root);
  }

  @NonNull
  public static ViewEmptyLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      // Lookups run in field order and stop at the first miss. If btn_Retry and tv_success_tip
      // were both absent, the message would name only btn_Retry.
      id = R.id.animProgress;
      RelativeLayout animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      id = R.id.btn_Retry;
      Button btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      id = R.id.img_error_layout;
      ImageView imgErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (imgErrorLayout == null) {
        break missingId;
      }

      id = R.id.iv_success_icon;
      ImageView ivSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSuccessIcon == null) {
        break missingId;
      }

      // No lookup here: the root itself is used, so this step does not change id and cannot break
      // out of the block. The cast throws ClassCastException if the root is not a RelativeLayout.
      RelativeLayout layoutError = (RelativeLayout) rootView;

      id = R.id.ll_success_item;
      LinearLayout llSuccessItem = ViewBindings.findChildViewById(rootView, id);
      if (llSuccessItem == null) {
        break missingId;
      }

      id = R.id.tv_error_layout;
      TextView tvErrorLayout = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorLayout == null) {
        break missingId;
      }

      id = R.id.tv_success_tip;
      TextView tvSuccessTip = ViewBindings.findChildViewById(rootView, id);
      if (tvSuccessTip == null) {
        break missingId;
      }

      // Both rootView and layoutError receive the same root, cast to RelativeLayout.
      return new ViewEmptyLayoutBinding((RelativeLayout) rootView, animProgress, btnRetry,
          imgErrorLayout, ivSuccessIcon, layoutError, llSuccessItem, tvErrorLayout, tvSuccessTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
