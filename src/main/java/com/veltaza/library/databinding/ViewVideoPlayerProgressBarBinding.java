/*
 * Binds the progress bar layout into a caller-supplied container and exposes its single
 * ProgressBar. inflate attaches the layout's views to parent and binds parent. bind requires the
 * mProgressBar id under that root, or throws with its name.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class ViewVideoPlayerProgressBarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ProgressBar mProgressBar;

  private ViewVideoPlayerProgressBarBinding(@NonNull View rootView,
      @NonNull ProgressBar mProgressBar) {
    this.rootView = rootView;
    this.mProgressBar = mProgressBar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Because the views are attached here, parent is what bind receives and what getRoot later
    // returns.
    inflater.inflate(R.layout.view_video_player_progress_bar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoPlayerProgressBarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // With only one lookup, the labeled block either returns the binding or falls through to the
      // throw naming mProgressBar.
      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      return new ViewVideoPlayerProgressBarBinding(rootView, mProgressBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
