/*
 * Binds the layout_transition_video tree to typed fields: a RelativeLayout root holding a
 * buffering prompt, a play icon, a ProgressBar and a cover image. inflate builds the tree and
 * calls bind. Bind finds the four children by ID, reuses the root as renderLayout, and throws
 * naming the first missing ID.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class LayoutTransitionVideoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout bufferingPrompt;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ProgressBar pr;

  @NonNull
  public final ImageView renderCover;

  /**
   * Same object as rootView, since bind assigns the root to both.
   */
  @NonNull
  public final RelativeLayout renderLayout;

  private LayoutTransitionVideoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout bufferingPrompt, @NonNull ImageView ivPlay, @NonNull ProgressBar pr,
      @NonNull ImageView renderCover, @NonNull RelativeLayout renderLayout) {
    this.rootView = rootView;
    this.bufferingPrompt = bufferingPrompt;
    this.ivPlay = ivPlay;
    this.pr = pr;
    this.renderCover = renderCover;
    this.renderLayout = renderLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransitionVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransitionVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root, the view bind searches.
    View root = inflater.inflate(R.layout.layout_transition_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransitionVideoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups go buffering_prompt, iv_play, pr, render_cover, and id is set first each time. So
      // when, say, iv_play is missing, id still holds that ID after the break, and the later
      // lookups never run.
      id = R.id.buffering_prompt;
      LinearLayout bufferingPrompt = ViewBindings.findChildViewById(rootView, id);
      if (bufferingPrompt == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.pr;
      ProgressBar pr = ViewBindings.findChildViewById(rootView, id);
      if (pr == null) {
        break missingId;
      }

      id = R.id.render_cover;
      ImageView renderCover = ViewBindings.findChildViewById(rootView, id);
      if (renderCover == null) {
        break missingId;
      }

      // renderLayout is the root itself, so no lookup is needed; the cast fails with
      // ClassCastException if the root is not a RelativeLayout.
      RelativeLayout renderLayout = (RelativeLayout) rootView;

      return new LayoutTransitionVideoBinding((RelativeLayout) rootView, bufferingPrompt, ivPlay,
          pr, renderCover, renderLayout);
    }
    // Reached only through a break, with id naming the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
