/*
 * Holds typed references to the views of the activity_mine_dynamic layout, so callers reach them
 * as fields instead of looking each one up by id. Both inflate methods build the view tree and
 * pass it to bind. bind finds all twenty-three child views in a fixed order and only then calls
 * the private constructor, so a binding never exists with some fields unset. If the layout lacks
 * any of those ids, bind throws instead of returning. The root is kept privately and exposed
 * through getRoot as a RelativeLayout.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.module_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 动态
 */

public final class ActivityMineDynamicBinding implements ViewBinding {
  /**
   * The top view of the inflated layout. bind fills it by casting the view it was given to
   * RelativeLayout, so the layout's root must be that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final Flow flowLogo;

  @NonNull
  public final CircleImageViewCompat ivAvatar;

  @NonNull
  public final CircleImageViewCompat ivAvatarBar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivShopLogo;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final ConstraintLayout layoutName;

  @NonNull
  public final ImageView layoutSend;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAccessNum;

  @NonNull
  public final TextView tvAccessToday;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final UIShapeTextView tvArea;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind after every lookup has succeeded. Each argument is
   * stored unchanged in the field of the same name.
   */
  private ActivityMineDynamicBinding(@NonNull RelativeLayout rootView, @NonNull AppBarLayout appbar,
      @NonNull CollapsingToolbarLayout collapsingToolbar, @NonNull Flow flowLogo,
      @NonNull CircleImageViewCompat ivAvatar, @NonNull CircleImageViewCompat ivAvatarBar,
      @NonNull ImageView ivBack, @NonNull ImageView ivGuanfang, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivSex, @NonNull ImageView ivShopLogo, @NonNull ImageView ivUserIdentity,
      @NonNull ConstraintLayout layoutName, @NonNull ImageView layoutSend,
      @NonNull RelativeLayout layoutTop, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvAccessNum, @NonNull TextView tvAccessToday, @NonNull TextView tvAge,
      @NonNull UIShapeTextView tvArea, @NonNull TextView tvDesc, @NonNull TextView tvName,
      @NonNull TextView tvNick, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.flowLogo = flowLogo;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBar = ivAvatarBar;
    this.ivBack = ivBack;
    this.ivGuanfang = ivGuanfang;
    this.ivHeaderBg = ivHeaderBg;
    this.ivSex = ivSex;
    this.ivShopLogo = ivShopLogo;
    this.ivUserIdentity = ivUserIdentity;
    this.layoutName = layoutName;
    this.layoutSend = layoutSend;
    this.layoutTop = layoutTop;
    this.magicIndicator = magicIndicator;
    this.tvAccessNum = tvAccessNum;
    this.tvAccessToday = tvAccessToday;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvDesc = tvDesc;
    this.tvName = tvName;
    this.tvNick = tvNick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere. The caller must place getRoot() in a view hierarchy itself.
   */
  @NonNull
  public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params from the parent while
    // leaving the attach step to the next lines, so the view is added at most once.
    View root = inflater.inflate(R.layout.activity_mine_dynamic, parent, false);
    // When attachToParent is true, parent must not be null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Lookups go through bind, so inflate fails the same way bind does when an id is absent.
    return bind(root);
  }

  /**
   * Finds each required view below rootView by id. The caller must pass a view whose root is a
   * RelativeLayout holding all of these ids, such as one inflated from activity_mine_dynamic. It
   * throws NullPointerException naming the first absent id, or ClassCastException from the final
   * cast if the root is not a RelativeLayout.
   */
  @NonNull
  public static ActivityMineDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each check writes id before its lookup, so a break leaves id holding exactly the id that
    // failed. On success the return inside the block exits first, so the code after the block runs
    // only on a miss.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views beneath rootView and returns null when no view has
      // this id. That null is the only failure signal checked here.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.flow_logo;
      Flow flowLogo = ViewBindings.findChildViewById(rootView, id);
      if (flowLogo == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageViewCompat ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_bar;
      CircleImageViewCompat ivAvatarBar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.iv_shop_logo;
      ImageView ivShopLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLogo == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.layout_name;
      ConstraintLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.layout_send;
      ImageView layoutSend = ViewBindings.findChildViewById(rootView, id);
      if (layoutSend == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_access_num;
      TextView tvAccessNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessNum == null) {
        break missingId;
      }

      id = R.id.tv_access_today;
      TextView tvAccessToday = ViewBindings.findChildViewById(rootView, id);
      if (tvAccessToday == null) {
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

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-three lookups returned non-null views, so every NonNull field
      // gets a real view.
      return new ActivityMineDynamicBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, flowLogo, ivAvatar, ivAvatarBar, ivBack, ivGuanfang, ivHeaderBg,
          ivSex, ivShopLogo, ivUserIdentity, layoutName, layoutSend, layoutTop, magicIndicator,
          tvAccessNum, tvAccessToday, tvAge, tvArea, tvDesc, tvName, tvNick, viewPager);
    }
    // For example, if appbar, collapsing_toolbar and flow_logo are found but iv_avatar is not, id
    // still equals R.id.iv_avatar here. The message then ends with "id/iv_avatar", part of the
    // full resource name that getResourceName returns.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
