/*
 * Binds the seek bar layout into a caller-supplied container, exposing the seek bar, its time row
 * and the two time labels as typed fields. inflate adds the layout's views to parent and binds
 * parent. The returned object's root is therefore that container, and every lookup searches it.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.player.VideoSeekBar;

public final class ViewVideoPlayerDouyinSeekbarBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * Declared as the library's VideoSeekBar, so the view under this id must be of that type or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final VideoSeekBar mDouYinSeekBar;

  @NonNull
  public final LinearLayout mDouYinTimeLayout;

  @NonNull
  public final TextView mTvCountTime;

  @NonNull
  public final TextView mTvCurrentTime;

  private ViewVideoPlayerDouyinSeekbarBinding(@NonNull View rootView,
      @NonNull VideoSeekBar mDouYinSeekBar, @NonNull LinearLayout mDouYinTimeLayout,
      @NonNull TextView mTvCountTime, @NonNull TextView mTvCurrentTime) {
    this.rootView = rootView;
    this.mDouYinSeekBar = mDouYinSeekBar;
    this.mDouYinTimeLayout = mDouYinTimeLayout;
    this.mTvCountTime = mTvCountTime;
    this.mTvCurrentTime = mTvCurrentTime;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerDouyinSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With parent as root, the inflater attaches the new views directly and returns parent. bind
    // below therefore searches the whole container, not only the newly added views.
    inflater.inflate(R.layout.view_video_player_douyin_seekbar, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoPlayerDouyinSeekbarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The four lookups stop at the first null. For example, if mDouYinTimeLayout is missing,
      // mTvCountTime and mTvCurrentTime are never searched and the message names
      // mDouYinTimeLayout.
      id = R.id.mDouYinSeekBar;
      VideoSeekBar mDouYinSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mDouYinSeekBar == null) {
        break missingId;
      }

      id = R.id.mDouYinTimeLayout;
      LinearLayout mDouYinTimeLayout = ViewBindings.findChildViewById(rootView, id);
      if (mDouYinTimeLayout == null) {
        break missingId;
      }

      id = R.id.mTvCountTime;
      TextView mTvCountTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCountTime == null) {
        break missingId;
      }

      id = R.id.mTvCurrentTime;
      TextView mTvCurrentTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvCurrentTime == null) {
        break missingId;
      }

      return new ViewVideoPlayerDouyinSeekbarBinding(rootView, mDouYinSeekBar, mDouYinTimeLayout,
          mTvCountTime, mTvCurrentTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
