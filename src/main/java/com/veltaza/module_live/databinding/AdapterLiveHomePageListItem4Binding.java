/*
 * Wraps one list-item tree with a RelativeLayout root and exposes four of its children: an image,
 * a plain View and two TextViews. Both inflate overloads route through bind, which finds every
 * child by id before constructing the object and throws on the first one missing.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class AdapterLiveHomePageListItem4Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final View llMask;

  @NonNull
  public final TextView tvSeeNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; bind is the only caller, so every stored reference is non-null.
   */
  private AdapterLiveHomePageListItem4Binding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivImage, @NonNull View llMask, @NonNull TextView tvSeeNum,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llMask = llMask;
    this.tvSeeNum = tvSeeNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterLiveHomePageListItem4Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterLiveHomePageListItem4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the item root while still deriving its layout
    // params from parent; attaching, when asked for, happens on the next lines.
    View root = inflater.inflate(R.layout.adapter_live_home_page_list_item4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterLiveHomePageListItem4Binding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block with its id, which is then reported.
    int id;
    // Lookup order fixes which id is reported. If both ll_mask and tv_title are absent, iv_image
    // is found, the second lookup sets id to ll_mask and breaks, and only ll_mask appears in the
    // message.
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.ll_mask;
      // Requested as a plain View, so this id may sit on any view class.
      View llMask = ViewBindings.findChildViewById(rootView, id);
      if (llMask == null) {
        break missingId;
      }

      id = R.id.tv_see_num;
      TextView tvSeeNum = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the cast fails with ClassCastException if
      // the root is not a RelativeLayout.
      return new AdapterLiveHomePageListItem4Binding((RelativeLayout) rootView, ivImage, llMask,
          tvSeeNum, tvTitle);
    }
    // getResourceName maps the last id assigned, the one not found, to its package:type/entry
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
