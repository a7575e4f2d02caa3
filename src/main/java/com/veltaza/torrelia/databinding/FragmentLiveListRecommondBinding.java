/*
 * Holds typed references to two scroll-to-top images, a refresh header view, a refresh layout and
 * a list from the fragment_live_list_recommond layout. The inflate overloads inflate the layout
 * detached, optionally attach it, and then call bind. bind resolves the five children by ID in a
 * fixed order and builds the holder only when every one is present. Otherwise it throws a
 * NullPointerException naming the first missing ID.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;
import com.veltaza.module_common.view.refresh.BearHeaderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FragmentLiveListRecommondBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Separate ImageView from ivToTop, looked up under its own ic_goto_top ID.
   */
  @NonNull
  public final ImageView icGotoTop;

  @NonNull
  public final ImageView ivToTop;

  /**
   * BearHeaderView found by the progress ID as an ordinary child; nothing here attaches it to
   * refreshLayout.
   */
  @NonNull
  public final BearHeaderView progress;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rv;

  private FragmentLiveListRecommondBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView icGotoTop, @NonNull ImageView ivToTop, @NonNull BearHeaderView progress,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.icGotoTop = icGotoTop;
    this.ivToTop = ivToTop;
    this.progress = progress;
    this.refreshLayout = refreshLayout;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveListRecommondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveListRecommondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so bind always receives this layout's root.
    View root = inflater.inflate(R.layout.fragment_live_list_recommond, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveListRecommondBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out of this block, and id then holds the missing ID.
    missingId: {
      id = R.id.ic_goto_top;
      ImageView icGotoTop = ViewBindings.findChildViewById(rootView, id);
      if (icGotoTop == null) {
        break missingId;
      }

      id = R.id.iv_to_top;
      ImageView ivToTop = ViewBindings.findChildViewById(rootView, id);
      if (ivToTop == null) {
        break missingId;
      }

      // Looked up after the two images, so if both an image and this view are missing, the error
      // names the image.
      id = R.id.progress;
      BearHeaderView progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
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

      // The root cast throws ClassCastException if the passed view is not a FrameLayout.
      return new FragmentLiveListRecommondBinding((FrameLayout) rootView, icGotoTop, ivToTop,
          progress, refreshLayout, rv);
    }
    // The message uses the resource name of the failed ID rather than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
