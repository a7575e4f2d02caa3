/*
 * Binds the adapter_live_anchor_list_item layout, whose root is a FrameLayout, to its five
 * required child views. Both inflate overloads create the root and delegate to bind. bind fetches
 * each child by id and builds the binding only when all are present; otherwise it throws, naming
 * the first absent id.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.module_live.R;

/**
 * 直播间主播列表条目
 */
public final class AdapterLiveAnchorListItemBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * The layout must declare this library image class, or a subclass, under iv_icon; otherwise the
   * generic lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final CircleImageView ivIcon;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvId;

  @NonNull
  public final TextView tvName;

  private AdapterLiveAnchorListItemBinding(@NonNull FrameLayout rootView,
      @NonNull CircleImageView ivIcon, @NonNull ImageView ivSex, @NonNull LinearLayout llName,
      @NonNull TextView tvId, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSex = ivSex;
    this.llName = llName;
    this.tvId = tvId;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveAnchorListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing a container with attachToParent false gives the root LayoutParams for that container
   * without adding it, leaving the adding to the caller.
   */
  @NonNull
  public static AdapterLiveAnchorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.adapter_live_anchor_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveAnchorListItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order iv_icon, iv_sex, ll_name, tv_id, tv_name. If both iv_sex and tv_id
    // are absent, id holds R.id.iv_sex at the break, so only that one is reported.
    missingId: {
      id = R.id.iv_icon;
      CircleImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_id;
      TextView tvId = ViewBindings.findChildViewById(rootView, id);
      if (tvId == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a FrameLayout; any other root type throws a
      // ClassCastException here.
      return new AdapterLiveAnchorListItemBinding((FrameLayout) rootView, ivIcon, ivSex, llName,
          tvId, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
