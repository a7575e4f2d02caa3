/*
 * Binds the layout_item_news_sub_info layout, a RelativeLayout with two plain text views and a
 * UIShapeTextView, to typed fields. inflate builds the view tree and calls bind. bind looks up
 * tv_scan_num, tv_tag and tv_time in that order, and throws for the first one that is absent.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class LayoutItemNewsSubInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvScanNum;

  @NonNull
  public final com.veltaza.library.ui.textview.UIShapeTextView tvTag;

  @NonNull
  public final TextView tvTime;

  private LayoutItemNewsSubInfoBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvScanNum, @NonNull com.veltaza.library.ui.textview.UIShapeTextView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvScanNum = tvScanNum;
    this.tvTag = tvTag;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemNewsSubInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemNewsSubInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here only supplies layout params. The view is added to parent just below, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_item_news_sub_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemNewsSubInfoBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id is reported in the exception below.
    int id;
    missingId: {
      id = R.id.tv_scan_num;
      TextView tvScanNum = ViewBindings.findChildViewById(rootView, id);
      if (tvScanNum == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      // The lookup result is assigned straight to UIShapeTextView. If the tv_tag view in the
      // layout is of a different class, this assignment fails with ClassCastException instead of
      // producing a null result.
      com.veltaza.library.ui.textview.UIShapeTextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast is checked only after all three children are found. So a missing child is
      // reported before a wrong root type.
      return new LayoutItemNewsSubInfoBinding((RelativeLayout) rootView, tvScanNum, tvTag, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
