/*
 * Binds the player handle layout into a caller-supplied container and exposes thirteen of its
 * views as typed fields, including the library's VideoSeekBar and MarqueeTextView. inflate
 * attaches the layout's views to parent and binds parent, so getRoot returns that container. bind
 * looks up each id in a fixed order and constructs the binding only after all thirteen are found.
 * The first one missing ends the search with an exception naming it.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.ui.player.VideoSeekBar;
import com.veltaza.library.ui.textview.MarqueeTextView;

public final class ViewVideoPlayerHandleBinding implements ViewBinding {
  /**
   * The root is the container passed to inflate or bind, not a view created by this class, so it
   * can hold views beyond those listed here.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout mBottomToolsView;

  @NonNull
  public final RelativeLayout mHandlerView;

  @NonNull
  public final ImageView mIvBack;

  @NonNull
  public final ImageView mIvHandle;

  @NonNull
  public final ImageView mIvWindow;

  @NonNull
  public final FrameLayout mLayoutBack;

  @NonNull
  public final FrameLayout mLayoutHandle;

  @NonNull
  public final FrameLayout mLayoutWindow;

  @NonNull
  public final VideoSeekBar mSeekBar;

  @NonNull
  public final LinearLayout mTitleView;

  @NonNull
  public final TextView mTvNotice;

  @NonNull
  public final TextView mTvTime;

  @NonNull
  public final MarqueeTextView mTvTitle;

  /**
   * The constructor is private, so instances come only from bind after every lookup has succeeded,
   * which is what keeps the NonNull fields filled.
   */
  private ViewVideoPlayerHandleBinding(@NonNull View rootView,
      @NonNull RelativeLayout mBottomToolsView, @NonNull RelativeLayout mHandlerView,
      @NonNull ImageView mIvBack, @NonNull ImageView mIvHandle, @NonNull ImageView mIvWindow,
      @NonNull FrameLayout mLayoutBack, @NonNull FrameLayout mLayoutHandle,
      @NonNull FrameLayout mLayoutWindow, @NonNull VideoSeekBar mSeekBar,
      @NonNull LinearLayout mTitleView, @NonNull TextView mTvNotice, @NonNull TextView mTvTime,
      @NonNull MarqueeTextView mTvTitle) {
    this.rootView = rootView;
    this.mBottomToolsView = mBottomToolsView;
    this.mHandlerView = mHandlerView;
    this.mIvBack = mIvBack;
    this.mIvHandle = mIvHandle;
    this.mIvWindow = mIvWindow;
    this.mLayoutBack = mLayoutBack;
    this.mLayoutHandle = mLayoutHandle;
    this.mLayoutWindow = mLayoutWindow;
    this.mSeekBar = mSeekBar;
    this.mTitleView = mTitleView;
    this.mTvNotice = mTvNotice;
    this.mTvTime = mTvTime;
    this.mTvTitle = mTvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewVideoPlayerHandleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Rejects a null parent by name before inflating, since the annotation alone does not stop one
    // at runtime.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // inflate with a non-null parent and no attach flag attaches, so the views become children of
    // parent and the method continues with parent as the root.
    inflater.inflate(R.layout.view_video_player_handle, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewVideoPlayerHandleBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the lookup in progress. With 13 lookups in sequence, a missing
    // mSeekBar means the first eight succeeded, the last four are skipped and the message reports
    // mSeekBar.
    missingId: {
      id = R.id.mBottomToolsView;
      RelativeLayout mBottomToolsView = ViewBindings.findChildViewById(rootView, id);
      if (mBottomToolsView == null) {
        break missingId;
      }

      id = R.id.mHandlerView;
      RelativeLayout mHandlerView = ViewBindings.findChildViewById(rootView, id);
      if (mHandlerView == null) {
        break missingId;
      }

      id = R.id.mIvBack;
      ImageView mIvBack = ViewBindings.findChildViewById(rootView, id);
      if (mIvBack == null) {
        break missingId;
      }

      id = R.id.mIvHandle;
      ImageView mIvHandle = ViewBindings.findChildViewById(rootView, id);
      if (mIvHandle == null) {
        break missingId;
      }

      id = R.id.mIvWindow;
      ImageView mIvWindow = ViewBindings.findChildViewById(rootView, id);
      if (mIvWindow == null) {
        break missingId;
      }

      id = R.id.mLayoutBack;
      FrameLayout mLayoutBack = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutBack == null) {
        break missingId;
      }

      id = R.id.mLayoutHandle;
      FrameLayout mLayoutHandle = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutHandle == null) {
        break missingId;
      }

      id = R.id.mLayoutWindow;
      FrameLayout mLayoutWindow = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutWindow == null) {
        break missingId;
      }

      id = R.id.mSeekBar;
      // The result is typed as VideoSeekBar, so a view of another class under this id makes the
      // assignment throw ClassCastException rather than break out.
      VideoSeekBar mSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (mSeekBar == null) {
        break missingId;
      }

      id = R.id.mTitleView;
      LinearLayout mTitleView = ViewBindings.findChildViewById(rootView, id);
      if (mTitleView == null) {
        break missingId;
      }

      id = R.id.mTvNotice;
      TextView mTvNotice = ViewBindings.findChildViewById(rootView, id);
      if (mTvNotice == null) {
        break missingId;
      }

      id = R.id.mTvTime;
      TextView mTvTime = ViewBindings.findChildViewById(rootView, id);
      if (mTvTime == null) {
        break missingId;
      }

      id = R.id.mTvTitle;
      // Likewise, a view under mTvTitle that is not a MarqueeTextView fails this assignment with
      // ClassCastException.
      MarqueeTextView mTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (mTvTitle == null) {
        break missingId;
      }

      return new ViewVideoPlayerHandleBinding(rootView, mBottomToolsView, mHandlerView, mIvBack,
          mIvHandle, mIvWindow, mLayoutBack, mLayoutHandle, mLayoutWindow, mSeekBar, mTitleView,
          mTvNotice, mTvTime, mTvTitle);
    }
    // Only reached by a break, so id is the missing view's id here, and getResourceName gives its
    // readable name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
