/*
 * Binds the sub_video_fragment layout to typed references for its RelativeLayout root and six
 * child views. Either inflate overload inflates the layout and passes its root to bind. bind looks
 * up each required child by id in a fixed order and stops at the first one that is absent. A
 * finished bind yields an object whose public fields are all non-null. A missing child ends in a
 * NullPointerException naming that id, never in a partial binding.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.NoScrollViewPager;
import com.veltaza.module_live.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubVideoFragmentBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot, which exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EmptyLayout emptyLayout;

  @NonNull
  public final ImageView imgPs;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RelativeLayout rl;

  @NonNull
  public final RelativeLayout rlVideo;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so only bind creates instances, and only after every lookup has succeeded.
   */
  private SubVideoFragmentBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout emptyLayout,
      @NonNull ImageView imgPs, @NonNull MagicIndicator magicIndicator, @NonNull RelativeLayout rl,
      @NonNull RelativeLayout rlVideo, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.emptyLayout = emptyLayout;
    this.imgPs = imgPs;
    this.magicIndicator = magicIndicator;
    this.rl = rl;
    this.rlVideo = rlVideo;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubVideoFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no parent-derived layout params and stays detached, so the
    // caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubVideoFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from parent without
    // adding the view. The add below happens only on request, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.sub_video_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, but it searches only under root, so attaching does not change
    // which views it finds.
    return bind(root);
  }

  @NonNull
  public static SubVideoFragmentBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this labelled block and skips the constructor. It lands on the
    // error path with id still holding the view that was not found.
    missingId: {
      id = R.id.emptyLayout;
      EmptyLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
      if (emptyLayout == null) {
        break missingId;
      }

      id = R.id.img_ps;
      ImageView imgPs = ViewBindings.findChildViewById(rootView, id);
      if (imgPs == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rl;
      RelativeLayout rl = ViewBindings.findChildViewById(rootView, id);
      if (rl == null) {
        break missingId;
      }

      id = R.id.rl_video;
      RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
      if (rlVideo == null) {
        break missingId;
      }

      id = R.id.viewPager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new SubVideoFragmentBinding((RelativeLayout) rootView, emptyLayout, imgPs,
          magicIndicator, rl, rlVideo, viewPager);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so a missing rl_video
    // is reported by its resource name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
