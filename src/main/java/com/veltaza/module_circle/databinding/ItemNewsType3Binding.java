/*
 * Binds the item_news_type3 layout: three consult images, a title, a sub-info RelativeLayout,
 * scan-count and time texts, and a tag drawn by the library's UIShapeTextView. Inflation and
 * binding follow the same path as the other item bindings: inflate creates the tree, and bind
 * resolves the eight children in order. bind returns an instance only when none is missing. The
 * first missing id is reported through a NullPointerException.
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

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_circle.R;

/**
 * Unlike the other news item types, tvTag here is a UIShapeTextView, so the layout's tv_tag view
 * must be of that class for the assignment in bind to succeed.
 */
public final class ItemNewsType3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageConsult1;

  @NonNull
  public final ImageView imageConsult2;

  @NonNull
  public final ImageView imageConsult3;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RelativeLayout subInfo;

  @NonNull
  public final TextView tvScanNum;

  /**
   * Same tv_tag id as in the other news items, but typed as UIShapeTextView, so text and shape
   * styling come from that class.
   */
  @NonNull
  public final UIShapeTextView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemNewsType3Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageConsult1, @NonNull ImageView imageConsult2,
      @NonNull ImageView imageConsult3, @NonNull TextView newsTitle,
      @NonNull RelativeLayout subInfo, @NonNull TextView tvScanNum,
      @NonNull UIShapeTextView tvTag, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageConsult1 = imageConsult1;
    this.imageConsult2 = imageConsult2;
    this.imageConsult3 = imageConsult3;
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
   * Inflates without a parent; the caller is responsible for adding getRoot() to a container.
   */
  @NonNull
  public static ItemNewsType3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached so that inflate returns the layout root, then adds it to parent only if
   * asked. A true attachToParent with a null parent fails at addView.
   */
  @NonNull
  public static ItemNewsType3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_type3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The three image lookups run first, so if several children are absent, a missing image is
   * reported ahead of any missing text. For example, with image_consult2 and tv_time both absent,
   * the message names image_consult2.
   */
  @NonNull
  public static ItemNewsType3Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child, with its id kept for the error message.
    missingId: {
      id = R.id.image_consult1;
      ImageView imageConsult1 = ViewBindings.findChildViewById(rootView, id);
      if (imageConsult1 == null) {
        break missingId;
      }

      id = R.id.image_consult2;
      ImageView imageConsult2 = ViewBindings.findChildViewById(rootView, id);
      if (imageConsult2 == null) {
        break missingId;
      }

      id = R.id.image_consult3;
      ImageView imageConsult3 = ViewBindings.findChildViewById(rootView, id);
      if (imageConsult3 == null) {
        break missingId;
      }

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
      UIShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned non-null views. The root must be a
      // ConstraintLayout for the cast to pass.
      return new ItemNewsType3Binding((ConstraintLayout) rootView, imageConsult1, imageConsult2,
          imageConsult3, newsTitle, subInfo, tvScanNum, tvTag, tvTime);
    }
    // Converts the saved id to its full resource name so the failure shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
