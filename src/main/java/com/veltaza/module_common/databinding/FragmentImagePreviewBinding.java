/*
 * Binds the fragment_image_preview layout, a FrameLayout root containing an ImageView (ivError), a
 * ProgressView and a PhotoView. getRoot returns a FrameLayout here, unlike the LinearLayout-rooted
 * bindings. bind casts the bound view to that type only after confirming that all three children
 * exist.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.chrisbanes.photoview.PhotoView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.ProgressView;

public final class FragmentImagePreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivError;

  @NonNull
  public final ProgressView loading;

  /**
   * PhotoView is the ImageView subclass from the chrisbanes PhotoView library. The lookup casts to
   * it, so preview_image must be declared with that class.
   */
  @NonNull
  public final PhotoView previewImage;

  private FragmentImagePreviewBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivError,
      @NonNull ProgressView loading, @NonNull PhotoView previewImage) {
    this.rootView = rootView;
    this.ivError = ivError;
    this.loading = loading;
    this.previewImage = previewImage;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params because attachToRoot is false; the addView below
    // attaches the root and throws a NullPointerException if attachToParent is true while parent
    // is null.
    View root = inflater.inflate(R.layout.fragment_image_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePreviewBinding bind(@NonNull View rootView) {
    // Looks up each required view; the first missing one is reported by its resource name.
    int id;
    // Checks run iv_error, then loading, then preview_image, so a layout missing both loading and
    // preview_image reports loading.
    missingId: {
      id = R.id.iv_error;
      ImageView ivError = ViewBindings.findChildViewById(rootView, id);
      if (ivError == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressView loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.preview_image;
      PhotoView previewImage = ViewBindings.findChildViewById(rootView, id);
      if (previewImage == null) {
        break missingId;
      }

      // The root must be a FrameLayout; a root of another type throws ClassCastException even when
      // all three children are present.
      return new FragmentImagePreviewBinding((FrameLayout) rootView, ivError, loading, previewImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
