/*
 * Binds the beauty item layout: a RelativeLayout root with two recycler views, two linear layouts
 * and a loading state view. bind checks each required child in turn and throws an error naming the
 * first missing ID. llRootView needs no lookup because it is the root itself, so getRoot and
 * llRootView return the same view.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.R;
import com.kuaishou.magicengine.common.view.LoadingStateView;

public final class FragmentIntegratedBeautyItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView beautifyRecyclerView;

  @NonNull
  public final RecyclerView beautifyRecyclerView2;

  @NonNull
  public final LinearLayout ivTwoLevelBack;

  @NonNull
  public final LinearLayout listTwoLevel;

  /**
   * The same object as rootView; bind casts the root instead of searching for it.
   */
  @NonNull
  public final RelativeLayout llRootView;

  @NonNull
  public final LoadingStateView loadingStateView;

  private FragmentIntegratedBeautyItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView beautifyRecyclerView, @NonNull RecyclerView beautifyRecyclerView2,
      @NonNull LinearLayout ivTwoLevelBack, @NonNull LinearLayout listTwoLevel,
      @NonNull RelativeLayout llRootView, @NonNull LoadingStateView loadingStateView) {
    this.rootView = rootView;
    this.beautifyRecyclerView = beautifyRecyclerView;
    this.beautifyRecyclerView2 = beautifyRecyclerView2;
    this.ivTwoLevelBack = ivTwoLevelBack;
    this.listTwoLevel = listTwoLevel;
    this.llRootView = llRootView;
    this.loadingStateView = loadingStateView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentIntegratedBeautyItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentIntegratedBeautyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_integrated_beauty_item, parent, false);
    // Inflates with attach false and adds the view afterwards, so the binding always wraps the
    // inflated view; attachToParent true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentIntegratedBeautyItemBinding bind(@NonNull View rootView) {
    // Tracks the ID currently being looked up, for the error message after a break.
    int id;
    // Labeled block: a null from any lookup breaks to the throw below, so a binding is built only
    // when all four children and the loading view exist.
    missingId: {
      id = R.id.beautify_recycler_view;
      RecyclerView beautifyRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (beautifyRecyclerView == null) {
        break missingId;
      }

      id = R.id.beautify_recycler_view2;
      RecyclerView beautifyRecyclerView2 = ViewBindings.findChildViewById(rootView, id);
      if (beautifyRecyclerView2 == null) {
        break missingId;
      }

      id = R.id.iv_two_level_back;
      LinearLayout ivTwoLevelBack = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoLevelBack == null) {
        break missingId;
      }

      id = R.id.list_two_level;
      LinearLayout listTwoLevel = ViewBindings.findChildViewById(rootView, id);
      if (listTwoLevel == null) {
        break missingId;
      }

      // Cast instead of looked up because this field is the root; a root that is not a
      // RelativeLayout throws ClassCastException, not the missing-view error.
      RelativeLayout llRootView = (RelativeLayout) rootView;

      id = R.id.loading_state_view;
      LoadingStateView loadingStateView = ViewBindings.findChildViewById(rootView, id);
      if (loadingStateView == null) {
        break missingId;
      }

      // The root appears twice in this call, once as rootView and once as llRootView.
      return new FragmentIntegratedBeautyItemBinding((RelativeLayout) rootView, beautifyRecyclerView,
          beautifyRecyclerView2, ivTwoLevelBack, listTwoLevel, llRootView, loadingStateView);
    }
    // Example: a layout lacking loading_state_view leaves id at R.id.loading_state_view, and the
    // message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
