/*
 * Holds typed references to the join team splash screen: a ConstraintLayout root containing an
 * avatar ImageFilterView, a back ImageView and four TextViews. inflate builds the tree and passes
 * it to bind. bind resolves two children, casts the root, and then resolves the remaining four. An
 * instance exists only after all of these steps succeed.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityJoinTeamSplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * ImageFilterView comes from the ConstraintLayout utils package; the view with id iv_avatar must
   * be that class or bind throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivBack;

  /**
   * Despite the name, this is the ConstraintLayout root itself, the same object as rootView, not a
   * RelativeLayout and not a child lookup.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvJoinGroup;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  private ActivityJoinTeamSplashBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull ImageView ivBack,
      @NonNull ConstraintLayout relativeLayout, @NonNull TextView tvDesc,
      @NonNull TextView tvJoinGroup, @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivBack = ivBack;
    this.relativeLayout = relativeLayout;
    this.tvDesc = tvDesc;
    this.tvJoinGroup = tvJoinGroup;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityJoinTeamSplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent provides layout params to the inflated root without attaching it. When attachToParent
   * is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static ActivityJoinTeamSplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_join_team_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityJoinTeamSplashBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Only the earliest absent id is reported: if tv_desc and tv_title are both missing, the
    // message names tv_desc.
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      // The cast comes after the iv_avatar and iv_back checks, so a wrong root type surfaces as
      // ClassCastException only when those two views exist, and before any TextView is looked up.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_join_group;
      TextView tvJoinGroup = ViewBindings.findChildViewById(rootView, id);
      if (tvJoinGroup == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ActivityJoinTeamSplashBinding((ConstraintLayout) rootView, ivAvatar, ivBack,
          relativeLayout, tvDesc, tvJoinGroup, tvNum, tvTitle);
    }
    // getResourceName gives the package:type/entry form, so an absent tv_join_group appears as the
    // app package followed by :id/tv_join_group.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
