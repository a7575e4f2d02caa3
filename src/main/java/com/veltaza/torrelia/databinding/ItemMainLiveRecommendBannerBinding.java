/*
 * Binds the item_main_live_recommend_banner layout, whose root is a UIRatioCropRelativeLayout
 * holding a Banner from the youth banner library and an IndexerView. inflate builds the tree and
 * passes its root to bind. bind looks up the banner and the indexer view, and takes rlRatio
 * straight from the root. As a result, rootView and rlRatio refer to the same object, and getRoot
 * returns that shared view.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.IndexerView;
import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.torrelia.R;
import com.youth.banner.Banner;

public final class ItemMainLiveRecommendBannerBinding implements ViewBinding {
  @NonNull
  private final UIRatioCropRelativeLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final IndexerView indexerView;

  /**
   * Same object as rootView, so changes made through either field affect the one view.
   */
  @NonNull
  public final UIRatioCropRelativeLayout rlRatio;

  private ItemMainLiveRecommendBannerBinding(@NonNull UIRatioCropRelativeLayout rootView,
      @NonNull Banner banner, @NonNull IndexerView indexerView,
      @NonNull UIRatioCropRelativeLayout rlRatio) {
    this.rootView = rootView;
    this.banner = banner;
    this.indexerView = indexerView;
    this.rlRatio = rlRatio;
  }

  @Override
  @NonNull
  public UIRatioCropRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMainLiveRecommendBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMainLiveRecommendBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_main_live_recommend_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMainLiveRecommendBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The indexer view is looked up only after the banner is found. A missing banner reports
      // R.id.banner even if indexer_view is absent as well.
      id = R.id.indexer_view;
      IndexerView indexerView = ViewBindings.findChildViewById(rootView, id);
      if (indexerView == null) {
        break missingId;
      }

      // No lookup or null check is needed for rlRatio, since it is the root itself cast to its
      // layout type. A different root class throws ClassCastException here.
      UIRatioCropRelativeLayout rlRatio = (UIRatioCropRelativeLayout) rootView;

      return new ItemMainLiveRecommendBannerBinding((UIRatioCropRelativeLayout) rootView, banner,
          indexerView, rlRatio);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
