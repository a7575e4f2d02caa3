/*
 * Binds the item_contribute_pk layout, whose RelativeLayout root contains a RoundImageView, two
 * ImageViews and four TextViews. inflate produces the view tree and forwards its root to bind, and
 * bind can also be used alone on a root created elsewhere. bind resolves the seven children in
 * constructor order. It stops at the first missing id and throws an exception naming it, so a
 * returned instance never holds a null view.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

/**
 * PK中，送礼物排名界面的item
 */
public final class ItemContributePkBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHead;

  @NonNull
  public final ImageView ivHeadHg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvMiaodou;

  @NonNull
  public final TextView tvMiaodouNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRankNum;

  private ItemContributePkBinding(@NonNull RelativeLayout rootView,
      @NonNull RoundImageView ivHead, @NonNull ImageView ivHeadHg, @NonNull ImageView ivSex,
      @NonNull TextView tvMiaodou, @NonNull TextView tvMiaodouNum, @NonNull TextView tvName,
      @NonNull TextView tvRankNum) {
    this.rootView = rootView;
    this.ivHead = ivHead;
    this.ivHeadHg = ivHeadHg;
    this.ivSex = ivSex;
    this.tvMiaodou = tvMiaodou;
    this.tvMiaodouNum = tvMiaodouNum;
    this.tvName = tvName;
    this.tvRankNum = tvRankNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributePkBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without LayoutParams derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributePkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is passed only so the inflater can create matching LayoutParams; because
    // attachment is deferred, the inflater returns the item root rather than the parent.
    View root = inflater.inflate(R.layout.item_contribute_pk, parent, false);
    // When this is true, parent must be non-null, as addView is invoked on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributePkBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Lookups are sequential, and a null result at any step breaks to the throw after this block,
    // skipping the remaining lookups.
    missingId: {
      id = R.id.iv_head;
      RoundImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_head_hg;
      ImageView ivHeadHg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadHg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_miaodou;
      TextView tvMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodou == null) {
        break missingId;
      }

      id = R.id.tv_miaodou_num;
      TextView tvMiaodouNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodouNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Last lookup; when it succeeds, all seven children are present and the binding can be
      // built.
      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      // Both the constructor argument and the getRoot result rely on this cast, which throws
      // ClassCastException for a non-RelativeLayout root.
      return new ItemContributePkBinding((RelativeLayout) rootView, ivHead, ivHeadHg, ivSex,
          tvMiaodou, tvMiaodouNum, tvName, tvRankNum);
    }
    // Only reachable through a break, with id holding the resource id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
