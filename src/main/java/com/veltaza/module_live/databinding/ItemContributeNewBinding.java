/*
 * Binds the item_contribute_new layout: a RelativeLayout root holding ten looked-up children, two
 * of which are container layouts (a LinearLayout and a FrameLayout). Callers get an instance from
 * inflate, which inflates and then delegates to bind, or from bind on a root they already have.
 * bind checks each id in sequence and, on the first miss, throws an exception carrying the
 * resource name. A returned binding always has all ten fields populated.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_live.R;

public final class ItemContributeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivFollow;

  @NonNull
  public final ImageView ivRank;

  @NonNull
  public final ImageView ivSex;

  /**
   * findChildViewById returns its result as whatever type is being assigned, so if the layout's
   * element is of a different class, the mismatch surfaces as ClassCastException at the lookup's
   * assignment, not as a null.
   */
  @NonNull
  public final LinearLayout layoutFollow;

  @NonNull
  public final FrameLayout layoutRank;

  @NonNull
  public final TextView tvFollow;

  @NonNull
  public final TextView tvNickName;

  @NonNull
  public final TextView tvRank;

  @NonNull
  public final TextView tvRewardNum;

  private ItemContributeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivFollow, @NonNull ImageView ivRank,
      @NonNull ImageView ivSex, @NonNull LinearLayout layoutFollow,
      @NonNull FrameLayout layoutRank, @NonNull TextView tvFollow, @NonNull TextView tvNickName,
      @NonNull TextView tvRank, @NonNull TextView tvRewardNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivFollow = ivFollow;
    this.ivRank = ivRank;
    this.ivSex = ivSex;
    this.layoutFollow = layoutFollow;
    this.layoutRank = layoutRank;
    this.tvFollow = tvFollow;
    this.tvNickName = tvNickName;
    this.tvRank = tvRank;
    this.tvRewardNum = tvRewardNum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContributeNewBinding inflate(@NonNull LayoutInflater inflater) {
    // This is shorthand for the three-argument form with no parent and no attachment; whoever adds
    // the root to a container later must supply its LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContributeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout root itself even when
    // a parent is given; the parent affects only the generated LayoutParams.
    View root = inflater.inflate(R.layout.item_contribute_new, parent, false);
    // Needs a non-null parent whenever it is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContributeNewBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    // Each of the ten lookups updates id before searching, so a break leaves id naming the view
    // that was not found. For example, a layout lacking layout_rank breaks at the sixth lookup
    // with id set to R.id.layout_rank.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_follow;
      ImageView ivFollow = ViewBindings.findChildViewById(rootView, id);
      if (ivFollow == null) {
        break missingId;
      }

      id = R.id.iv_rank;
      ImageView ivRank = ViewBindings.findChildViewById(rootView, id);
      if (ivRank == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.layout_follow;
      LinearLayout layoutFollow = ViewBindings.findChildViewById(rootView, id);
      if (layoutFollow == null) {
        break missingId;
      }

      id = R.id.layout_rank;
      FrameLayout layoutRank = ViewBindings.findChildViewById(rootView, id);
      if (layoutRank == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      TextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeeded; the root cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemContributeNewBinding((RelativeLayout) rootView, ivAvatar, ivFollow, ivRank,
          ivSex, layoutFollow, layoutRank, tvFollow, tvNickName, tvRank, tvRewardNum);
    }
    // The missing id is turned into its resource name so the exception message is readable rather
    // than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
