/*
 * Binds R.layout.fragment_boxing_preview to its FrameLayout root and four required children: a
 * play overlay FrameLayout, a ProgressBar, a VideoView and a UIZoomImageView. inflate builds the
 * tree and passes it to bind. bind resolves the children in declaration order and throws a
 * NullPointerException that names the first one missing, so a returned binding holds all four.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.imageview.UIZoomImageView;

public final class FragmentBoxingPreviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout mPlayView;

  @NonNull
  public final ProgressBar mProgressBar;

  @NonNull
  public final VideoView mVideoPlayer;

  @NonNull
  public final UIZoomImageView mZoomImageView;

  private FragmentBoxingPreviewBinding(@NonNull FrameLayout rootView,
      @NonNull FrameLayout mPlayView, @NonNull ProgressBar mProgressBar,
      @NonNull VideoView mVideoPlayer, @NonNull UIZoomImageView mZoomImageView) {
    this.rootView = rootView;
    this.mPlayView = mPlayView;
    this.mProgressBar = mProgressBar;
    this.mVideoPlayer = mVideoPlayer;
    this.mZoomImageView = mZoomImageView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBoxingPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBoxingPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the inflated root because attachToRoot is false. Attaching, when requested, happens
    // on the next lines, and a null parent there would fail.
    View root = inflater.inflate(R.layout.fragment_boxing_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBoxingPreviewBinding bind(@NonNull View rootView) {
    // id is kept outside missingId, so the id of a failed lookup is still available after the
    // break.
    int id;
    missingId: {
      // A view that has one of these ids but a different class than its field throws
      // ClassCastException at assignment rather than taking the missing-view path.
      id = R.id.mPlayView;
      FrameLayout mPlayView = ViewBindings.findChildViewById(rootView, id);
      if (mPlayView == null) {
        break missingId;
      }

      id = R.id.mProgressBar;
      ProgressBar mProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (mProgressBar == null) {
        break missingId;
      }

      id = R.id.mVideoPlayer;
      VideoView mVideoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (mVideoPlayer == null) {
        break missingId;
      }

      id = R.id.mZoomImageView;
      UIZoomImageView mZoomImageView = ViewBindings.findChildViewById(rootView, id);
      if (mZoomImageView == null) {
        break missingId;
      }

      // All four children were found. The root must be a FrameLayout for this cast to succeed.
      return new FragmentBoxingPreviewBinding((FrameLayout) rootView, mPlayView, mProgressBar,
          mVideoPlayer, mZoomImageView);
    }
    // If, say, mVideoPlayer is the first child missing, id equals R.id.mVideoPlayer here, and its
    // resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
