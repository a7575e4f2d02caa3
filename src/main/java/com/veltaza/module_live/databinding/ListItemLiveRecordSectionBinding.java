/*
 * Binds the list_item_live_record_section layout, whose root is a UICropRelativeLayout, to an
 * ImageView and two TextViews: tagLiveRecordPlaying and tvLiveRecordTitle. inflate creates the
 * views, optionally attaches them to a parent, and passes the root to bind. bind checks the
 * children in the order iv_image, tag_live_record_playing, tv_live_record_title and throws for the
 * first one missing, so a finished instance always holds all three.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UICropRelativeLayout;
import com.veltaza.module_live.R;

public final class ListItemLiveRecordSectionBinding implements ViewBinding {
  @NonNull
  private final UICropRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final TextView tagLiveRecordPlaying;

  @NonNull
  public final TextView tvLiveRecordTitle;

  private ListItemLiveRecordSectionBinding(@NonNull UICropRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull TextView tagLiveRecordPlaying,
      @NonNull TextView tvLiveRecordTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tagLiveRecordPlaying = tagLiveRecordPlaying;
    this.tvLiveRecordTitle = tvLiveRecordTitle;
  }

  @Override
  @NonNull
  public UICropRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemLiveRecordSectionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root gets no container LayoutParams and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemLiveRecordSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attachToRoot false gives the root LayoutParams sized for parent
    // but returns the root itself, which bind requires. Attachment happens only through addView
    // below.
    View root = inflater.inflate(R.layout.list_item_live_record_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemLiveRecordSectionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing child view; id then names that view.
    int id;
    missingView: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingView;
      }

      id = R.id.tag_live_record_playing;
      TextView tagLiveRecordPlaying = ViewBindings.findChildViewById(rootView, id);
      if (tagLiveRecordPlaying == null) {
        break missingView;
      }

      id = R.id.tv_live_record_title;
      TextView tvLiveRecordTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveRecordTitle == null) {
        break missingView;
      }

      // The cast requires the layout root to be a UICropRelativeLayout; any other root class
      // throws ClassCastException.
      return new ListItemLiveRecordSectionBinding((UICropRelativeLayout) rootView, ivImage,
          tagLiveRecordPlaying, tvLiveRecordTitle);
    }
    // If iv_image is present but tag_live_record_playing is not, id holds
    // R.id.tag_live_record_playing. The message then ends with that name, even if
    // tv_live_record_title is missing as well.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
