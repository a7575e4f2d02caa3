/*
 * Binds the layout R.layout.activity_cancel_data_enter to thirteen typed child views: image views,
 * two layout containers, a TopView and seven text views. Both inflate overloads inflate the layout
 * and call bind. bind looks up each ID in a fixed order and builds the binding only when all
 * thirteen are present; otherwise it throws a NullPointerException naming the first missing
 * resource. The root is kept as a LinearLayout and exposed through getRoot.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.module_mine.R;

public final class ActivityCancelDataEnterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as CircleImageViewCompat, so the layout must declare that class or a subclass under
   * iv_avatar, or the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageViewCompat ivAvatar;

  @NonNull
  public final ImageView ivNext;

  /**
   * A RelativeLayout, unlike the LinearLayout held in layoutAccountContainer; each field's class
   * must match its view in the layout.
   */
  @NonNull
  public final RelativeLayout layoutAccount;

  @NonNull
  public final LinearLayout layoutAccountContainer;

  @NonNull
  public final TopView top;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvAccountTag;

  @NonNull
  public final TextView tvDynamicNum;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvFriendNum;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeamNum;

  private ActivityCancelDataEnterBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull CircleImageViewCompat ivAvatar,
      @NonNull ImageView ivNext, @NonNull RelativeLayout layoutAccount,
      @NonNull LinearLayout layoutAccountContainer, @NonNull TopView top,
      @NonNull TextView tvAccountNum, @NonNull TextView tvAccountTag,
      @NonNull TextView tvDynamicNum, @NonNull TextView tvFansNum, @NonNull TextView tvFriendNum,
      @NonNull TextView tvName, @NonNull TextView tvTeamNum) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.ivNext = ivNext;
    this.layoutAccount = layoutAccount;
    this.layoutAccountContainer = layoutAccountContainer;
    this.top = top;
    this.tvAccountNum = tvAccountNum;
    this.tvAccountTag = tvAccountTag;
    this.tvDynamicNum = tvDynamicNum;
    this.tvFansNum = tvFansNum;
    this.tvFriendNum = tvFriendNum;
    this.tvName = tvName;
    this.tvTeamNum = tvTeamNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCancelDataEnterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCancelDataEnterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's own root; attachment, if asked for, happens
    // on the next lines and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_cancel_data_enter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attachment, so a missing view throws even though the root is already in
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCancelDataEnterBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id and then looks it up; a null result breaks out of this block with id
    // naming the view that was not found.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // findChildViewById searches beneath rootView, not rootView itself, and returns null when no
      // descendant has the ID.
      CircleImageViewCompat ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.layout_account;
      RelativeLayout layoutAccount = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccount == null) {
        break missingId;
      }

      // If both layout_account and layout_account_container were absent, only layout_account would
      // be reported, because lookups stop at the first failure.
      id = R.id.layout_account_container;
      LinearLayout layoutAccountContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAccountContainer == null) {
        break missingId;
      }

      id = R.id.top;
      TopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_account_tag;
      TextView tvAccountTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountTag == null) {
        break missingId;
      }

      id = R.id.tv_dynamic_num;
      TextView tvDynamicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvDynamicNum == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_friend_num;
      TextView tvFriendNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendNum == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_team_num;
      TextView tvTeamNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTeamNum == null) {
        break missingId;
      }

      // Arguments are positional; the seven TextView arguments from tvAccountNum to tvTeamNum
      // share a type, so their order must match the constructor's parameters exactly.
      return new ActivityCancelDataEnterBinding((LinearLayout) rootView, ivArrow, ivAvatar, ivNext,
          layoutAccount, layoutAccountContainer, top, tvAccountNum, tvAccountTag, tvDynamicNum,
          tvFansNum, tvFriendNum, tvName, tvTeamNum);
    }
    // Only reached through a break, so id is always the ID that failed; its resource name goes
    // into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
