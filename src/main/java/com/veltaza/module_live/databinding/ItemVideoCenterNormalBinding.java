/*
 * Wraps the item_video_center_normal layout in a typed holder for its LinearLayout root and eight
 * child views, so callers use fields instead of repeated findViewById calls. Both inflate
 * overloads end in bind, and bind is the only place an instance is created. bind also accepts a
 * view tree inflated elsewhere. A missing child makes bind throw instead of leaving a field null.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemVideoCenterNormalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOriginalLogo;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final TextView tvLiveTime;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotalMiaodou;

  private ItemVideoCenterNormalBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull ImageView ivMore,
      @NonNull ImageView ivOriginalLogo, @NonNull TextView tvLikeNum,
      @NonNull TextView tvLiveTime, @NonNull TextView tvMore, @NonNull TextView tvTitle,
      @NonNull TextView tvTotalMiaodou) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivMore = ivMore;
    this.ivOriginalLogo = ivOriginalLogo;
    this.tvLikeNum = tvLikeNum;
    this.tvLiveTime = tvLiveTime;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTotalMiaodou = tvTotalMiaodou;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the layout_* attributes on the layout's root element are not turned into
   * LayoutParams until the view is added somewhere.
   */
  @NonNull
  public static ItemVideoCenterNormalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCenterNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent gives the root LayoutParams of the parent's type, while false leaves
    // attaching to the next lines; attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_center_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCenterNormalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first absent view
    // in this order: if iv_cover is found but iv_more is not, id is R.id.iv_more.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOriginalLogo;
      ImageView ivOriginalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalLogo == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_live_time;
      TextView tvLiveTime = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveTime == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_miaodou;
      TextView tvTotalMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalMiaodou == null) {
        break missingId;
      }

      // Reached only after every child is found; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new ItemVideoCenterNormalBinding((LinearLayout) rootView, ivCover, ivMore,
          ivOriginalLogo, tvLikeNum, tvLiveTime, tvMore, tvTitle, tvTotalMiaodou);
    }
    // getResourceName yields the package:type/entry form, so the message reads "Missing required
    // view with ID: <package>:id/iv_more".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
