/*
 * Keeps typed references to the views of the item_gift_menu layout, whose root is a RelativeLayout
 * holding two image views, a CircleProgressBar, a UIShapeRelativeLayout, another RelativeLayout
 * and three text views. inflate creates the views and hands the root to bind. bind resolves each
 * required child by id in declaration order and stops at the first one it cannot find, so a
 * binding is only ever built with all ten references present.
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

import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.torrelia.aliyun_player.base.widget.CircleProgressBar;
import com.veltaza.module_live.R;

public final class ItemGiftMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivGiftLock;

  @NonNull
  public final ImageView ivMenu;

  /**
   * bind does not search for this view; it assigns the root itself, so llBg and getRoot() are one
   * object.
   */
  @NonNull
  public final RelativeLayout llBg;

  @NonNull
  public final CircleProgressBar pgDownload;

  @NonNull
  public final UIShapeRelativeLayout rlDownLoadBg;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvMenuPrice;

  @NonNull
  public final TextView tvMenuTitle;

  private ItemGiftMenuBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivGiftLock,
      @NonNull ImageView ivMenu, @NonNull RelativeLayout llBg,
      @NonNull CircleProgressBar pgDownload, @NonNull UIShapeRelativeLayout rlDownLoadBg,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvLevel, @NonNull TextView tvMenuPrice,
      @NonNull TextView tvMenuTitle) {
    this.rootView = rootView;
    this.ivGiftLock = ivGiftLock;
    this.ivMenu = ivMenu;
    this.llBg = llBg;
    this.pgDownload = pgDownload;
    this.rlDownLoadBg = rlDownLoadBg;
    this.rlTop = rlTop;
    this.tvLevel = tvLevel;
    this.tvMenuPrice = tvMenuPrice;
    this.tvMenuTitle = tvMenuTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGiftMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Nothing is attached to a container; the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGiftMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added below through addView, so
    // calling with attachToParent true and a null parent throws.
    View root = inflater.inflate(R.layout.item_gift_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGiftMenuBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.iv_gift_lock;
      // The view's class comes from the assignment target, so a view with this id but of another
      // class fails with ClassCastException instead of the missing-view exception.
      ImageView ivGiftLock = ViewBindings.findChildViewById(rootView, id);
      if (ivGiftLock == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
        break missingId;
      }

      // The cast comes after only two lookups, so a root that is not a RelativeLayout stops bind
      // here even when every later child exists.
      RelativeLayout llBg = (RelativeLayout) rootView;

      id = R.id.pg_download;
      CircleProgressBar pgDownload = ViewBindings.findChildViewById(rootView, id);
      if (pgDownload == null) {
        break missingId;
      }

      id = R.id.rl_downLoad_bg;
      UIShapeRelativeLayout rlDownLoadBg = ViewBindings.findChildViewById(rootView, id);
      if (rlDownLoadBg == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_menu_price;
      TextView tvMenuPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuPrice == null) {
        break missingId;
      }

      id = R.id.tv_menu_title;
      TextView tvMenuTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuTitle == null) {
        break missingId;
      }

      return new ItemGiftMenuBinding((RelativeLayout) rootView, ivGiftLock, ivMenu, llBg,
          pgDownload, rlDownLoadBg, rlTop, tvLevel, tvMenuPrice, tvMenuTitle);
    }
    // id still holds the value set just before the failed lookup, for example R.id.pg_download
    // when the progress bar is absent, and getResourceName turns it into a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
