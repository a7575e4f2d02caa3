/*
 * Binds order_msg_item, a LinearLayout with four text views. inflate creates the tree and passes
 * it to bind. bind resolves order_msg_content, order_msg_ljck, order_msg_time and order_msg_title
 * in that order and throws on the first absent one, so the private constructor only receives found
 * views.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class OrderMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView orderMsgContent;

  @NonNull
  public final TextView orderMsgLjck;

  @NonNull
  public final TextView orderMsgTime;

  @NonNull
  public final TextView orderMsgTitle;

  private OrderMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView orderMsgContent,
      @NonNull TextView orderMsgLjck, @NonNull TextView orderMsgTime,
      @NonNull TextView orderMsgTitle) {
    this.rootView = rootView;
    this.orderMsgContent = orderMsgContent;
    this.orderMsgLjck = orderMsgLjck;
    this.orderMsgTime = orderMsgTime;
    this.orderMsgTitle = orderMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OrderMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's size attributes produce no layout params until a container
    // adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OrderMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. attachToRoot is false so the call returns this root
    // for bind, and the manual addView needs a non-null parent.
    View root = inflater.inflate(R.layout.order_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OrderMsgItemBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id kept for the error below.
    int id;
    // Example: if content, ljck and time are found but title is missing, id is
    // R.id.order_msg_title when the block is left and the error names it.
    missingId: {
      id = R.id.order_msg_content;
      TextView orderMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (orderMsgContent == null) {
        break missingId;
      }

      id = R.id.order_msg_ljck;
      TextView orderMsgLjck = ViewBindings.findChildViewById(rootView, id);
      if (orderMsgLjck == null) {
        break missingId;
      }

      id = R.id.order_msg_time;
      TextView orderMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (orderMsgTime == null) {
        break missingId;
      }

      id = R.id.order_msg_title;
      TextView orderMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (orderMsgTitle == null) {
        break missingId;
      }

      // The top element must be a LinearLayout, or the cast throws ClassCastException.
      return new OrderMsgItemBinding((LinearLayout) rootView, orderMsgContent, orderMsgLjck,
          orderMsgTime, orderMsgTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
