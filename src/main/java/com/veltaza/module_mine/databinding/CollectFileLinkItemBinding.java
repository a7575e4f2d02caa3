/*
 * Binds the collect_file_link_item layout, whose RelativeLayout root holds two images, a nested
 * RelativeLayout and four text views. inflate builds the row and hands it to bind. bind looks up
 * seven children by id in a fixed order and wraps the root as rlFileLinkItem without a lookup. The
 * returned binding holds eight public view fields plus the private root, none of which change
 * after construction.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class CollectFileLinkItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFileImg;

  @NonNull
  public final ImageView ivLinkImg;

  /**
   * Refers to the same view as rootView, so anything set on it applies to the whole item.
   */
  @NonNull
  public final RelativeLayout rlFileLinkItem;

  /**
   * Unlike rlFileLinkItem, this is a child view found by id under the root.
   */
  @NonNull
  public final RelativeLayout rlLinkItem;

  @NonNull
  public final TextView tvFileLinkDate;

  @NonNull
  public final HyperTextView tvFileLinkName;

  @NonNull
  public final TextView tvFileLinkSubtitle;

  @NonNull
  public final TextView tvFileTitle;

  /**
   * Only bind calls this, passing the same object as rootView and rlFileLinkItem.
   */
  private CollectFileLinkItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivFileImg, @NonNull ImageView ivLinkImg,
      @NonNull RelativeLayout rlFileLinkItem, @NonNull RelativeLayout rlLinkItem,
      @NonNull TextView tvFileLinkDate, @NonNull HyperTextView tvFileLinkName,
      @NonNull TextView tvFileLinkSubtitle, @NonNull TextView tvFileTitle) {
    this.rootView = rootView;
    this.ivFileImg = ivFileImg;
    this.ivLinkImg = ivLinkImg;
    this.rlFileLinkItem = rlFileLinkItem;
    this.rlLinkItem = rlLinkItem;
    this.tvFileLinkDate = tvFileLinkDate;
    this.tvFileLinkName = tvFileLinkName;
    this.tvFileLinkSubtitle = tvFileLinkSubtitle;
    this.tvFileTitle = tvFileTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CollectFileLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CollectFileLinkItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root rather than the parent, because attachment is handled
    // separately just below.
    View root = inflater.inflate(R.layout.collect_file_link_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CollectFileLinkItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Example: with tv_file_link_subtitle absent, id is left at R.id.tv_file_link_subtitle and
    // tv_file_title is never searched.
    missingId: {
      id = R.id.iv_file_img;
      ImageView ivFileImg = ViewBindings.findChildViewById(rootView, id);
      if (ivFileImg == null) {
        break missingId;
      }

      id = R.id.iv_link_img;
      ImageView ivLinkImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLinkImg == null) {
        break missingId;
      }

      // The only failure here is the cast: a root that is not a RelativeLayout throws a
      // ClassCastException before the remaining lookups run.
      RelativeLayout rlFileLinkItem = (RelativeLayout) rootView;

      id = R.id.rl_link_item;
      RelativeLayout rlLinkItem = ViewBindings.findChildViewById(rootView, id);
      if (rlLinkItem == null) {
        break missingId;
      }

      id = R.id.tv_file_link_date;
      TextView tvFileLinkDate = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLinkDate == null) {
        break missingId;
      }

      id = R.id.tv_file_link_name;
      // Must be a HyperTextView in the layout, while the other text fields here accept any
      // TextView.
      HyperTextView tvFileLinkName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLinkName == null) {
        break missingId;
      }

      id = R.id.tv_file_link_subtitle;
      TextView tvFileLinkSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileLinkSubtitle == null) {
        break missingId;
      }

      id = R.id.tv_file_title;
      TextView tvFileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFileTitle == null) {
        break missingId;
      }

      // Reached only after all seven lookups returned non-null views, so every field of the new
      // instance is set.
      return new CollectFileLinkItemBinding((RelativeLayout) rootView, ivFileImg, ivLinkImg,
          rlFileLinkItem, rlLinkItem, tvFileLinkDate, tvFileLinkName, tvFileLinkSubtitle,
          tvFileTitle);
    }
    // Reached only through a break, with id naming the first absent view in the order above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
