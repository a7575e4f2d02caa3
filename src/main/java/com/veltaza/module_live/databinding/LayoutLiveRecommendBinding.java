/*
 * Maps layout_live_recommend, a RelativeLayout root, onto five typed children: a MagicIndicator, a
 * search ImageView, a top LinearLayout, an open-live TextView and a NoScrollViewPager. The inflate
 * overloads produce the detached root, optionally add it to a parent, and pass it to bind. bind
 * looks the children up one by one and throws on the first absent ID. A returned binding therefore
 * holds all five views non-null.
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

import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class LayoutLiveRecommendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final TextView tvOpenLive;

  @NonNull
  public final NoScrollViewPager viewPager;

  private LayoutLiveRecommendBinding(@NonNull RelativeLayout rootView,
      @NonNull MagicIndicator indicator, @NonNull ImageView ivSearch,
      @NonNull LinearLayout layoutTop, @NonNull TextView tvOpenLive,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.indicator = indicator;
    this.ivSearch = ivSearch;
    this.layoutTop = layoutTop;
    this.tvOpenLive = tvOpenLive;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveRecommendBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent: the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveRecommendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false keeps the returned view as the RelativeLayout root
    // while letting parent produce its layout params.
    View root = inflater.inflate(R.layout.layout_live_recommend, parent, false);
    // A true flag with a null parent throws here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveRecommendBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // The five lookups follow field order, indicator through viewPager; if both iv_search and
    // viewPager are missing, the error names iv_search.
    missingId: {
      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_open_live;
      TextView tvOpenLive = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenLive == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Casting to RelativeLayout fails with ClassCastException for any other root type.
      return new LayoutLiveRecommendBinding((RelativeLayout) rootView, indicator, ivSearch,
          layoutTop, tvOpenLive, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
