/*
 * Holds the views of the view_item_pk_ranking_audience_main layout: a RelativeLayout root with a
 * CircleImageView portrait, an ImageView seat and a UIShapeTextView rank, all required. The
 * inflate overloads create the layout and pass its root to bind, which searches for the three
 * children in a fixed order and stops at the first one absent. The instance is built only once all
 * three are found.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.torrelia.R;

public final class ViewItemPkRankingAudienceMainBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleImageView ivItemAudiencePortrait;

  @NonNull
  public final ImageView ivSeat;

  @NonNull
  public final UIShapeTextView tvRank;

  private ViewItemPkRankingAudienceMainBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleImageView ivItemAudiencePortrait, @NonNull ImageView ivSeat,
      @NonNull UIShapeTextView tvRank) {
    this.rootView = rootView;
    this.ivItemAudiencePortrait = ivItemAudiencePortrait;
    this.ivSeat = ivSeat;
    this.tvRank = tvRank;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemPkRankingAudienceMainBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's own layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemPkRankingAudienceMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is the inflated layout itself; attaching happens below
    // only on request.
    View root = inflater.inflate(R.layout.view_item_pk_ranking_audience_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemPkRankingAudienceMainBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // Order of search is portrait, then seat, then rank, and id is reset before each one.
      id = R.id.iv_item_audience_portrait;
      CircleImageView ivItemAudiencePortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAudiencePortrait == null) {
        break missingId;
      }

      // Reached only if the portrait was found; for example, with the portrait present and iv_seat
      // absent, id is left at iv_seat, tv_rank is never searched, and the message names iv_seat.
      id = R.id.iv_seat;
      ImageView ivSeat = ViewBindings.findChildViewById(rootView, id);
      if (ivSeat == null) {
        break missingId;
      }

      id = R.id.tv_rank;
      UIShapeTextView tvRank = ViewBindings.findChildViewById(rootView, id);
      if (tvRank == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or the cast throws ClassCastException.
      return new ViewItemPkRankingAudienceMainBinding((RelativeLayout) rootView,
          ivItemAudiencePortrait, ivSeat, tvRank);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
