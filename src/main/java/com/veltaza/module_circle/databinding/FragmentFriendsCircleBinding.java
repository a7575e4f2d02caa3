/*
 * Holds typed references to the sixteen child views of the fragment_friends_circle layout and to
 * its RelativeLayout root, so fragment code can reach the app bar, indicator, pager and panels
 * without its own lookups. Both inflate overloads inflate the layout without attaching it and pass
 * the root to bind, which is also the entry point for a tree inflated elsewhere. bind looks up
 * every view in a fixed order and constructs the object only when all sixteen are found, so no
 * public field of an instance is null. The fields are final and set once, so an instance stays
 * tied to one inflated tree.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.module_circle.R;
import com.veltaza.module_common.widget.AudienceMessageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentFriendsCircleBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it already typed as RelativeLayout so
   * callers need no cast.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appbar;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbar;

  @NonNull
  public final TextView cricleFdt;

  @NonNull
  public final CircleImageViewCompat ivAvatar;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivHeaderBg;

  @NonNull
  public final RelativeLayout layoutPanel;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final UIShapeLinearLayout llPublish;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View mask;

  @NonNull
  public final AudienceMessageView messagePanel;

  @NonNull
  public final UIShapeRelativeLayout rlShape;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNick;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Only stores the references and does no checks, relying on bind to have resolved every
   * argument; being private, it cannot be reached any other way.
   */
  private FragmentFriendsCircleBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appbar, @NonNull CollapsingToolbarLayout collapsingToolbar,
      @NonNull TextView cricleFdt, @NonNull CircleImageViewCompat ivAvatar,
      @NonNull ImageView ivBack, @NonNull ImageView ivHeaderBg,
      @NonNull RelativeLayout layoutPanel, @NonNull RelativeLayout layoutTop,
      @NonNull UIShapeLinearLayout llPublish, @NonNull MagicIndicator magicIndicator,
      @NonNull View mask, @NonNull AudienceMessageView messagePanel,
      @NonNull UIShapeRelativeLayout rlShape, @NonNull TextView tvName, @NonNull TextView tvNick,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appbar = appbar;
    this.collapsingToolbar = collapsingToolbar;
    this.cricleFdt = cricleFdt;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.ivHeaderBg = ivHeaderBg;
    this.layoutPanel = layoutPanel;
    this.layoutTop = layoutTop;
    this.llPublish = llPublish;
    this.magicIndicator = magicIndicator;
    this.mask = mask;
    this.messagePanel = messagePanel;
    this.rlShape = rlShape;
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
   * With a null parent the inflater builds no LayoutParams from the root's layout attributes, so a
   * later addView without params gives the root its container's defaults.
   */
  @NonNull
  public static FragmentFriendsCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent only supplies LayoutParams during inflation; attaching happens separately so
   * the view handed to bind is always the layout's own root.
   */
  @NonNull
  public static FragmentFriendsCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value the layout root; with true, inflate would return
    // parent, and bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_friends_circle, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Never returns null: an absent view ends in a NullPointerException naming its id.
   */
  @NonNull
  public static FragmentFriendsCircleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      // id is reassigned before each lookup so that after a break it still holds the id that
      // failed. For example, if appbar through iv_back resolve but iv_HeaderBg does not, the block
      // is left with id equal to R.id.iv_HeaderBg and the later lookups never run.
      id = R.id.appbar;
      // findChildViewById searches the children of rootView and their subtrees; if two share an
      // id, the first match in child order is bound.
      AppBarLayout appbar = ViewBindings.findChildViewById(rootView, id);
      if (appbar == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar;
      CollapsingToolbarLayout collapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbar == null) {
        break missingId;
      }

      id = R.id.cricle_fdt;
      TextView cricleFdt = ViewBindings.findChildViewById(rootView, id);
      if (cricleFdt == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      CircleImageViewCompat ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_HeaderBg;
      ImageView ivHeaderBg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeaderBg == null) {
        break missingId;
      }

      id = R.id.layout_panel;
      RelativeLayout layoutPanel = ViewBindings.findChildViewById(rootView, id);
      if (layoutPanel == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_publish;
      UIShapeLinearLayout llPublish = ViewBindings.findChildViewById(rootView, id);
      if (llPublish == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      id = R.id.message_panel;
      AudienceMessageView messagePanel = ViewBindings.findChildViewById(rootView, id);
      if (messagePanel == null) {
        break missingId;
      }

      id = R.id.rl_shape;
      UIShapeRelativeLayout rlShape = ViewBindings.findChildViewById(rootView, id);
      if (rlShape == null) {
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

      // Runs only after all sixteen lookups succeed, so a rootView that is not a RelativeLayout
      // fails here with ClassCastException instead of the missing-view message.
      return new FragmentFriendsCircleBinding((RelativeLayout) rootView, appbar,
          collapsingToolbar, cricleFdt, ivAvatar, ivBack, ivHeaderBg, layoutPanel, layoutTop,
          llPublish, magicIndicator, mask, messagePanel, rlShape, tvName, tvNick, viewPager);
    }
    // Reached only through a break, so id is one of the sixteen assigned above; getResourceName
    // turns it into package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
