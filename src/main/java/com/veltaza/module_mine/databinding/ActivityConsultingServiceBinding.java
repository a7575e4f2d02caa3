/*
 * Gives typed access to the views of activity_consulting_service under a RelativeLayout root: an
 * app bar with a collapsing toolbar, back and title frames, a tab indicator and a ViewPager. Both
 * inflate overloads end in bind, which looks up every child by id and builds the holder only when
 * all nine are present; otherwise it throws and names the first absent id. Nothing is observed or
 * rebound afterwards, so the fields stay fixed references for the binding's lifetime.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import net.lucode.hackware.magicindicator.MagicIndicator;
import com.veltaza.module_mine.R;

/** View binding of activity_consulting_service. */
public final class ActivityConsultingServiceBinding implements ViewBinding {
  /**
   * The layout root that getRoot returns; bind casts the passed view to this type, so binding any
   * view other than a RelativeLayout throws ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CollapsingToolbarLayout colToolbarLayout;

  @NonNull
  public final FrameLayout flBack;

  @NonNull
  public final FrameLayout flTilteBar;

  @NonNull
  public final ImageView ivLeftBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final View titleBackView;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityConsultingServiceBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout appBarLayout,
      @NonNull CollapsingToolbarLayout colToolbarLayout,
      @NonNull FrameLayout flBack,
      @NonNull FrameLayout flTilteBar,
      @NonNull ImageView ivLeftBack,
      @NonNull MagicIndicator magicIndicator,
      @NonNull View titleBackView,
      @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.colToolbarLayout = colToolbarLayout;
    this.flBack = flBack;
    this.flTilteBar = flTilteBar;
    this.ivLeftBack = ivLeftBack;
    this.magicIndicator = magicIndicator;
    this.titleBackView = titleBackView;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConsultingServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConsultingServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach set to false lets the inflater build layout params from it
    // while leaving the add to the next step; a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_consulting_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConsultingServiceBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so on a break the id still names the view that
    // was missing; for example, a layout without view_pager reaches the throw with id equal to
    // R.id.view_pager.
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches below rootView by id; a match of the wrong class fails at this
      // assignment, not at the null check.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.col_toolbar_layout;
      CollapsingToolbarLayout colToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (colToolbarLayout == null) {
        break missingId;
      }

      id = R.id.fl_back;
      FrameLayout flBack = ViewBindings.findChildViewById(rootView, id);
      if (flBack == null) {
        break missingId;
      }

      id = R.id.fl_tilte_bar;
      FrameLayout flTilteBar = ViewBindings.findChildViewById(rootView, id);
      if (flTilteBar == null) {
        break missingId;
      }

      id = R.id.iv_left_back;
      ImageView ivLeftBack = ViewBindings.findChildViewById(rootView, id);
      if (ivLeftBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_back_view;
      View titleBackView = ViewBindings.findChildViewById(rootView, id);
      if (titleBackView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityConsultingServiceBinding((RelativeLayout) rootView, appBarLayout, colToolbarLayout, flBack, flTilteBar, ivLeftBack, magicIndicator, titleBackView, tvTitle, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
