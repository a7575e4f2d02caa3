/*
 * Wraps the item_video_center_normal_vip layout in a typed holder for its LinearLayout root and
 * eleven descendants, among them a nested LinearLayout and two RoundImageView covers. Callers
 * either inflate fresh views through the two inflate overloads or hand an existing tree to bind.
 * Both routes create the instance in bind, after checking that every listed id is present. Fields
 * are final and set once, so a binding always points at the same views it was built from.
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

public final class ItemVideoCenterNormalVipBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final RoundImageView ivCoverAlbum;

  @NonNull
  public final ImageView ivMore;

  /**
   * Bound as a view group of its own, so callers can reach it directly without going through its
   * children.
   */
  @NonNull
  public final LinearLayout llAddAlbum;

  @NonNull
  public final TextView tvAlbumName;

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

  @NonNull
  public final TextView tvTotalPay;

  /**
   * Only bind calls this, and only after all eleven lookups have returned non-null views.
   */
  private ItemVideoCenterNormalVipBinding(@NonNull LinearLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull RoundImageView ivCoverAlbum,
      @NonNull ImageView ivMore, @NonNull LinearLayout llAddAlbum, @NonNull TextView tvAlbumName,
      @NonNull TextView tvLikeNum, @NonNull TextView tvLiveTime, @NonNull TextView tvMore,
      @NonNull TextView tvTitle, @NonNull TextView tvTotalMiaodou, @NonNull TextView tvTotalPay) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.ivCoverAlbum = ivCoverAlbum;
    this.ivMore = ivMore;
    this.llAddAlbum = llAddAlbum;
    this.tvAlbumName = tvAlbumName;
    this.tvLikeNum = tvLikeNum;
    this.tvLiveTime = tvLiveTime;
    this.tvMore = tvMore;
    this.tvTitle = tvTitle;
    this.tvTotalMiaodou = tvTotalMiaodou;
    this.tvTotalPay = tvTotalPay;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with a null parent and no attach, so the returned root has no
   * parent yet.
   */
  @NonNull
  public static ItemVideoCenterNormalVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoCenterNormalVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false even when the caller asks to attach; parent only supplies
    // LayoutParams here, and attaching is done by addView.
    View root = inflater.inflate(R.layout.item_video_center_normal_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoCenterNormalVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from any lookup skips the return and lands on the exception below with id still
    // holding the failed lookup's id.
    missingId: {
      id = R.id.iv_cover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_cover_album;
      RoundImageView ivCoverAlbum = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverAlbum == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      // The type argument only fixes what the lookup returns; a view of another class under this
      // id throws ClassCastException on assignment, not a missing-view error.
      id = R.id.llAddAlbum;
      LinearLayout llAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAddAlbum == null) {
        break missingId;
      }

      id = R.id.tvAlbumName;
      TextView tvAlbumName = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbumName == null) {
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

      // Last lookup, so a layout missing both tv_title and tv_total_pay reports tv_title, since
      // that one is checked first.
      id = R.id.tv_total_pay;
      TextView tvTotalPay = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalPay == null) {
        break missingId;
      }

      return new ItemVideoCenterNormalVipBinding((LinearLayout) rootView, ivCover, ivCoverAlbum,
          ivMore, llAddAlbum, tvAlbumName, tvLikeNum, tvLiveTime, tvMore, tvTitle, tvTotalMiaodou,
          tvTotalPay);
    }
    // getResourceName throws Resources.NotFoundException instead if id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
