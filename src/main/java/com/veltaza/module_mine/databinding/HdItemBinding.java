/*
 * Binds the hd_item layout, a LinearLayout root with one ImageView and three TextViews, to typed
 * fields named as the ids stand. inflate creates the tree and optionally attaches it. bind
 * resolves the four children in the order hd_msg_centent, hd_msg_img, hd_msg_time, hd_msg_title,
 * throwing for the first one absent. getRoot returns the container that callers place or attach.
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

public final class HdItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView hdMsgCentent;

  @NonNull
  public final ImageView hdMsgImg;

  @NonNull
  public final TextView hdMsgTime;

  @NonNull
  public final TextView hdMsgTitle;

  private HdItemBinding(@NonNull LinearLayout rootView, @NonNull TextView hdMsgCentent,
      @NonNull ImageView hdMsgImg, @NonNull TextView hdMsgTime, @NonNull TextView hdMsgTitle) {
    this.rootView = rootView;
    this.hdMsgCentent = hdMsgCentent;
    this.hdMsgImg = hdMsgImg;
    this.hdMsgTime = hdMsgTime;
    this.hdMsgTitle = hdMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HdItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HdItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.hd_item, parent, false);
    if (attachToParent) {
      // Attaching here rather than through the inflater keeps root pointing at the layout root
      // that bind needs; parent must be non-null when the flag is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HdItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // The id is recorded before each search so that, after a failed lookup, the code below can
      // resolve its name. For example, a missing hd_msg_time with the first two children present
      // yields a message naming hd_msg_time.
      id = R.id.hd_msg_centent;
      TextView hdMsgCentent = ViewBindings.findChildViewById(rootView, id);
      if (hdMsgCentent == null) {
        break missingId;
      }

      id = R.id.hd_msg_img;
      ImageView hdMsgImg = ViewBindings.findChildViewById(rootView, id);
      if (hdMsgImg == null) {
        break missingId;
      }

      id = R.id.hd_msg_time;
      TextView hdMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (hdMsgTime == null) {
        break missingId;
      }

      id = R.id.hd_msg_title;
      TextView hdMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (hdMsgTitle == null) {
        break missingId;
      }

      return new HdItemBinding((LinearLayout) rootView, hdMsgCentent, hdMsgImg, hdMsgTime,
          hdMsgTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
