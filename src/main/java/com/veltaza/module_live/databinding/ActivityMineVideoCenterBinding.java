/*
 * Gives typed access to the views of the activity_mine_video_center layout, whose root must be a
 * RelativeLayout. inflate builds the tree and calls bind. bind resolves each required child by id
 * in a fixed order and then calls the private constructor. The included header section is wrapped
 * in its own ViewAlbumAddHeaderBinding, so its inner views are reached through includeView rather
 * than through fields here. Any missing id stops bind with an exception that names that id, so a
 * built instance never holds a null reference.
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

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.widget.BaseAlignTextView;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Immutable after construction; it holds only the root, the child views and one nested binding.
 */
public final class ActivityMineVideoCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final ConstraintLayout clAddAlbum;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  /**
   * A nested binding, not a View. The included view itself is reached with includeView.getRoot(),
   * and its children through that binding's own fields.
   */
  @NonNull
  public final ViewAlbumAddHeaderBinding includeView;

  @NonNull
  public final CircleImageViewCompat ivAvatar;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserIdentity;

  /**
   * Holds the Lottie view for the add-album area; this class only stores the reference and never
   * starts or configures the animation.
   */
  @NonNull
  public final LottieAnimationView lavAddAlbum;

  @NonNull
  public final LinearLayout layoutName;

  @NonNull
  public final LinearLayout llalbum;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView title;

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
  public final ViewPager viewPager;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null.
   */
  private ActivityMineVideoCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull ConstraintLayout clAddAlbum,
      @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull ViewAlbumAddHeaderBinding includeView, @NonNull CircleImageViewCompat ivAvatar,
      @NonNull ImageView ivHeaderBg, @NonNull ImageView ivSex, @NonNull ImageView ivUserIdentity,
      @NonNull LottieAnimationView lavAddAlbum, @NonNull LinearLayout layoutName,
      @NonNull LinearLayout llalbum, @NonNull MagicIndicator magicIndicator,
      @NonNull TitleView title, @NonNull TextView tvAge, @NonNull UIShapeTextView tvArea,
      @NonNull TextView tvDesc, @NonNull BaseAlignTextView tvFans,
      @NonNull BaseAlignTextView tvFollow, @NonNull BaseAlignTextView tvLike,
      @NonNull TextView tvNick, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.clAddAlbum = clAddAlbum;
    this.collapsingToolbar = collapsingToolbar;
    this.includeView = includeView;
    this.ivAvatar = ivAvatar;
    this.ivHeaderBg = ivHeaderBg;
    this.ivSex = ivSex;
    this.ivUserIdentity = ivUserIdentity;
    this.lavAddAlbum = lavAddAlbum;
    this.layoutName = layoutName;
    this.llalbum = llalbum;
    this.magicIndicator = magicIndicator;
    this.title = title;
    this.tvAge = tvAge;
    this.tvArea = tvArea;
    this.tvDesc = tvDesc;
    this.tvFans = tvFans;
    this.tvFollow = tvFollow;
    this.tvLike = tvLike;
    this.tvNick = tvNick;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineVideoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and attachToParent set to false, so the caller must
    // attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineVideoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached even when a parent is given, so the parent only supplies layout params;
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_mine_video_center, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineVideoCenterBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    // A failed lookup breaks out of this block to the throw, with id left holding the id that
    // failed. For example, if clAddAlbum is missing, the loop never gets to include_view, and the
    // message names cl_add_album.
    missingId: {
      id = R.id.appbar;
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.cl_add_album;
      ConstraintLayout clAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (clAddAlbum == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.include_view;
      // Looked up as a plain View because its type is decided by the included layout; the binding
      // below provides the typed access.
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // The nested bind runs as soon as the include is found and before the remaining lookups, so
      // it runs even if a later id turns out to be missing.
      ViewAlbumAddHeaderBinding includeViewBinding = ViewAlbumAddHeaderBinding.bind(includeView);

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

      id = R.id.lav_add_album;
      LottieAnimationView lavAddAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lavAddAlbum == null) {
        break missingId;
      }

      id = R.id.layout_name;
      LinearLayout layoutName = ViewBindings.findChildViewById(rootView, id);
      if (layoutName == null) {
        break missingId;
      }

      id = R.id.llalbum;
      LinearLayout llalbum = ViewBindings.findChildViewById(rootView, id);
      if (llalbum == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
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

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded. The nested binding is passed in place
      // of the raw include view.
      return new ActivityMineVideoCenterBinding((RelativeLayout) rootView, appbar, clAddAlbum,
          collapsingToolbar, includeViewBinding, ivAvatar, ivHeaderBg, ivSex, ivUserIdentity,
          lavAddAlbum, layoutName, llalbum, magicIndicator, title, tvAge, tvArea, tvDesc, tvFans,
          tvFollow, tvLike, tvNick, viewPager);
    }
    // Converts the id that failed into its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so the failure reaches whichever caller invoked inflate or bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
