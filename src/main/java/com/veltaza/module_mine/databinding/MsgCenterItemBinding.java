/*
 * Binds the five views of the msg_center_item layout, one image and four text views under a
 * LinearLayout root, to public final fields. The inflate overloads build the tree and forward its
 * root to bind, and bind can also be called directly on a root inflated elsewhere. Each child is
 * found by id; the first missing one stops the search and produces a NullPointerException that
 * names it.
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

public final class MsgCenterItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView msgcenterItemDes;

  @NonNull
  public final ImageView msgcenterItemIv;

  @NonNull
  public final TextView msgcenterItemNum;

  @NonNull
  public final TextView msgcenterItemTime;

  @NonNull
  public final TextView msgcenterItemTitle;

  private MsgCenterItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView msgcenterItemDes, @NonNull ImageView msgcenterItemIv,
      @NonNull TextView msgcenterItemNum, @NonNull TextView msgcenterItemTime,
      @NonNull TextView msgcenterItemTitle) {
    this.rootView = rootView;
    this.msgcenterItemDes = msgcenterItemDes;
    this.msgcenterItemIv = msgcenterItemIv;
    this.msgcenterItemNum = msgcenterItemNum;
    this.msgcenterItemTime = msgcenterItemTime;
    this.msgcenterItemTitle = msgcenterItemTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MsgCenterItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent and no attach, so the root gets no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MsgCenterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but with attach false keeps the layout's own root as the return
    // value; addView then attaches it when requested.
    View root = inflater.inflate(R.layout.msg_center_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MsgCenterItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    // id is overwritten before each lookup, so after a break it holds exactly the id that returned
    // null. For example, if msgcenter_item_iv is missing, the three later ids are never queried.
    missingId: {
      id = R.id.msgcenter_item_des;
      TextView msgcenterItemDes = ViewBindings.findChildViewById(rootView, id);
      if (msgcenterItemDes == null) {
        break missingId;
      }

      id = R.id.msgcenter_item_iv;
      ImageView msgcenterItemIv = ViewBindings.findChildViewById(rootView, id);
      if (msgcenterItemIv == null) {
        break missingId;
      }

      id = R.id.msgcenter_item_num;
      TextView msgcenterItemNum = ViewBindings.findChildViewById(rootView, id);
      if (msgcenterItemNum == null) {
        break missingId;
      }

      id = R.id.msgcenter_item_time;
      TextView msgcenterItemTime = ViewBindings.findChildViewById(rootView, id);
      if (msgcenterItemTime == null) {
        break missingId;
      }

      id = R.id.msgcenter_item_title;
      TextView msgcenterItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (msgcenterItemTitle == null) {
        break missingId;
      }

      return new MsgCenterItemBinding((LinearLayout) rootView, msgcenterItemDes, msgcenterItemIv,
          msgcenterItemNum, msgcenterItemTime, msgcenterItemTitle);
    }
    // The message uses the resource name rather than the numeric id to identify the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
