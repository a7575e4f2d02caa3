/*
 * Wraps the shop_msg_item layout: a LinearLayout root holding an ImageView and four TextViews,
 * shopMsgCentent, shopMsgName, shopMsgTime and shopMsgTitle. inflate creates the tree and always
 * finishes in bind. bind searches the root's children for each id and builds the binding only when
 * all five are found.
 */
package com.veltaza.module_mine.databinding;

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

import com.veltaza.module_mine.R;

public final class ShopMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shopMsgCentent;

  @NonNull
  public final ImageView shopMsgIv;

  @NonNull
  public final TextView shopMsgName;

  @NonNull
  public final TextView shopMsgTime;

  @NonNull
  public final TextView shopMsgTitle;

  private ShopMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView shopMsgCentent,
      @NonNull ImageView shopMsgIv, @NonNull TextView shopMsgName, @NonNull TextView shopMsgTime,
      @NonNull TextView shopMsgTitle) {
    this.rootView = rootView;
    this.shopMsgCentent = shopMsgCentent;
    this.shopMsgIv = shopMsgIv;
    this.shopMsgName = shopMsgName;
    this.shopMsgTime = shopMsgTime;
    this.shopMsgTitle = shopMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no container to take layout parameters from, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.shop_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMsgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The five lookups run in a fixed order: centent, iv, name, time, title. The first that
    // returns null breaks out of the block with its id still in id. For example, if shop_msg_time
    // is missing, the first three succeed, id becomes R.id.shop_msg_time, and shop_msg_title is
    // never looked up.
    missingId: {
      id = R.id.shop_msg_centent;
      TextView shopMsgCentent = ViewBindings.findChildViewById(rootView, id);
      if (shopMsgCentent == null) {
        break missingId;
      }

      id = R.id.shop_msg_iv;
      ImageView shopMsgIv = ViewBindings.findChildViewById(rootView, id);
      if (shopMsgIv == null) {
        break missingId;
      }

      id = R.id.shop_msg_name;
      TextView shopMsgName = ViewBindings.findChildViewById(rootView, id);
      if (shopMsgName == null) {
        break missingId;
      }

      id = R.id.shop_msg_time;
      TextView shopMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (shopMsgTime == null) {
        break missingId;
      }

      id = R.id.shop_msg_title;
      TextView shopMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (shopMsgTitle == null) {
        break missingId;
      }

      // The cast needs the root of the bound tree to be a LinearLayout. Any other root type throws
      // ClassCastException even when all five children exist.
      return new ShopMsgItemBinding((LinearLayout) rootView, shopMsgCentent, shopMsgIv,
          shopMsgName, shopMsgTime, shopMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
