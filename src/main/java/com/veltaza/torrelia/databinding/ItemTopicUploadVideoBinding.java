/*
 * Gives typed access to the topic name and info text views of the item_topic_upload_video layout,
 * whose root is a ConstraintLayout. inflate builds the tree and calls bind. bind finds
 * tv_topic_info and then tv_topic_name, creating the holder only when both exist; otherwise it
 * reports the first missing ID.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ItemTopicUploadVideoBinding implements ViewBinding {

  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvTopicInfo;

  @NonNull
  public final TextView tvTopicName;

  private ItemTopicUploadVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvTopicInfo, @NonNull TextView tvTopicName) {
    this.rootView = rootView;
    this.tvTopicInfo = tvTopicInfo;
    this.tvTopicName = tvTopicName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTopicUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTopicUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; addView attaches the root
    // afterwards, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.item_topic_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTopicUploadVideoBinding bind(@NonNull View rootView) {
    // Records which ID is being searched so the exception can name it.
    int id;
    missingId: {
      // Searched first, so when both text views are missing, the message names tv_topic_info.
      id = R.id.tv_topic_info;
      TextView tvTopicInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicInfo == null) {
        break missingId;
      }

      id = R.id.tv_topic_name;
      TextView tvTopicName = ViewBindings.findChildViewById(rootView, id);
      if (tvTopicName == null) {
        break missingId;
      }

      // The cast to ConstraintLayout is done only after both lookups succeed, so a wrong root type
      // shows up as ClassCastException rather than a missing-ID error.
      return new ItemTopicUploadVideoBinding((ConstraintLayout) rootView, tvTopicInfo, tvTopicName);
    }
    // Converts the failed ID into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
