/*
 * Binds the refresh_dynamic_item_iv layout, a FrameLayout root with two ImageView children, to
 * typed fields. Both inflate overloads end in bind. bind looks up each child by id and throws if
 * one is absent. Otherwise it builds the object through the private constructor, so every field of
 * a returned binding is non-null.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class RefreshDynamicItemIvBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dynamicVideoIcon;

  @NonNull
  public final ImageView refreshDynamicItemIvIIv;

  private RefreshDynamicItemIvBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dynamicVideoIcon, @NonNull ImageView refreshDynamicItemIvIIv) {
    this.rootView = rootView;
    this.dynamicVideoIcon = dynamicVideoIcon;
    this.refreshDynamicItemIvIIv = refreshDynamicItemIvIIv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RefreshDynamicItemIvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout_ attributes on the root are not turned into
    // layout params. Whoever later adds the view has to supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RefreshDynamicItemIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but attachment is always false here. The inflater can then build layout
    // params from parent, and the only attachment is the addView below. When attachToParent is
    // true, parent must not be null.
    View root = inflater.inflate(R.layout.refresh_dynamic_item_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RefreshDynamicItemIvBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.dynamic_video_icon;
      ImageView dynamicVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicVideoIcon == null) {
        break missingId;
      }

      id = R.id.refresh_dynamic_item_iv_i_iv;
      ImageView refreshDynamicItemIvIIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshDynamicItemIvIIv == null) {
        break missingId;
      }

      // Reached only after both lookups return non-null. The cast expects the layout's root to be
      // a FrameLayout; any other root type fails here with ClassCastException, not with the
      // missing-view error.
      return new RefreshDynamicItemIvBinding((FrameLayout) rootView, dynamicVideoIcon,
          refreshDynamicItemIvIIv);
    }
    // id still holds the value last assigned before the break. If dynamic_video_icon is absent,
    // the second lookup never runs and the message names dynamic_video_icon.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
