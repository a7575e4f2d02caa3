/*
 * Binds the live_top_layout layout. inflate produces the view tree, and bind resolves ten child
 * views by id plus the root itself. It throws NullPointerException with the resource name of the
 * first id it cannot find. The binding keeps a RecyclerView, several text views, a CircleImageView
 * and nested RelativeLayouts as final fields, with rlTop aliasing the root.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.CircleImageView;
import com.veltaza.module_live.R;

public final class LiveTopLayoutBinding implements ViewBinding {
  /**
   * Root returned by getRoot; the same object is exposed publicly as rlTop.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFansGroup;

  @NonNull
  public final TextView likeNumText;

  @NonNull
  public final CircleImageView masterHead;

  @NonNull
  public final TextView masterName;

  @NonNull
  public final TextView masterVolume;

  @NonNull
  public final TextView onlineCountText;

  @NonNull
  public final RelativeLayout rlName;

  /**
   * Filled from the root view in bind rather than by an id lookup, so it always equals getRoot().
   */
  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout roomOwnerLayout;

  @NonNull
  public final RecyclerView rvMemberRank;

  @NonNull
  public final TextView tvFollow;

  /**
   * Called only from bind, once all ten lookups have returned non-null views.
   */
  private LiveTopLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFansGroup,
      @NonNull TextView likeNumText, @NonNull CircleImageView masterHead,
      @NonNull TextView masterName, @NonNull TextView masterVolume,
      @NonNull TextView onlineCountText, @NonNull RelativeLayout rlName, @NonNull RelativeLayout rlTop,
      @NonNull RelativeLayout roomOwnerLayout, @NonNull RecyclerView rvMemberRank,
      @NonNull TextView tvFollow) {
    this.rootView = rootView;
    this.ivFansGroup = ivFansGroup;
    this.likeNumText = likeNumText;
    this.masterHead = masterHead;
    this.masterName = masterName;
    this.masterVolume = masterVolume;
    this.onlineCountText = onlineCountText;
    this.rlName = rlName;
    this.rlTop = rlTop;
    this.roomOwnerLayout = roomOwnerLayout;
    this.rvMemberRank = rvMemberRank;
    this.tvFollow = tvFollow;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, leaving the root detached and without container layout params.
   */
  @NonNull
  public static LiveTopLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false; a true flag with a null parent throws
   * NullPointerException at addView.
   */
  @NonNull
  public static LiveTopLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the layout's own root as the return value handed to bind; attaching
    // happens below only when asked.
    View root = inflater.inflate(R.layout.live_top_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveTopLayoutBinding bind(@NonNull View rootView) {
    // Each missing view breaks out with its id for the error message.
    int id;
    // Each id assignment precedes its lookup so that a break leaves id at the first missing view;
    // views after a miss are not checked.
    missingId: {
      id = R.id.iv_fans_group;
      // ViewBindings.findChildViewById searches the descendants of rootView but not rootView, so
      // the root's own entry is handled by the cast to rlTop.
      ImageView ivFansGroup = ViewBindings.findChildViewById(rootView, id);
      if (ivFansGroup == null) {
        break missingId;
      }

      id = R.id.like_num_text;
      TextView likeNumText = ViewBindings.findChildViewById(rootView, id);
      if (likeNumText == null) {
        break missingId;
      }

      id = R.id.master_head;
      CircleImageView masterHead = ViewBindings.findChildViewById(rootView, id);
      if (masterHead == null) {
        break missingId;
      }

      id = R.id.master_name;
      TextView masterName = ViewBindings.findChildViewById(rootView, id);
      if (masterName == null) {
        break missingId;
      }

      id = R.id.master_volume;
      TextView masterVolume = ViewBindings.findChildViewById(rootView, id);
      if (masterVolume == null) {
        break missingId;
      }

      id = R.id.online_count_text;
      TextView onlineCountText = ViewBindings.findChildViewById(rootView, id);
      if (onlineCountText == null) {
        break missingId;
      }

      id = R.id.rl_name;
      RelativeLayout rlName = ViewBindings.findChildViewById(rootView, id);
      if (rlName == null) {
        break missingId;
      }

      // Throws ClassCastException if bind was given a view that is not a RelativeLayout, provided
      // the seven lookups before it succeeded.
      RelativeLayout rlTop = (RelativeLayout) rootView;

      id = R.id.room_owner_layout;
      RelativeLayout roomOwnerLayout = ViewBindings.findChildViewById(rootView, id);
      if (roomOwnerLayout == null) {
        break missingId;
      }

      id = R.id.rv_member_rank;
      RecyclerView rvMemberRank = ViewBindings.findChildViewById(rootView, id);
      if (rvMemberRank == null) {
        break missingId;
      }

      id = R.id.tv_follow;
      TextView tvFollow = ViewBindings.findChildViewById(rootView, id);
      if (tvFollow == null) {
        break missingId;
      }

      return new LiveTopLayoutBinding((RelativeLayout) rootView, ivFansGroup, likeNumText,
          masterHead, masterName, masterVolume, onlineCountText, rlName, rlTop, roomOwnerLayout,
          rvMemberRank, tvFollow);
    }
    // The id left by the failed lookup is resolved to its package:type/entry name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
