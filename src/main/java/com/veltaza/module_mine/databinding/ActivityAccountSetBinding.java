/*
 * Wraps the activity_account_set layout, whose root is a ConstraintLayout, in nine typed view
 * fields. Both inflate methods end in bind, which resolves each ID in order. bind constructs the
 * instance only when every ID is found, and otherwise throws with the name of the first missing
 * ID. The class only holds references: filling lists, text or click handling is left to the
 * caller.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Immutable after bind returns, since every field is final and the constructor is private.
 */
public final class ActivityAccountSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccountImg;

  /**
   * Only the reference is stored; nothing here sets an adapter or layout manager, so callers must
   * set them before items can appear.
   */
  @NonNull
  public final RecyclerView recycleAccount;

  @NonNull
  public final RelativeLayout rlAccountInfo;

  /**
   * Held as a separate reference from its children, so callers can scroll it while the other
   * fields still point at the views inside it.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvAccountName;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvLogout;

  @NonNull
  public final TextView tvProfileEdit;

  private ActivityAccountSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccountImg, @NonNull RecyclerView recycleAccount,
      @NonNull RelativeLayout rlAccountInfo, @NonNull NestedScrollView scrollView,
      @NonNull TitleView title, @NonNull TextView tvAccountName, @NonNull TextView tvAccountNum,
      @NonNull TextView tvLogout, @NonNull TextView tvProfileEdit) {
    this.rootView = rootView;
    this.ivAccountImg = ivAccountImg;
    this.recycleAccount = recycleAccount;
    this.rlAccountInfo = rlAccountInfo;
    this.scrollView = scrollView;
    this.title = title;
    this.tvAccountName = tvAccountName;
    this.tvAccountNum = tvAccountNum;
    this.tvLogout = tvLogout;
    this.tvProfileEdit = tvProfileEdit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAccountSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the return value is the layout's root. addView attaches it
    // afterwards when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_account_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAccountSetBinding bind(@NonNull View rootView) {
    // Breaks out on the first missing view so its ID can be reported.
    int id;
    missingId: {
      // The first check. If iv_account_img is absent, the method breaks immediately with id set to
      // it, and none of the later eight lookups run.
      id = R.id.iv_account_img;
      ImageView ivAccountImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountImg == null) {
        break missingId;
      }

      id = R.id.recycle_account;
      RecyclerView recycleAccount = ViewBindings.findChildViewById(rootView, id);
      if (recycleAccount == null) {
        break missingId;
      }

      id = R.id.rl_account_info;
      RelativeLayout rlAccountInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlAccountInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // R.id.title is one constant per module, shared with other layouts that use the same ID
      // name, but the search stays within this rootView, so only this layout's view is found.
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_account_name;
      TextView tvAccountName = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountName == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_logout;
      TextView tvLogout = ViewBindings.findChildViewById(rootView, id);
      if (tvLogout == null) {
        break missingId;
      }

      // Mixed case in the ID name is significant: a layout entry spelled differently is a
      // different resource, and this lookup would return null.
      id = R.id.tv_ProfileEdit;
      TextView tvProfileEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvProfileEdit == null) {
        break missingId;
      }

      // Every argument has passed its null check. The root cast is the last point where bind can
      // fail, with ClassCastException if the root is not a ConstraintLayout.
      return new ActivityAccountSetBinding((ConstraintLayout) rootView, ivAccountImg, recycleAccount,
          rlAccountInfo, scrollView, title, tvAccountName, tvAccountNum, tvLogout, tvProfileEdit);
    }
    // Runs only after a break, so id is always the ID whose lookup returned null. Its full
    // resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
