/*
 * Holds typed references to the views of the fragment_live_channel layout, so callers reach them
 * without repeated lookups. Both inflate overloads inflate the layout detached, optionally add it
 * to the parent, and then pass the root to bind. A caller can also pass an already inflated root
 * straight to bind. bind looks up each required child by ID in a fixed order and builds the holder
 * only if all of them are found; the first missing one aborts with a NullPointerException naming
 * that ID. The root is exposed both through getRoot and through the root field, and both refer to
 * the same LinearLayout.
 */
package com.veltaza.torrelia.databinding;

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

import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.TabLayoutEx;

public final class FragmentLiveChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View immersionStatusBarView;

  @NonNull
  public final LinearLayout layoutChild;

  @NonNull
  public final RelativeLayout layoutType;

  @NonNull
  public final View mask;

  /**
   * Same object as rootView, cast from the view passed to bind; no ID lookup is made for it.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final RecyclerView rvType;

  @NonNull
  public final TabLayoutEx tab;

  @NonNull
  public final NoScrollViewPager viewPager;

  private FragmentLiveChannelBinding(@NonNull LinearLayout rootView,
      @NonNull View immersionStatusBarView, @NonNull LinearLayout layoutChild,
      @NonNull RelativeLayout layoutType, @NonNull View mask, @NonNull LinearLayout root,
      @NonNull RecyclerView rvType, @NonNull TabLayoutEx tab,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.immersionStatusBarView = immersionStatusBarView;
    this.layoutChild = layoutChild;
    this.layoutType = layoutType;
    this.mask = mask;
    this.root = root;
    this.rvType = rvType;
    this.tab = tab;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLiveChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must add getRoot() to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLiveChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply only layout params; attaching is
    // done by hand below, so bind always sees the standalone root.
    View root = inflater.inflate(R.layout.fragment_live_channel, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true requires a non-null parent, or this line throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLiveChannelBinding bind(@NonNull View rootView) {
    // Holds the last ID tried, so after a break out of the labelled block it names the view that
    // was not found.
    int id;
    // Any failed lookup breaks out to the error path after this block; reaching the return means
    // every view was found.
    missingId: {
      id = R.id.immersion_status_bar_view;
      View immersionStatusBarView = ViewBindings.findChildViewById(rootView, id);
      if (immersionStatusBarView == null) {
        break missingId;
      }

      id = R.id.layout_child;
      LinearLayout layoutChild = ViewBindings.findChildViewById(rootView, id);
      if (layoutChild == null) {
        break missingId;
      }

      id = R.id.layout_type;
      RelativeLayout layoutType = ViewBindings.findChildViewById(rootView, id);
      if (layoutType == null) {
        break missingId;
      }

      id = R.id.mask;
      View mask = ViewBindings.findChildViewById(rootView, id);
      if (mask == null) {
        break missingId;
      }

      // Needs no lookup; the cast throws ClassCastException if the passed view is not a
      // LinearLayout.
      LinearLayout root = (LinearLayout) rootView;

      id = R.id.rv_type;
      RecyclerView rvType = ViewBindings.findChildViewById(rootView, id);
      if (rvType == null) {
        break missingId;
      }

      id = R.id.tab;
      TabLayoutEx tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentLiveChannelBinding((LinearLayout) rootView, immersionStatusBarView,
          layoutChild, layoutType, mask, root, rvType, tab, viewPager);
    }
    // getResourceName turns the int ID into its package:id/name form, for example ending in
    // id/mask, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
