/*
 * Wraps the sys_msg_item layout: a LinearLayout root with three TextViews, sysMsgCentent,
 * sysMsgTime and sysMsgTitle. Unlike the shop message item, it has no image or name view. inflate
 * hands the new tree to bind, which resolves all three children or throws.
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

public final class SysMsgItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView sysMsgCentent;

  @NonNull
  public final TextView sysMsgTime;

  @NonNull
  public final TextView sysMsgTitle;

  private SysMsgItemBinding(@NonNull LinearLayout rootView, @NonNull TextView sysMsgCentent,
      @NonNull TextView sysMsgTime, @NonNull TextView sysMsgTitle) {
    this.rootView = rootView;
    this.sysMsgCentent = sysMsgCentent;
    this.sysMsgTime = sysMsgTime;
    this.sysMsgTitle = sysMsgTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SysMsgItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SysMsgItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent only for its layout parameters. Attachment, if
    // requested, happens in the next step through addView.
    View root = inflater.inflate(R.layout.sys_msg_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SysMsgItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go centent, time, title, and id always holds the id being searched. The thrown
    // message therefore names the first view absent in that order: with time and title both
    // missing, only time is reported.
    missingId: {
      id = R.id.sys_msg_centent;
      TextView sysMsgCentent = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgCentent == null) {
        break missingId;
      }

      id = R.id.sys_msg_time;
      TextView sysMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgTime == null) {
        break missingId;
      }

      id = R.id.sys_msg_title;
      TextView sysMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (sysMsgTitle == null) {
        break missingId;
      }

      return new SysMsgItemBinding((LinearLayout) rootView, sysMsgCentent, sysMsgTime,
          sysMsgTitle);
    }
    // getResourceName turns the numeric id into a name of the form package:type/entry, so the
    // message ends in something like id/sys_msg_time rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
