/*
 * Binds the item_news_type2 layout, which adds one consult image and an rlContent RelativeLayout
 * to the title, tag, time and scan-count views. The inflate overloads build the view tree and pass
 * its root to bind. bind resolves the six required children in declaration order and constructs
 * the binding only when all of them exist. Otherwise it throws a NullPointerException carrying the
 * first missing id's resource name.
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
 * Field types must match the views in the layout. Each lookup result is assigned to its declared
 * type, so a mismatch surfaces as a ClassCastException at bind time.
 */
public final class ItemNewsType2Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageConsult;

  @NonNull
  public final TextView newsTitle;

  @NonNull
  public final RelativeLayout rlContent;

  @NonNull
  public final TextView tvScanNum;

  @NonNull
  public final ImageView tvTag;

  @NonNull
  public final TextView tvTime;

  private ItemNewsType2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageConsult, @NonNull TextView newsTitle,
      @NonNull RelativeLayout rlContent, @NonNull TextView tvScanNum, @NonNull ImageView tvTag,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.imageConsult = imageConsult;
    this.newsTitle = newsTitle;
    this.rlContent = rlContent;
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
   * Single-argument shortcut with a null parent and no attach, for callers that place the root
   * themselves.
   */
  @NonNull
  public static ItemNewsType2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation always passes attachToRoot false, so the returned view is the layout root that bind
   * expects. Attaching afterwards with addView gives the same placement as attaching during
   * inflation. attachToParent true requires a non-null parent.
   */
  @NonNull
  public static ItemNewsType2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_news_type2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Stops at the first null lookup. With image_consult and news_title found but rlContent missing,
   * id equals R.id.rlContent at the break, and the exception reports that name.
   */
  @NonNull
  public static ItemNewsType2Binding bind(@NonNull View rootView) {
    int id;
    // Leaves the block at the first missing child, with its id kept for the error message.
    missingId: {
      id = R.id.image_consult;
      ImageView imageConsult = ViewBindings.findChildViewById(rootView, id);
      if (imageConsult == null) {
        break missingId;
      }

      id = R.id.news_title;
      TextView newsTitle = ViewBindings.findChildViewById(rootView, id);
      if (newsTitle == null) {
        break missingId;
      }

      id = R.id.rlContent;
      RelativeLayout rlContent = ViewBindings.findChildViewById(rootView, id);
      if (rlContent == null) {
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

      // All six children are non-null here, which is what lets every field carry @NonNull.
      return new ItemNewsType2Binding((ConstraintLayout) rootView, imageConsult, newsTitle,
          rlContent, tvScanNum, tvTag, tvTime);
    }
    // id is read here only after the labeled block exits through a break, never after a successful
    // return.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
