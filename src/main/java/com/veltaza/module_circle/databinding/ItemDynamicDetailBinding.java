/*
 * Binds the two child views of the item_dynamic_detail layout, an ImageView and a SquareImageView,
 * to final fields under a FrameLayout root. Callers either use inflate, which inflates detached
 * and optionally adds the root to parent, or call bind on an existing tree. bind looks up
 * dynamic_video_icon and then refresh_dynamic_item_iv_i_iv, and constructs the object only when
 * both are found.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lcw.library.imagepicker.view.SquareImageView;
import com.veltaza.module_circle.R;

public final class ItemDynamicDetailBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView dynamicVideoIcon;

  @NonNull
  public final SquareImageView refreshDynamicItemIvIIv;

  /**
   * Private and check-free: it relies on bind to pass non-null views.
   */
  private ItemDynamicDetailBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView dynamicVideoIcon, @NonNull SquareImageView refreshDynamicItemIvIIv) {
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
  public static ItemDynamicDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDynamicDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view the FrameLayout root that bind casts; attachToParent true
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_dynamic_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDynamicDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    // When the first lookup fails the second is skipped and id still names dynamic_video_icon, so
    // the message reports only the first absent view even if both are absent.
    missingId: {
      id = R.id.dynamic_video_icon;
      ImageView dynamicVideoIcon = ViewBindings.findChildViewById(rootView, id);
      if (dynamicVideoIcon == null) {
        break missingId;
      }

      id = R.id.refresh_dynamic_item_iv_i_iv;
      SquareImageView refreshDynamicItemIvIIv = ViewBindings.findChildViewById(rootView, id);
      if (refreshDynamicItemIvIIv == null) {
        break missingId;
      }

      return new ItemDynamicDetailBinding((FrameLayout) rootView, dynamicVideoIcon,
          refreshDynamicItemIvIIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
