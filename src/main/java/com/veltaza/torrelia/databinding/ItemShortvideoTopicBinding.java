/*
 * Gives typed access to the image and like-count views of the item_shortvideo_topic layout.
 * inflate creates the tree from the layout and passes its root to bind. bind looks up both
 * children in order and builds the holder only when both exist; the root must be a
 * UIRatioCropRelativeLayout. A missing child ends in a NullPointerException naming its resource.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.torrelia.R;

public final class ItemShortvideoTopicBinding implements ViewBinding {

  @NonNull
  private final UIRatioCropRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tvLikeNum;

  private ItemShortvideoTopicBinding(@NonNull UIRatioCropRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public UIRatioCropRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShortvideoTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShortvideoTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater sees the parent only to make layout params; attachment is done separately with
    // addView, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_shortvideo_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShortvideoTopicBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so after a break it holds the ID that failed.
    int id;
    // Each null result breaks here and falls to the exception; the return inside is reached only
    // when both views were found.
    missingId: {
      // Checked in this order, so if both views are absent the message names iv_image, not
      // tv_like_num.
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      // The root is cast only after both lookups, so a missing child is reported before a wrong
      // root type would raise ClassCastException.
      return new ItemShortvideoTopicBinding((UIRatioCropRelativeLayout) rootView, ivImage,
          tvLikeNum);
    }
    // Looks up the resource name of the failed ID, in the form package:id/name, for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
