/*
 * Binds the my_advertising_item layout, under a RelativeLayout root, to typed fields: two image
 * views, three HyperTextView labels, and ivAdvItem, which is the root itself. The inflate
 * overloads create the tree and pass its root to bind. bind resolves the five children by id in
 * field order and, at the first one not found, throws a NullPointerException naming it.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.module_mine.R;

public final class MyAdvertisingItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAdvImg;

  /**
   * Refers to the same object as rootView; bind assigns it from the root, not from a child lookup.
   */
  @NonNull
  public final RelativeLayout ivAdvItem;

  @NonNull
  public final ImageView ivCheckStatus;

  @NonNull
  public final HyperTextView tvAdvBrowseNum;

  @NonNull
  public final HyperTextView tvAdvClickNum;

  @NonNull
  public final HyperTextView tvAdvTitle;

  private MyAdvertisingItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAdvImg,
      @NonNull RelativeLayout ivAdvItem, @NonNull ImageView ivCheckStatus,
      @NonNull HyperTextView tvAdvBrowseNum, @NonNull HyperTextView tvAdvClickNum,
      @NonNull HyperTextView tvAdvTitle) {
    this.rootView = rootView;
    this.ivAdvImg = ivAdvImg;
    this.ivAdvItem = ivAdvItem;
    this.ivCheckStatus = ivCheckStatus;
    this.tvAdvBrowseNum = tvAdvBrowseNum;
    this.tvAdvClickNum = tvAdvClickNum;
    this.tvAdvTitle = tvAdvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyAdvertisingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.my_advertising_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyAdvertisingItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      id = R.id.iv_adv_img;
      ImageView ivAdvImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAdvImg == null) {
        break missingId;
      }

      // Taking the root directly means this step cannot fail and does not change id.
      RelativeLayout ivAdvItem = (RelativeLayout) rootView;

      id = R.id.iv_check_status;
      ImageView ivCheckStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckStatus == null) {
        break missingId;
      }

      id = R.id.tv_adv_browse_num;
      // The found view is cast to the declared type at this assignment, so a view with this id
      // that is not a HyperTextView would fail with ClassCastException rather than with the
      // missing-view message.
      HyperTextView tvAdvBrowseNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvBrowseNum == null) {
        break missingId;
      }

      id = R.id.tv_adv_click_num;
      HyperTextView tvAdvClickNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvClickNum == null) {
        break missingId;
      }

      id = R.id.tv_adv_title;
      HyperTextView tvAdvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAdvTitle == null) {
        break missingId;
      }

      return new MyAdvertisingItemBinding((RelativeLayout) rootView, ivAdvImg, ivAdvItem,
          ivCheckStatus, tvAdvBrowseNum, tvAdvClickNum, tvAdvTitle);
    }
    // Example: if iv_adv_img is found but iv_check_status is missing, control breaks after id was
    // set to iv_check_status. That name is reported, and the later HyperTextView lookups never
    // run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
