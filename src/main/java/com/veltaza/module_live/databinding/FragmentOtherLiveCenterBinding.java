/*
 * Wraps the views of the fragment_other_live_center layout in one object. The inflate methods
 * build the view tree and hand its root to bind. bind looks up six child views by ID and either
 * returns a binding holding them or throws, naming the first ID it could not find. Callers reach
 * the views through the public final fields and place the tree with getRoot.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.widget.BlackedView;
import com.veltaza.module_live.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Instances come only from bind, because the constructor is private, so every field is non-null
 * once an instance exists.
 */
public final class FragmentOtherLiveCenterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final BlackedView blackedView;

  @NonNull
  public final LinearLayout llLookMineAlbum;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvAlbum;

  @NonNull
  public final TextView tvError;

  private FragmentOtherLiveCenterBinding(@NonNull RelativeLayout rootView,
      @NonNull BlackedView blackedView, @NonNull LinearLayout llLookMineAlbum,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv,
      @NonNull RecyclerView rvAlbum, @NonNull TextView tvError) {
    this.rootView = rootView;
    this.blackedView = blackedView;
    this.llLookMineAlbum = llLookMineAlbum;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
    this.rvAlbum = rvAlbum;
    this.tvError = tvError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOtherLiveCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOtherLiveCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params from the root's layout
    // attributes. Attachment is false here, so the optional addView below is the one place the
    // tree joins the parent.
    View root = inflater.inflate(R.layout.fragment_other_live_center, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOtherLiveCenterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before its lookup, so a break leaves id holding the first missing
    // view. When several views are absent, the lookup order decides which ID is reported.
    missingId: {
      id = R.id.blackedView;
      BlackedView blackedView = ViewBindings.findChildViewById(rootView, id);
      if (blackedView == null) {
        break missingId;
      }

      id = R.id.ll_look_mine_album;
      LinearLayout llLookMineAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llLookMineAlbum == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rvAlbum;
      RecyclerView rvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (rvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView tvError = ViewBindings.findChildViewById(rootView, id);
      if (tvError == null) {
        break missingId;
      }

      // The cast requires the layout root to be a RelativeLayout; any other root type fails here
      // with ClassCastException.
      return new FragmentOtherLiveCenterBinding((RelativeLayout) rootView, blackedView,
          llLookMineAlbum, refreshLayout, rv, rvAlbum, tvError);
    }
    // For example, if blackedView is found but ll_look_mine_album is not, id still holds
    // R.id.ll_look_mine_album, and the message ends with the full resource name,
    // package:id/ll_look_mine_album.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
