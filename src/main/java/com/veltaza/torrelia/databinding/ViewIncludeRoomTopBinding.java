/*
 * Binds the view_include_room_top layout, which has no root of its own in the binding. Inflation
 * adds the layout's views straight into a caller's parent, and the parent itself becomes the
 * binding's root. bind then requires six views in order: a Barrier, the anchor portrait ImageView,
 * an AudiencePortraitRecyclerView and three TextViews. It throws naming the first one missing, so
 * getRoot returns the parent that was passed in, not a view created here.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.widget.AudiencePortraitRecyclerView;

public final class ViewIncludeRoomTopBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view the caller binds, such as the parent given to
   * inflate; bind never casts it.
   */
  @NonNull
  private final View rootView;

  /**
   * Barrier is a ConstraintLayout helper; it is still required here, so bind fails if
   * br_anchor_brief_info_end is absent.
   */
  @NonNull
  public final Barrier brAnchorBriefInfoEnd;

  @NonNull
  public final ImageView ivAnchorPortrait;

  @NonNull
  public final AudiencePortraitRecyclerView rvAnchorPortraitList;

  @NonNull
  public final TextView tvAnchorCoinCount;

  @NonNull
  public final TextView tvAnchorNickname;

  @NonNull
  public final TextView tvAudienceCount;

  private ViewIncludeRoomTopBinding(@NonNull View rootView, @NonNull Barrier brAnchorBriefInfoEnd,
      @NonNull ImageView ivAnchorPortrait,
      @NonNull AudiencePortraitRecyclerView rvAnchorPortraitList,
      @NonNull TextView tvAnchorCoinCount, @NonNull TextView tvAnchorNickname,
      @NonNull TextView tvAudienceCount) {
    this.rootView = rootView;
    this.brAnchorBriefInfoEnd = brAnchorBriefInfoEnd;
    this.ivAnchorPortrait = ivAnchorPortrait;
    this.rvAnchorPortraitList = rvAnchorPortraitList;
    this.tvAnchorCoinCount = tvAnchorCoinCount;
    this.tvAnchorNickname = tvAnchorNickname;
    this.tvAudienceCount = tvAudienceCount;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewIncludeRoomTopBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Explicit check despite the annotation, so a null parent fails with the message parent before
    // any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null root attaches the new views to parent itself.
    inflater.inflate(R.layout.view_include_room_top, parent);
    // parent is bound as the root, so the lookups search everything under parent, including views
    // it held before this call.
    return bind(parent);
  }

  @NonNull
  public static ViewIncludeRoomTopBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.br_anchor_brief_info_end;
      Barrier brAnchorBriefInfoEnd = ViewBindings.findChildViewById(rootView, id);
      if (brAnchorBriefInfoEnd == null) {
        break missingId;
      }

      id = R.id.iv_anchor_portrait;
      ImageView ivAnchorPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivAnchorPortrait == null) {
        break missingId;
      }

      id = R.id.rv_anchor_portrait_list;
      AudiencePortraitRecyclerView rvAnchorPortraitList = ViewBindings.findChildViewById(rootView, id);
      if (rvAnchorPortraitList == null) {
        break missingId;
      }

      id = R.id.tv_anchor_coin_count;
      TextView tvAnchorCoinCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorCoinCount == null) {
        break missingId;
      }

      id = R.id.tv_anchor_nickname;
      TextView tvAnchorNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvAnchorNickname == null) {
        break missingId;
      }

      id = R.id.tv_audience_count;
      TextView tvAudienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceCount == null) {
        break missingId;
      }

      // rootView is stored as given, with no cast.
      return new ViewIncludeRoomTopBinding(rootView, brAnchorBriefInfoEnd, ivAnchorPortrait,
          rvAnchorPortraitList, tvAnchorCoinCount, tvAnchorNickname, tvAudienceCount);
    }
    // If tv_anchor_nickname and tv_audience_count are both missing, the break happens at
    // tv_anchor_nickname, so that id is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
