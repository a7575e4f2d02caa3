/*
 * Wraps the activity_my_new_shop layout so callers get typed references to its views. inflate
 * builds the view tree from the layout resource, optionally adds it to a parent, and hands the
 * root to bind. bind looks up the five child views by id and stores them in final fields. An
 * instance exists only after every lookup succeeded, so none of its fields is null, and getRoot
 * returns the very root that bind received.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMyNewShopBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvOpenShop;

  @NonNull
  public final ViewPager viewPager;

  private ActivityMyNewShopBinding(@NonNull RelativeLayout rootView, @NonNull View line,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleView titleView,
      @NonNull TextView tvOpenShop, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.line = line;
    this.magicIndicator = magicIndicator;
    this.titleView = titleView;
    this.tvOpenShop = tvOpenShop;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyNewShopBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyNewShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent while forcing attach to false lets the inflater build layout params from
    // it, and makes inflate return the new root rather than the parent, which is what bind needs.
    // When attachToParent is true the parent must be non-null, or addView fails.
    View root = inflater.inflate(R.layout.activity_my_new_shop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyNewShopBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Each view is checked in turn. If line is found but magicIndicator is absent, id still holds
    // R.id.magicIndicator when the block exits, and title_view, tv_open_shop and view_pager are
    // never looked up.
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_open_shop;
      TextView tvOpenShop = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenShop == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a RelativeLayout; any other root type throws
      // ClassCastException here instead of the NullPointerException below.
      return new ActivityMyNewShopBinding((RelativeLayout) rootView, line, magicIndicator,
          titleView, tvOpenShop, viewPager);
    }
    // Converts the numeric id left by the failed lookup into its resource name, so the exception
    // message names the view that broke binding.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
