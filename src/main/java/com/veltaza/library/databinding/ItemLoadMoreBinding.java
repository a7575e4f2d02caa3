/*
 * Binds the item_load_more layout, a FrameLayout root containing a Button, a ProgressBar and a
 * TextView. Either inflate overload produces the root and hands it to bind. bind resolves the
 * three children by id and throws a NullPointerException naming the first one that is absent, so a
 * returned binding always holds all three views.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class ItemLoadMoreBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Button loadMoreButton;

  @NonNull
  public final ProgressBar moreProgressBar;

  @NonNull
  public final TextView moreTextView;

  private ItemLoadMoreBinding(@NonNull FrameLayout rootView, @NonNull Button loadMoreButton,
      @NonNull ProgressBar moreProgressBar, @NonNull TextView moreTextView) {
    this.rootView = rootView;
    this.loadMoreButton = loadMoreButton;
    this.moreProgressBar = moreProgressBar;
    this.moreTextView = moreTextView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching; the caller must add getRoot() to a
    // hierarchy, for example as an adapter item.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoadMoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only provides layout params for the root, and attachToRoot is always false. If
    // attachToParent is true, the root is added afterwards, which fails when parent is null.
    View root = inflater.inflate(R.layout.item_load_more, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoadMoreBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.loadMore_button;
      // A view with this id that is not a Button throws ClassCastException at this assignment
      // instead of breaking out.
      Button loadMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (loadMoreButton == null) {
        break missingId;
      }

      id = R.id.more_progressBar;
      ProgressBar moreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (moreProgressBar == null) {
        break missingId;
      }

      id = R.id.more_textView;
      TextView moreTextView = ViewBindings.findChildViewById(rootView, id);
      if (moreTextView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ItemLoadMoreBinding((FrameLayout) rootView, loadMoreButton, moreProgressBar,
          moreTextView);
    }
    // For example, if the button and progress bar are found but more_textView is not, id is
    // R.id.more_textView and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
