/*
 * Gives typed access to the views of the activity_mine_live_center layout, whose root must be a
 * RelativeLayout. Both inflate methods build the view tree and then call bind; bind can also be
 * called on a root that already exists. bind looks up each required child by id and passes the
 * results to the private constructor. If any id is absent, bind throws before an instance is
 * created, so every field of a built binding is non-null and lives as long as the root it came
 * from.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.widget.BaseAlignTextView;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds only the root and the final view references; it has no mutable state.
 */
public final class ActivityMineLiveCenterBinding implements ViewBinding {
  /**
   * getRoot returns this; bind sets it by casting the view it receives, so a layout whose root is
   * not a RelativeLayout fails at that cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final CircleImageViewCompat ivAvatar;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llLike;

  @NonNull
  public final LinearLayout llLocation;

  @NonNull
  public final MagicIndicator magicIndicator;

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
  public final BaseAlignTextView tvLike;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final TitleView tvTitle;

  /**
   * Typed as a plain View, so only View methods can be called on it without a cast.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to create an instance. It stores the views bind has already
   * null-checked and does no checking of its own.
   */
  private ActivityMineLiveCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull CircleImageViewCompat ivAvatar, @NonNull ImageView ivHeaderBg,
      @NonNull ImageView ivSex, @NonNull ImageView ivUserIdentity,
      @NonNull LinearLayout layoutName, @NonNull LinearLayout llLike,
      @NonNull LinearLayout llLocation, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvAge, @NonNull UIShapeTextView tvArea, @NonNull TextView tvDesc,
      @NonNull BaseAlignTextView tvFans, @NonNull BaseAlignTextView tvFollow,
      @NonNull BaseAlignTextView tvLike, @NonNull TextView tvNick, @NonNull TitleView tvTitle,
      @NonNull View view5, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.ivAvatar = ivAvatar;
    this.ivHeaderBg = ivHeaderBg;
    this.ivSex = ivSex;
    this.ivUserIdentity = ivUserIdentity;
    this.layoutName = layoutName;
    this.llLike = llLike;
    this.llLocation = llLocation;
    this.magicIndicator = magicIndicator;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvNick = tvNick;
    this.tvTitle = tvTitle;
    this.view5 = view5;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes have no container to resolve
    // against, and the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates detached. The parent is passed so it can create the root's layout params,
    // and attaching is done as a separate step below.
    View root = inflater.inflate(R.layout.activity_mine_live_center, parent, false);
    if (attachToParent) {
      // When attachToParent is true the parent must be non-null, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineLiveCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // On each failed lookup the break skips the return and goes straight to the throw, with id
    // still holding the id that failed. For example, if appbar is found but collapsing_toolbar is
    // not, id equals R.id.collapsing_toolbar when the block exits.
    missingId: {
      id = R.id.appbar;
      // findChildViewById searches the views below rootView, not rootView itself, and returns null
      // instead of throwing when the id is absent.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageViewCompat ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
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

      id = R.id.ll_like;
      LinearLayout llLike = ViewBindings.findChildViewById(rootView, id);
      if (llLike == null) {
        break missingId;
      }

      id = R.id.ll_location;
      LinearLayout llLocation = ViewBindings.findChildViewById(rootView, id);
      if (llLocation == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.tv_like;
      BaseAlignTextView tvLike = ViewBindings.findChildViewById(rootView, id);
      if (tvLike == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TitleView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups found a view, so no constructor argument can be null.
      return new ActivityMineLiveCenterBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, ivAvatar, ivHeaderBg, ivSex, ivUserIdentity, layoutName, llLike,
          llLocation, magicIndicator, tvAge, tvArea, tvDesc, tvFans, tvFollow, tvLike, tvNick,
          tvTitle, view5, viewPager);
    }
    // Turns the numeric id into its full resource name, so the message ends in something like
    // id/collapsing_toolbar rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as an unchecked NullPointerException, so callers of inflate or bind
    // are not forced to catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
