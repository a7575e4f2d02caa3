/*
 * Holds typed references to the views of the item_other_video_center layout, whose root is a
 * UIRatioCropRelativeLayout. Both inflate overloads end in bind. bind looks up the six child views
 * by id and stops at the first one that is absent. Only when all six are found does it build an
 * instance through the private constructor, so every public field of a returned binding is
 * non-null. getRoot hands back the same view that bind received.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.module_live.R;

public final class ItemOtherVideoCenterBinding implements ViewBinding {
  @NonNull
  private final UIRatioCropRelativeLayout rootView;

  @NonNull
  public final ImageView ivAbulmIcon;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final ImageView ivOriginalLogo;

  @NonNull
  public final LinearLayout llLook;

  @NonNull
  public final TextView tvLikeNum;

  @NonNull
  public final UIShapeTextView tvPayTag;

  private ItemOtherVideoCenterBinding(@NonNull UIRatioCropRelativeLayout rootView,
      @NonNull ImageView ivAbulmIcon, @NonNull ImageView ivImage, @NonNull ImageView ivOriginalLogo,
      @NonNull LinearLayout llLook, @NonNull TextView tvLikeNum,
      @NonNull UIShapeTextView tvPayTag) {
    this.rootView = rootView;
    this.ivAbulmIcon = ivAbulmIcon;
    this.ivImage = ivImage;
    this.ivOriginalLogo = ivOriginalLogo;
    this.llLook = llLook;
    this.tvLikeNum = tvLikeNum;
    this.tvPayTag = tvPayTag;
  }

  @Override
  @NonNull
  public UIRatioCropRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOtherVideoCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's layout_
    // attributes from the XML are not applied. Use the three-argument overload when those
    // attributes matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOtherVideoCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. The parent is passed only so the root gets LayoutParams
    // from it, and attaching is done by hand below. A caller passing true must therefore also pass
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_other_video_center, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOtherVideoCenterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each lookup, so after a break it still holds the id that was not
    // found. The lookups run in a fixed order, so if iv_image and tv_pay_tag are both absent, the
    // message names iv_image.
    missingId: {
      id = R.id.iv_abulm_icon;
      ImageView ivAbulmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAbulmIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ivOriginalLogo;
      ImageView ivOriginalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalLogo == null) {
        break missingId;
      }

      id = R.id.llLook;
      LinearLayout llLook = ViewBindings.findChildViewById(rootView, id);
      if (llLook == null) {
        break missingId;
      }

      id = R.id.tv_like_num;
      TextView tvLikeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLikeNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_tag;
      UIShapeTextView tvPayTag = ViewBindings.findChildViewById(rootView, id);
      if (tvPayTag == null) {
        break missingId;
      }

      // The root cast runs only after all children are found. It throws ClassCastException if the
      // layout's root is not a UIRatioCropRelativeLayout.
      return new ItemOtherVideoCenterBinding((UIRatioCropRelativeLayout) rootView, ivAbulmIcon,
          ivImage, ivOriginalLogo, llLook, tvLikeNum, tvPayTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
