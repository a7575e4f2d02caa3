/*
 * Binds the activity_who_can_see layout, rooted at a LinearLayout, to typed fields. Both inflate
 * methods inflate that layout and pass the root to bind. bind finds two image views, two linear
 * layouts and a title view in a fixed order and builds the instance only if all five are present.
 * Callers use the fields to reach those views and getRoot for the root.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.R;

public final class ActivityWhoCanSeeBinding implements ViewBinding {
  /**
   * The view handed to bind, cast to LinearLayout. It is not one of the searched views, since
   * lookups start below it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivOnly;

  @NonNull
  public final ImageView ivOpen;

  @NonNull
  public final LinearLayout llOnly;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final TitleView title;

  private ActivityWhoCanSeeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivOnly,
      @NonNull ImageView ivOpen, @NonNull LinearLayout llOnly, @NonNull LinearLayout llOpen,
      @NonNull TitleView title) {
    this.rootView = rootView;
    this.ivOnly = ivOnly;
    this.ivOpen = ivOpen;
    this.llOnly = llOnly;
    this.llOpen = llOpen;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWhoCanSeeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so LayoutInflater returns the layout root itself. Attaching, if
    // requested, is done by addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_who_can_see, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWhoCanSeeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Lookup order is iv_only, iv_open, ll_only, ll_open, title. Example: if ll_only is missing,
    // the break leaves id at R.id.ll_only, and ll_open and title are skipped.
    missingId: {
      id = R.id.iv_only;
      ImageView ivOnly = ViewBindings.findChildViewById(rootView, id);
      if (ivOnly == null) {
        break missingId;
      }

      id = R.id.iv_open;
      ImageView ivOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivOpen == null) {
        break missingId;
      }

      id = R.id.ll_only;
      LinearLayout llOnly = ViewBindings.findChildViewById(rootView, id);
      if (llOnly == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Requires the root passed to bind to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityWhoCanSeeBinding((LinearLayout) rootView, ivOnly, ivOpen, llOnly, llOpen,
          title);
    }
    // Turns the failing id into its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
