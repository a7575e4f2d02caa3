/*
 * Binds the layout_album_header layout, a LinearLayout root holding a FrameLayout, an included
 * layout, a cover image, a buy section and eight text views. bind resolves each child by ID in a
 * fixed order. The included view is not stored as a plain View; it is handed to
 * LayoutEmptyViewBuyAlbumBinding.bind, and that nested binding becomes the includeView field. Only
 * when every lookup succeeds is an instance built. The fields then refer to views inside the one
 * hierarchy under the root.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_common.databinding.LayoutEmptyViewBuyAlbumBinding;
import com.veltaza.module_live.R;

public final class LayoutAlbumHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout frameLayoutView;

  /**
   * A nested binding for the included layout, not the raw View. Reach the included layout's views
   * through this object.
   */
  @NonNull
  public final LayoutEmptyViewBuyAlbumBinding includeView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvInr;

  @NonNull
  public final TextView tvManage;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTotalViewCount;

  @NonNull
  public final TextView tvVideoNum;

  private LayoutAlbumHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameLayoutView, @NonNull LayoutEmptyViewBuyAlbumBinding includeView,
      @NonNull RoundImageView ivCover, @NonNull LinearLayout llBuy, @NonNull TextView tvAuthor,
      @NonNull TextView tvInr, @NonNull TextView tvManage, @NonNull TextView tvName,
      @NonNull TextView tvPayAmount, @NonNull TextView tvTips, @NonNull TextView tvTotalViewCount,
      @NonNull TextView tvVideoNum) {
    this.rootView = rootView;
    this.frameLayoutView = frameLayoutView;
    this.includeView = includeView;
    this.ivCover = ivCover;
    this.llBuy = llBuy;
    this.tvAuthor = tvAuthor;
    this.tvInr = tvInr;
    this.tvManage = tvManage;
    this.tvName = tvName;
    this.tvPayAmount = tvPayAmount;
    this.tvTips = tvTips;
    this.tvTotalViewCount = tvTotalViewCount;
    this.tvVideoNum = tvVideoNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. If attachToParent is true, parent must be non-null, or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_album_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAlbumHeaderBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    missingId: {
      // The ID names mix styles: frameLayout_view and include_view first, then ivCover onward.
      // Each must match the layout exactly, or its lookup returns null and bind throws.
      id = R.id.frameLayout_view;
      FrameLayout frameLayoutView = ViewBindings.findChildViewById(rootView, id);
      if (frameLayoutView == null) {
        break missingId;
      }

      id = R.id.include_view;
      // Fetched as a plain View because only the included layout's root is needed at this step; it
      // is wrapped by the nested binding on the next line.
      View includeView = ViewBindings.findChildViewById(rootView, id);
      if (includeView == null) {
        break missingId;
      }
      // This runs before ivCover and the text views are checked. Anything thrown from this nested
      // bind therefore surfaces ahead of any missing view later in the list.
      LayoutEmptyViewBuyAlbumBinding binding_includeView = LayoutEmptyViewBuyAlbumBinding.bind(includeView);

      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = ViewBindings.findChildViewById(rootView, id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvInr;
      TextView tvInr = ViewBindings.findChildViewById(rootView, id);
      if (tvInr == null) {
        break missingId;
      }

      id = R.id.tvManage;
      TextView tvManage = ViewBindings.findChildViewById(rootView, id);
      if (tvManage == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayAmount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTotalViewCount;
      TextView tvTotalViewCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalViewCount == null) {
        break missingId;
      }

      id = R.id.tvVideoNum;
      TextView tvVideoNum = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoNum == null) {
        break missingId;
      }

      // There are thirteen arguments in constructor order. The nested binding is passed in place
      // of the raw included view, and the root is cast to LinearLayout, which throws
      // ClassCastException for any other root type.
      return new LayoutAlbumHeaderBinding((LinearLayout) rootView, frameLayoutView,
          binding_includeView, ivCover, llBuy, tvAuthor, tvInr, tvManage, tvName, tvPayAmount,
          tvTips, tvTotalViewCount, tvVideoNum);
    }
    // The int ID is resolved to its package:type/entry name for the message. Here that tells apart
    // an absent include_view from an absent view in the main layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
