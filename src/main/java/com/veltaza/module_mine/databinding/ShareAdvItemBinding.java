/*
 * Binds share_adv_item, a RelativeLayout root with an ImageView, two HyperTextViews and a
 * TextView, to public final fields. inflate hands the inflated tree to bind. bind looks up four
 * children by id and also exposes the root under a second field. The first missing id is raised as
 * a NullPointerException; otherwise the private constructor gets every view and the binding is
 * complete.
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

public final class ShareAdvItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvImg;

  /**
   * Holds the same RelativeLayout object that getRoot returns. Changes made through either
   * reference affect the same view.
   */
  @NonNull
  public final RelativeLayout rlAdvItem;

  @NonNull
  public final HyperTextView tvAdvDate;

  @NonNull
  public final HyperTextView tvAdvName;

  @NonNull
  public final TextView tvAdvSubtitle;

  /**
   * rootView and rlAdvItem receive the same object from bind, so this constructor stores one view
   * twice.
   */
  private ShareAdvItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvImg,
      @NonNull RelativeLayout rlAdvItem, @NonNull HyperTextView tvAdvDate,
      @NonNull HyperTextView tvAdvName, @NonNull TextView tvAdvSubtitle) {
    this.rootView = rootView;
    this.ivAdvImg = ivAdvImg;
    this.rlAdvItem = rlAdvItem;
    this.tvAdvDate = tvAdvDate;
    this.tvAdvName = tvAdvName;
    this.tvAdvSubtitle = tvAdvSubtitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShareAdvItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached item. The caller attaches it, for example to a list.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShareAdvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes layout params here. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.share_adv_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShareAdvItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked first. If the image and the date view are both missing, only iv_adv_img is
      // reported.
      id = R.id.iv_adv_img;
      ImageView ivAdvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvImg == null) {
        break missingId;
      }

      // Taken from the root itself rather than looked up by id, so this field can never cause the
      // missing-view error. The cast still requires a RelativeLayout root.
      RelativeLayout rlAdvItem = (RelativeLayout) rootView;

      id = R.id.tv_adv_date;
      // The result must be a HyperTextView from the library package. A plain TextView with this id
      // fails at assignment.
      HyperTextView tvAdvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvDate == null) {
        break missingId;
      }

      id = R.id.tv_adv_name;
      HyperTextView tvAdvName = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvName == null) {
        break missingId;
      }

      id = R.id.tv_adv_subtitle;
      TextView tvAdvSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvSubtitle == null) {
        break missingId;
      }

      // The same root is passed twice, once cast again here and once as rlAdvItem.
      return new ShareAdvItemBinding((RelativeLayout) rootView, ivAdvImg, rlAdvItem, tvAdvDate,
          tvAdvName, tvAdvSubtitle);
    }
    // id holds the last id assigned before the break. The root cast never sets it, so only the
    // four looked-up ids can appear in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
