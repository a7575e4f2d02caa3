/*
 * Binds the item_mine_video_download layout, whose root is a UIRatioCropRelativeLayout, to an
 * image view, a status TextView and the root itself. inflate creates the view and passes it to
 * bind, which looks up the two children and throws a NullPointerException naming the first missing
 * one.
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

import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.module_live.R;

public final class ItemMineVideoDownloadBinding implements ViewBinding {
  @NonNull
  private final UIRatioCropRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * Same object as rootView, because bind assigns the cast root to both fields.
   */
  @NonNull
  public final UIRatioCropRelativeLayout layoutDownloadVideo;

  @NonNull
  public final TextView tvStatus;

  private ItemMineVideoDownloadBinding(@NonNull UIRatioCropRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull UIRatioCropRelativeLayout layoutDownloadVideo,
      @NonNull TextView tvStatus) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.layoutDownloadVideo = layoutDownloadVideo;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public UIRatioCropRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVideoDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVideoDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false. The addView below attaches it and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_mine_video_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVideoDownloadBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // No lookup here: the root itself carries this view, and findChildViewById searches only the
      // root's children. The root is therefore cast directly and can never be reported missing.
      UIRatioCropRelativeLayout layoutDownloadVideo = (UIRatioCropRelativeLayout) rootView;

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Both the rootView and layoutDownloadVideo arguments are the same cast root.
      return new ItemMineVideoDownloadBinding((UIRatioCropRelativeLayout) rootView, ivImage,
          layoutDownloadVideo, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
