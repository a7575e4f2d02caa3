/*
 * Wraps the dialog_red_activity_packet layout, whose LinearLayout root holds two images and a
 * UIRatioCropRelativeLayout. bind must find all three by id before it constructs an instance;
 * inflate builds the tree first and then calls bind.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.module_common.R;

public final class DialogRedActivityPacketBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final UIRatioCropRelativeLayout rlActivity;

  /**
   * Only bind calls this, after checking each view for null.
   */
  private DialogRedActivityPacketBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivHead,
      @NonNull UIRatioCropRelativeLayout rlActivity) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivHead = ivHead;
    this.rlActivity = rlActivity;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRedActivityPacketBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is returned detached and without layout params from any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRedActivityPacketBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; when attachToParent is set, addView below attaches the
    // root, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_red_activity_packet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRedActivityPacketBinding bind(@NonNull View rootView) {
    int id;
    // With three checks, the exception can name only iv_close, iv_head or rl_activity, whichever
    // comes first among those absent.
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.rl_activity;
      UIRatioCropRelativeLayout rlActivity = ViewBindings.findChildViewById(rootView, id);
      if (rlActivity == null) {
        break missingId;
      }

      // A root that is not a LinearLayout makes this cast throw ClassCastException.
      return new DialogRedActivityPacketBinding((LinearLayout) rootView, ivClose, ivHead,
          rlActivity);
    }
    // The id here is the one from the failed lookup, resolved through the root's Resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
