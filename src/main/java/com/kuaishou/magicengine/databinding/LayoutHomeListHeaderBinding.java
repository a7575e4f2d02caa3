/*
 * Binds the layout_home_list_header layout, a ConstraintLayout root with an image view and a text
 * view. inflate builds the tree and calls bind, which looks up both children by id. bind returns a
 * binding only when both exist; otherwise it throws naming the one it missed.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.R;

public final class LayoutHomeListHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the cast in bind fails with ClassCastException for a root of another
   * type.
   */
  private final ConstraintLayout rootView;

  public final ImageView homeHeaderImageView;

  public final TextView homeHeaderTextView;

  private LayoutHomeListHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView homeHeaderImageView, @NonNull TextView homeHeaderTextView) {
    this.rootView = rootView;
    this.homeHeaderImageView = homeHeaderImageView;
    this.homeHeaderTextView = homeHeaderTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeListHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so parent only supplies layout params. addView then attaches
    // when asked and needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_home_list_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeListHeaderBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The image view is checked before the text view, so if both are absent the exception names
    // home_header_imageView only.
    missingId: {
      id = R.id.home_header_imageView;
      ImageView homeHeaderImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderImageView == null) {
        break missingId;
      }

      id = R.id.home_header_textView;
      TextView homeHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeHeaderTextView == null) {
        break missingId;
      }

      return new LayoutHomeListHeaderBinding((ConstraintLayout) rootView, homeHeaderImageView,
          homeHeaderTextView);
    }
    // Resolves the id left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
