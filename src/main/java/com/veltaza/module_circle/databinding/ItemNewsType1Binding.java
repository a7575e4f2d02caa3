/*
 * Binds the item_news_type1 layout, a ConstraintLayout root holding a title, a tag image, a time
 * and a scan-count text inside a RelativeLayout. inflate produces the view tree and hands it to
 * bind, which checks each required id before any field is set. A missing id ends the binding with
 * a NullPointerException naming it, so a half-filled instance is never returned.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

/**
 * Callers reach the children through these public final fields instead of their own findViewById
 * calls.
 */
public final class ItemNewsType1Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RelativeLayout subInfo;

  @NonNull
  public final TextView tvScanNum;

  @NonNull
  public final ImageView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemNewsType1Binding(@NonNull ConstraintLayout rootView, @NonNull TextView newsTitle,
      @NonNull RelativeLayout subInfo, @NonNull TextView tvScanNum, @NonNull ImageView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.newsTitle = newsTitle;
    this.subInfo = subInfo;
    this.tvScanNum = tvScanNum;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The inflated root has no parent, so its own layout_ attributes are not turned into
   * LayoutParams here.
   */
  @NonNull
  public static ItemNewsType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The root is always inflated detached and then added by hand, so bind receives the new root
   * rather than the parent that inflate would return on attach.
   */
  @NonNull
  public static ItemNewsType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup overwrites id before it runs. After a break, id therefore names the first child
   * that was not found: with news_title present and sub_info absent, the message names sub_info.
   */
  @NonNull
  public static ItemNewsType1Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child, with its id kept for the error message.
    missingId: {
      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.sub_info;
      RelativeLayout subInfo = ViewBindings.findChildViewById(rootView, id);
      if (subInfo == null) {
        break missingId;
      }

      id = R.id.tv_scan_num;
      TextView tvScanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      ImageView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root and throws ClassCastException for any other view.
      return new ItemNewsType1Binding((ConstraintLayout) rootView, newsTitle, subInfo, tvScanNum,
          tvTag, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
