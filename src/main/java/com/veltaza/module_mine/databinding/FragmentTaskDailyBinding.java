/*
 * Binds the fragment_task_daily layout, a RelativeLayout root with four required children, to
 * typed final fields. Both inflate overloads build the view tree and hand it to bind. bind finds
 * each child by id and either throws for the first absent one or builds the holder. getRoot
 * returns the root for the caller to place on screen.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.module_mine.R;

public final class FragmentTaskDailyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIShapeLinearLayout llTypes;

  @NonNull
  public final UIShapeRelativeLayout rlTaskInvite;

  @NonNull
  public final UIShapeTextView tvTaskInvite;

  @NonNull
  public final UIShapeTextView tvTaskTip;

  private FragmentTaskDailyBinding(@NonNull RelativeLayout rootView,
      @NonNull UIShapeLinearLayout llTypes, @NonNull UIShapeRelativeLayout rlTaskInvite,
      @NonNull UIShapeTextView tvTaskInvite, @NonNull UIShapeTextView tvTaskTip) {
    this.rootView = rootView;
    this.llTypes = llTypes;
    this.rlTaskInvite = rlTaskInvite;
    this.tvTaskInvite = tvTaskInvite;
    this.tvTaskTip = tvTaskTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTaskDailyBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params by a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTaskDailyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root itself, which bind
    // requires; the parent only supplies layout params.
    View root = inflater.inflate(R.layout.fragment_task_daily, parent, false);
    // A true flag needs a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTaskDailyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each step stores its id before searching, so the labelled break leaves id naming the first
    // missing child. For example, if ll_types is found but rl_task_invite is not, the message
    // reports rl_task_invite and tv_task_invite is never looked up.
    missingId: {
      id = R.id.ll_types;
      UIShapeLinearLayout llTypes = ViewBindings.findChildViewById(rootView, id);
      if (llTypes == null) {
        break missingId;
      }

      id = R.id.rl_task_invite;
      UIShapeRelativeLayout rlTaskInvite = ViewBindings.findChildViewById(rootView, id);
      if (rlTaskInvite == null) {
        break missingId;
      }

      id = R.id.tv_task_invite;
      UIShapeTextView tvTaskInvite = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskInvite == null) {
        break missingId;
      }

      id = R.id.tv_task_tip;
      UIShapeTextView tvTaskTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskTip == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type raises
      // ClassCastException even when all four children were found.
      return new FragmentTaskDailyBinding((RelativeLayout) rootView, llTypes, rlTaskInvite,
          tvTaskInvite, tvTaskTip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
