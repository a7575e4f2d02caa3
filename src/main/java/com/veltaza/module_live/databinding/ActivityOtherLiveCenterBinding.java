/*
 * Gives typed access to the views of the activity_other_live_center layout so callers need no
 * lookups of their own. Either inflate method inflates the layout and hands its root to bind, or a
 * caller passes an already inflated root straight to bind. Bind looks up forty child views by id
 * in a fixed order and stops at the first one that is absent, throwing an exception that names it.
 * When every view is found, it builds the instance through the private constructor. The root must
 * be a RelativeLayout, and getRoot returns that same view.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.widget.BaseAlignTextView;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds one final reference per required view. Instances are built only by bind, which checks each
 * lookup for null first, so no field of a constructed binding is null.
 */
public final class ActivityOtherLiveCenterBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot with its concrete RelativeLayout type, so callers can use
   * RelativeLayout methods on the root without a cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final ConstraintLayout consFriend;

  @NonNull
  public final ConstraintLayout consShop;

  /**
   * Typed as CircleImageViewCompat rather than ImageView, so its own methods are available
   * directly.
   */
  @NonNull
  public final CircleImageViewCompat ivAvatar;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivDown;

  @NonNull
  public final ImageView ivFriend;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llAttention;

  /**
   * A RelativeLayout, unlike the other ll fields, which are LinearLayouts; layout params built for
   * it must be RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout llLike;

  @NonNull
  public final LinearLayout llLookCurrent;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final UIShapeTextView tvArea;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final BaseAlignTextView tvFans;

  @NonNull
  public final BaseAlignTextView tvFollow;

  @NonNull
  public final TextView tvFriend;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final UIShapeTextView tvLeftText;

  @NonNull
  public final BaseAlignTextView tvLike;

  @NonNull
  public final BaseAlignTextView tvLikeCare;

  @NonNull
  public final TextView tvMyaccount;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final UIShapeTextView tvRightText;

  @NonNull
  public final TextView tvShop;

  @NonNull
  public final TextView tvShopNum;

  /**
   * A TitleView, not a TextView, despite the tv prefix.
   */
  @NonNull
  public final TitleView tvTitle;

  /**
   * Typed only as View, so anything beyond View methods needs a cast by the caller.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are matched by position to the call in bind. Many parameters share a type, for
   * example the eight ImageViews, so swapping two of them still compiles and silently binds the
   * wrong views.
   */
  private ActivityOtherLiveCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ConstraintLayout consFriend, @NonNull ConstraintLayout consShop,
      @NonNull CircleImageViewCompat ivAvatar, @NonNull ImageView ivCopy, @NonNull ImageView ivDown,
      @NonNull ImageView ivFriend, @NonNull ImageView ivGuanfang, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivSex, @NonNull ImageView ivShop, @NonNull ImageView ivUserIdentity,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout linearLayout,
      @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3,
      @NonNull LinearLayout llAttention, @NonNull RelativeLayout llLike,
      @NonNull LinearLayout llLookCurrent, @NonNull MagicIndicator magicIndicator,
      @NonNull SVGAImageView svgView, @NonNull TextView tvAge, @NonNull UIShapeTextView tvArea,
      @NonNull TextView tvDesc, @NonNull BaseAlignTextView tvFans,
      @NonNull BaseAlignTextView tvFollow, @NonNull TextView tvFriend, @NonNull TextView tvFriendNum,
      @NonNull UIShapeTextView tvLeftText, @NonNull BaseAlignTextView tvLike,
      @NonNull BaseAlignTextView tvLikeCare, @NonNull TextView tvMyaccount, @NonNull TextView tvNick,
      @NonNull UIShapeTextView tvRightText, @NonNull TextView tvShop, @NonNull TextView tvShopNum,
      @NonNull TitleView tvTitle, @NonNull View view5, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.consFriend = consFriend;
    this.consShop = consShop;
    this.ivAvatar = ivAvatar;
    this.ivCopy = ivCopy;
    this.ivDown = ivDown;
    this.ivFriend = ivFriend;
    this.ivGuanfang = ivGuanfang;
    this.ivHeaderBg = ivHeaderBg;
    this.ivSex = ivSex;
    this.ivShop = ivShop;
    this.ivUserIdentity = ivUserIdentity;
    this.layoutName = layoutName;
    this.linearLayout = linearLayout;
    this.linearLayout2 = linearLayout2;
    this.linearLayout3 = linearLayout3;
    this.llAttention = llAttention;
    this.llLike = llLike;
    this.llLookCurrent = llLookCurrent;
    this.magicIndicator = magicIndicator;
    this.svgView = svgView;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvFriend = tvFriend;
    this.tvFriendNum = tvFriendNum;
    this.tvLeftText = tvLeftText;
    this.tvLike = tvLike;
    this.tvLikeCare = tvLikeCare;
    this.tvMyaccount = tvMyaccount;
    this.tvNick = tvNick;
    this.tvRightText = tvRightText;
    this.tvShop = tvShop;
    this.tvShopNum = tvShopNum;
    this.tvTitle = tvTitle;
    this.view5 = view5;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the root that bind received, the same object and not a new view.
    return rootView;
  }

  @NonNull
  public static ActivityOtherLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater ignores the root's layout_ attributes; whoever later adds the
    // root to a container supplies its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOtherLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root from it.
    // Attach is false so that inflate returns the layout's own root, which bind needs; with true
    // it would return the parent.
    View root = inflater.inflate(R.layout.activity_other_live_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    // Runs after addView, so if bind throws, the root has already been added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityOtherLiveCenterBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id, which names it in the exception.
    int id;
    missingId: {
      // Lookups run in this order, and a break skips all later ones, so only the first missing
      // view is reported. For example, with appbar found and collapsing_toolbar absent, id holds
      // R.id.collapsing_toolbar when the block is left.
      id = R.id.appbar;
      // The generic result is cast to AppBarLayout at this assignment, so a view of another type
      // carrying this id raises ClassCastException here rather than the missing-view exception.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.consFriend;
      ConstraintLayout consFriend = ViewBindings.findChildViewById(rootView, id);
      if (consFriend == null) {
        break missingId;
      }

      id = R.id.consShop;
      ConstraintLayout consShop = ViewBindings.findChildViewById(rootView, id);
      if (consShop == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageViewCompat ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.ivFriend;
      ImageView ivFriend = ViewBindings.findChildViewById(rootView, id);
      if (ivFriend == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_HeaderBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ivShop;
      ImageView ivShop = ViewBindings.findChildViewById(rootView, id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.linearLayout;
      LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_like;
      // Looked up as a RelativeLayout, matching the field type.
      RelativeLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.llLookCurrent;
      LinearLayout llLookCurrent = ViewBindings.findChildViewById(rootView, id);
      if (llLookCurrent == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.svg_view;
      SVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_area;
      UIShapeTextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_fans;
      BaseAlignTextView tvFans = ViewBindings.findChildViewById(rootView, id);
      if (tvFans == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      BaseAlignTextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      id = R.id.tvFriend;
      TextView tvFriend = ViewBindings.findChildViewById(rootView, id);
      if (tvFriend == null) {
        break missingId;
      }

      id = R.id.tvFriendNum;
      TextView tvFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_left_text;
      UIShapeTextView tvLeftText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftText == null) {
        break missingId;
      }

      id = R.id.tv_like;
      BaseAlignTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_like_care;
      BaseAlignTextView tvLikeCare = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeCare == null) {
        break missingId;
      }

      id = R.id.tv_myaccount;
      TextView tvMyaccount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyaccount == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_right_text;
      UIShapeTextView tvRightText = ViewBindings.findChildViewById(rootView, id);
      if (tvRightText == null) {
        break missingId;
      }

      id = R.id.tvShop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      id = R.id.tvShopNum;
      TextView tvShopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvShopNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Needs a TitleView from the library.view package under this id.
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view5;
      // Any view type carrying this id satisfies this lookup, because the target type is plain
      // View.
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // The last lookup; reaching the return means all forty were found.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Bind takes any View but casts it to RelativeLayout here, so a root of another type throws
      // ClassCastException, and only after all lookups have passed.
      return new ActivityOtherLiveCenterBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, consFriend, consShop, ivAvatar, ivCopy, ivDown, ivFriend, ivGuanfang,
          ivHeaderBg, ivSex, ivShop, ivUserIdentity, layoutName, linearLayout, linearLayout2,
          linearLayout3, llAttention, llLike, llLookCurrent, magicIndicator, svgView, tvAge, tvArea,
          tvDesc, tvFans, tvFollow, tvFriend, tvFriendNum, tvLeftText, tvLike, tvLikeCare,
          tvMyaccount, tvNick, tvRightText, tvShop, tvShopNum, tvTitle, view5, viewPager);
    }
    // Reached only through a break, with id set to the absent view. getResourceName turns the int
    // into a name of the form package:type/entry; a missing iv_avatar gives a name ending in
    // id/iv_avatar.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here makes a missing view surface at bind time, not later as a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
