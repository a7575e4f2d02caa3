/*
 * Binds the item_mine_video_likes layout to three typed children under a UIRatioCropRelativeLayout
 * root. inflate builds the view and passes it to bind, which finds iv_image, ivOriginalLogo and
 * tv_like_num in that order. It throws a NullPointerException naming the first one absent.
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

public final class ItemMineVideoLikesBinding implements ViewBinding {
  /**
   * Private root returned by getRoot. bind casts it to UIRatioCropRelativeLayout, so the layout's
   * top element must be of that type.
   */
  @NonNull
  private final UIRatioCropRelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivOriginalLogo;

  @NonNull
  public final TextView tvLikeNum;

  private ItemMineVideoLikesBinding(@NonNull UIRatioCropRelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull ImageView ivOriginalLogo, @NonNull TextView tvLikeNum) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.ivOriginalLogo = ivOriginalLogo;
    this.tvLikeNum = tvLikeNum;
  }

  @Override
  @NonNull
  public UIRatioCropRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineVideoLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineVideoLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so a parent gives only layout params. addView attaches the
    // view afterward and throws when the parent is null with attachToParent true.
    View root = inflater.inflate(R.layout.item_mine_video_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineVideoLikesBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // This id is camelCase while its neighbours are snake_case, and R.id.ivOriginalLogo must
      // match the layout's spelling.
      id = R.id.ivOriginalLogo;
      ImageView ivOriginalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalLogo == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      return new ItemMineVideoLikesBinding((UIRatioCropRelativeLayout) rootView, ivImage,
          ivOriginalLogo, tvLikeNum);
    }
    // id still holds the failed lookup: for example, tv_like_num if both images were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
