/*
 * Wraps a layout whose root is itself a single TextView, so the binding holds only that root and
 * does no child lookups. inflate produces the view and bind casts it.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_live.R;

public final class ViewAddVideoAlbumHeaderBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ViewAddVideoAlbumHeaderBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAddVideoAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAddVideoAlbumHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_add_video_album_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts only the TextView root itself; any other view type fails the cast below.
   */
  @NonNull
  public static ViewAddVideoAlbumHeaderBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException carrying the message "rootView", instead
    // of producing a binding with a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ViewAddVideoAlbumHeaderBinding((TextView) rootView);
  }
}
