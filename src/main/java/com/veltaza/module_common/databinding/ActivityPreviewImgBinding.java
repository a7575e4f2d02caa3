/*
 * Binds a ConstraintLayout root containing one required ImageWatcher, a view from an image-viewing
 * library. inflate builds the tree and hands its root to bind. bind either finds the watcher by id
 * and wraps both views, or throws a NullPointerException naming its id.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.ielse.imagewatcher.ImageWatcher;
import com.veltaza.module_common.R;

public final class ActivityPreviewImgBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageWatcher imageWatcher;

  private ActivityPreviewImgBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageWatcher imageWatcher) {
    this.rootView = rootView;
    this.imageWatcher = imageWatcher;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviewImgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so root is the layout itself, and attaching is done next by addView.
    View root = inflater.inflate(R.layout.activity_preview_img, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviewImgBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a break always means no view with R.id.imageWatcher was found
    // under the root.
    missingId: {
      id = R.id.imageWatcher;
      ImageWatcher imageWatcher = ViewBindings.findChildViewById(rootView, id);
      if (imageWatcher == null) {
        break missingId;
      }

      // The cast requires the root to be a ConstraintLayout.
      return new ActivityPreviewImgBinding((ConstraintLayout) rootView, imageWatcher);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
