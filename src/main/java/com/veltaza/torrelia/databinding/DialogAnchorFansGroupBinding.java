/*
 * Collects ten child views of the anchor fans-group dialog, among them a ViewPager2 and two plain
 * View fields, and keeps them with the root in final fields. Both inflate overloads route through
 * bind, which resolves the ids in field order. bind throws a NullPointerException naming the first
 * id it cannot find, so a caller never receives a binding with a missing view.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;
import com.veltaza.torrelia.R;

/** View binding for R.layout.dialog_anchor_fans_group. */
public final class DialogAnchorFansGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivRule;

  @NonNull
  public final LinearLayout llSetName;

  @NonNull
  public final TextView tvFansName;

  @NonNull
  public final TextView tvNameplate;

  /**
   * Typed as a plain View, so bind checks only that the id exists, not the view's class; the same
   * holds for viewGroupMember.
   */
  @NonNull
  public final View viewTodayTask;

  @NonNull
  public final View viewGroupMember;

  @NonNull
  public final TextView tvTodayTask;

  @NonNull
  public final TextView tvGroupMember;

  /**
   * Only the lookup happens here; no adapter or page setup is done in this class.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * This constructor is private; bind is the only caller.
   */
  private DialogAnchorFansGroupBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAvatar, @NonNull ImageView ivRule, @NonNull LinearLayout llSetName, @NonNull TextView tvFansName, @NonNull TextView tvNameplate, @NonNull View viewTodayTask, @NonNull View viewGroupMember, @NonNull TextView tvTodayTask, @NonNull TextView tvGroupMember, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivRule = ivRule;
    this.llSetName = llSetName;
    this.tvFansName = tvFansName;
    this.tvNameplate = tvNameplate;
    this.viewTodayTask = viewTodayTask;
    this.viewGroupMember = viewGroupMember;
    this.tvTodayTask = tvTodayTask;
    this.tvGroupMember = tvGroupMember;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAnchorFansGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAnchorFansGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root to the parent by hand. The parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_anchor_fans_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAnchorFansGroupBinding bind(@NonNull View rootView) {
    int id;
    // The first null lookup breaks out of this block with id still naming that view, and the code
    // after the block turns it into the error.
    missingId: {
      id = R.id.iv_avatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_rule;
      ImageView ivRule = ViewBindings.findChildViewById(rootView, id);
      if (ivRule == null) {
        break missingId;
      }

      id = R.id.ll_set_name;
      LinearLayout llSetName = ViewBindings.findChildViewById(rootView, id);
      if (llSetName == null) {
        break missingId;
      }

      id = R.id.tv_fans_name;
      TextView tvFansName = ViewBindings.findChildViewById(rootView, id);
      if (tvFansName == null) {
        break missingId;
      }

      id = R.id.tv_nameplate;
      TextView tvNameplate = ViewBindings.findChildViewById(rootView, id);
      if (tvNameplate == null) {
        break missingId;
      }

      id = R.id.view_today_task;
      // The lookup is made as a View, so any view class with this id passes.
      View viewTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (viewTodayTask == null) {
        break missingId;
      }

      id = R.id.view_group_member;
      View viewGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (viewGroupMember == null) {
        break missingId;
      }

      id = R.id.tv_today_task;
      TextView tvTodayTask = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayTask == null) {
        break missingId;
      }

      id = R.id.tv_group_member;
      TextView tvGroupMember = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupMember == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so the layout's top view must be one.
      return new DialogAnchorFansGroupBinding((ConstraintLayout) rootView, ivAvatar, ivRule, llSetName, tvFansName, tvNameplate, viewTodayTask, viewGroupMember, tvTodayTask, tvGroupMember, viewPager);
    }
    // For example, if view_pager is missing, the earlier nine lookups succeed and the message
    // names the view_pager resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
