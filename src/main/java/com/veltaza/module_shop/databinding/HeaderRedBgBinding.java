/*
 * Gives typed access to the views of the header_red_bg layout. inflate builds the view tree from
 * that layout and passes it to bind. bind finds eighteen required child views by ID under a
 * RelativeLayout root and stores them in final fields. Callers can either inflate a new header or
 * bind one that is already inflated. On both paths an instance is created only after every child
 * has been found; otherwise bind throws first.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_shop.R;

public final class HeaderRedBgBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RoundImageView ivHeadFirst;

  @NonNull
  public final RoundImageView ivHeadSecond;

  @NonNull
  public final RoundImageView ivHeadThird;

  @NonNull
  public final RoundImageView ivMineHead;

  @NonNull
  public final LinearLayout llFirst;

  @NonNull
  public final LinearLayout llMineRank;

  @NonNull
  public final LinearLayout llSecond;

  @NonNull
  public final LinearLayout llThird;

  @NonNull
  public final RelativeLayout rlNameTag;

  /**
   * Declared as the library UIShapeTextView rather than a plain TextView, so the view under
   * tv_drawable must be of that class for bind to succeed.
   */
  @NonNull
  public final UIShapeTextView tvDrawable;

  @NonNull
  public final TextView tvMdNum;

  @NonNull
  public final TextView tvMoneyFirst;

  @NonNull
  public final TextView tvMoneySecond;

  @NonNull
  public final TextView tvMoneyThird;

  @NonNull
  public final TextView tvNameFirst;

  @NonNull
  public final TextView tvNameSecond;

  @NonNull
  public final TextView tvNameThird;

  @NonNull
  public final TextView tvRankNum;

  private HeaderRedBgBinding(@NonNull RelativeLayout rootView, @NonNull RoundImageView ivHeadFirst,
      @NonNull RoundImageView ivHeadSecond, @NonNull RoundImageView ivHeadThird,
      @NonNull RoundImageView ivMineHead, @NonNull LinearLayout llFirst,
      @NonNull LinearLayout llMineRank, @NonNull LinearLayout llSecond,
      @NonNull LinearLayout llThird, @NonNull RelativeLayout rlNameTag,
      @NonNull UIShapeTextView tvDrawable, @NonNull TextView tvMdNum, @NonNull TextView tvMoneyFirst,
      @NonNull TextView tvMoneySecond, @NonNull TextView tvMoneyThird, @NonNull TextView tvNameFirst,
      @NonNull TextView tvNameSecond, @NonNull TextView tvNameThird, @NonNull TextView tvRankNum) {
    // Private, so instances come only from bind, which has already rejected every null child. The
    // constructor only stores references and does no lookups.
    this.rootView = rootView;
    this.ivHeadFirst = ivHeadFirst;
    this.ivHeadSecond = ivHeadSecond;
    this.ivHeadThird = ivHeadThird;
    this.ivMineHead = ivMineHead;
    this.llFirst = llFirst;
    this.llMineRank = llMineRank;
    this.llSecond = llSecond;
    this.llThird = llThird;
    this.rlNameTag = rlNameTag;
    this.tvDrawable = tvDrawable;
    this.tvMdNum = tvMdNum;
    this.tvMoneyFirst = tvMoneyFirst;
    this.tvMoneySecond = tvMoneySecond;
    this.tvMoneyThird = tvMoneyThird;
    this.tvNameFirst = tvNameFirst;
    this.tvNameSecond = tvNameSecond;
    this.tvNameThird = tvNameThird;
    this.tvRankNum = tvRankNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HeaderRedBgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached; the caller must add getRoot to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HeaderRedBgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false and adds the view by hand below, so the returned view is
    // the layout's own RelativeLayout rather than the parent, which is what bind needs. A given
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.header_red_bg, parent, false);
    // Passing true requires a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HeaderRedBgBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // Each lookup stores its ID in id before searching. A null result breaks out of this labeled
    // block and skips the return, so id still holds the ID that failed. Example: if iv_head_second
    // is absent, iv_head_first is found, the second lookup yields null, and the message names
    // iv_head_second even if later views are also missing.
    missingId: {
      id = R.id.iv_head_first;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the declared type on assignment, so a view of another class under this ID
      // throws ClassCastException rather than being reported as missing.
      RoundImageView ivHeadFirst = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadFirst == null) {
        break missingId;
      }

      id = R.id.iv_head_second;
      RoundImageView ivHeadSecond = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadSecond == null) {
        break missingId;
      }

      id = R.id.iv_head_third;
      RoundImageView ivHeadThird = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadThird == null) {
        break missingId;
      }

      id = R.id.iv_mine_head;
      RoundImageView ivMineHead = ViewBindings.findChildViewById(rootView, id);
      if (ivMineHead == null) {
        break missingId;
      }

      id = R.id.ll_first;
      LinearLayout llFirst = ViewBindings.findChildViewById(rootView, id);
      if (llFirst == null) {
        break missingId;
      }

      id = R.id.ll_mine_rank;
      LinearLayout llMineRank = ViewBindings.findChildViewById(rootView, id);
      if (llMineRank == null) {
        break missingId;
      }

      id = R.id.ll_second;
      LinearLayout llSecond = ViewBindings.findChildViewById(rootView, id);
      if (llSecond == null) {
        break missingId;
      }

      id = R.id.ll_third;
      LinearLayout llThird = ViewBindings.findChildViewById(rootView, id);
      if (llThird == null) {
        break missingId;
      }

      id = R.id.rl_name_tag;
      RelativeLayout rlNameTag = ViewBindings.findChildViewById(rootView, id);
      if (rlNameTag == null) {
        break missingId;
      }

      id = R.id.tv_drawable;
      UIShapeTextView tvDrawable = ViewBindings.findChildViewById(rootView, id);
      if (tvDrawable == null) {
        break missingId;
      }

      id = R.id.tv_md_num;
      TextView tvMdNum = ViewBindings.findChildViewById(rootView, id);
      if (tvMdNum == null) {
        break missingId;
      }

      id = R.id.tv_money_first;
      TextView tvMoneyFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyFirst == null) {
        break missingId;
      }

      id = R.id.tv_money_second;
      TextView tvMoneySecond = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneySecond == null) {
        break missingId;
      }

      id = R.id.tv_money_third;
      TextView tvMoneyThird = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyThird == null) {
        break missingId;
      }

      id = R.id.tv_name_first;
      TextView tvNameFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvNameFirst == null) {
        break missingId;
      }

      id = R.id.tv_name_second;
      TextView tvNameSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvNameSecond == null) {
        break missingId;
      }

      id = R.id.tv_name_third;
      TextView tvNameThird = ViewBindings.findChildViewById(rootView, id);
      if (tvNameThird == null) {
        break missingId;
      }

      id = R.id.tv_rank_num;
      TextView tvRankNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRankNum == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded. The cast requires the layout's top
      // element to be a RelativeLayout and throws ClassCastException otherwise.
      return new HeaderRedBgBinding((RelativeLayout) rootView, ivHeadFirst, ivHeadSecond,
          ivHeadThird, ivMineHead, llFirst, llMineRank, llSecond, llThird, rlNameTag, tvDrawable,
          tvMdNum, tvMoneyFirst, tvMoneySecond, tvMoneyThird, tvNameFirst, tvNameSecond,
          tvNameThird, tvRankNum);
    }
    // Reached only through a break, so id is the ID of the lookup that failed. getResourceName
    // turns it into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
