/*
 * Binds the item_fragment_sticker layout, whose root is a LinearLayout, to typed fields for its
 * children. inflate creates the view tree and passes it to bind. bind finds each child by id in a
 * fixed order and returns a binding only when every one is present; otherwise it throws naming the
 * first missing id.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.R;
import com.kuaishou.magicengine.common.view.RecyclingImageView;

public final class ItemFragmentStickerBinding implements ViewBinding {
  /**
   * LinearLayout root of the layout; itemRoot is a separate child found by id, not this view.
   */
  private final LinearLayout rootView;

  public final RelativeLayout itemRoot;

  public final ImageView ivItemStickerDownload;

  public final ProgressBar ivStickerLoadingView;

  public final TextView nameTextView;

  public final RecyclingImageView stickerIcon;

  public final TextView upgradeTextView;

  private ItemFragmentStickerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout itemRoot, @NonNull ImageView ivItemStickerDownload,
      @NonNull ProgressBar ivStickerLoadingView, @NonNull TextView nameTextView,
      @NonNull RecyclingImageView stickerIcon, @NonNull TextView upgradeTextView) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivItemStickerDownload = ivItemStickerDownload;
    this.ivStickerLoadingView = ivStickerLoadingView;
    this.nameTextView = nameTextView;
    this.stickerIcon = stickerIcon;
    this.upgradeTextView = upgradeTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFragmentStickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFragmentStickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent without attaching, so parent can supply layout params. addView below
    // attaches only on request and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fragment_sticker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFragmentStickerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The block's only normal exit is the return. Every null lookup breaks out with id still set
    // to the id just searched; for example, a missing sticker_icon leaves id equal to
    // R.id.sticker_icon.
    missingId: {
      id = R.id.item_root;
      RelativeLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.iv_item_sticker_download;
      ImageView ivItemStickerDownload = ViewBindings.findChildViewById(rootView, id);
      if (ivItemStickerDownload == null) {
        break missingId;
      }

      id = R.id.iv_sticker_loading_view;
      ProgressBar ivStickerLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (ivStickerLoadingView == null) {
        break missingId;
      }

      id = R.id.name_text_view;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      id = R.id.sticker_icon;
      RecyclingImageView stickerIcon = ViewBindings.findChildViewById(rootView, id);
      if (stickerIcon == null) {
        break missingId;
      }

      id = R.id.upgrade_text_view;
      TextView upgradeTextView = ViewBindings.findChildViewById(rootView, id);
      if (upgradeTextView == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout, even when every
      // child was found.
      return new ItemFragmentStickerBinding((LinearLayout) rootView, itemRoot, ivItemStickerDownload,
          ivStickerLoadingView, nameTextView, stickerIcon, upgradeTextView);
    }
    // Reached only through a break; the resource name in the message identifies which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
