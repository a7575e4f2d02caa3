/*
 * Binds the view_item_audience_portrait_layout layout, a FrameLayout root with one required
 * ImageView exposed as ivItemAudiencePortrait. Both inflate overloads hand the new root to bind,
 * which returns a binding or throws naming the missing id.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ViewItemAudiencePortraitLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Always non-null, because bind throws before building a binding without it.
   */
  @NonNull
  public final ImageView ivItemAudiencePortrait;

  /**
   * Private, so bind is the only caller.
   */
  private ViewItemAudiencePortraitLayoutBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView ivItemAudiencePortrait) {
    this.rootView = rootView;
    this.ivItemAudiencePortrait = ivItemAudiencePortrait;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudiencePortraitLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent for the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudiencePortraitLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false; when attachToParent is set, the addView below attaches the root,
    // so parent must then be non-null.
    View root = inflater.inflate(R.layout.view_item_audience_portrait_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudiencePortraitLayoutBinding bind(@NonNull View rootView) {
    // Set before the lookup so the failure path can report it; the only id that can be named is
    // iv_item_audience_portrait.
    int id;
    missingId: {
      id = R.id.iv_item_audience_portrait;
      ImageView ivItemAudiencePortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivItemAudiencePortrait == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a FrameLayout.
      return new ViewItemAudiencePortraitLayoutBinding((FrameLayout) rootView,
          ivItemAudiencePortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
