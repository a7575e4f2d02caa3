/*
 * Binds the view_pk_again layout: a LinearLayout root holding a close image, two UIShapeTextView
 * views (tv_cancel and tv_invite) and a tips text view. inflate creates the views and calls bind,
 * which looks up the four children in order. bind returns the binding only when all are present.
 */
package com.veltaza.module_common.databinding;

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

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_common.R;

public final class ViewPkAgainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final UIShapeTextView tvCancel;

  @NonNull
  public final UIShapeTextView tvInvite;

  @NonNull
  public final TextView tvTips;

  /**
   * Private, so instances come only from bind with all four children resolved.
   */
  private ViewPkAgainBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull UIShapeTextView tvCancel, @NonNull UIShapeTextView tvInvite,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvInvite = tvInvite;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPkAgainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params are not taken from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPkAgainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is separated from inflation. The parent only shapes layout params here, and
    // addView runs only when attachToParent is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.view_pk_again, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPkAgainBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Checks run as close, cancel, invite, then tips. If tv_cancel and tv_tips are both missing,
    // id is set to tv_cancel, the block exits, and tv_tips is never checked.
    missingId: {
      ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (ivClose == null) {
        id = R.id.iv_close;
        break missingId;
      }

      UIShapeTextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
      if (tvCancel == null) {
        id = R.id.tv_cancel;
        break missingId;
      }

      UIShapeTextView tvInvite = ViewBindings.findChildViewById(rootView, R.id.tv_invite);
      if (tvInvite == null) {
        id = R.id.tv_invite;
        break missingId;
      }

      TextView tvTips = ViewBindings.findChildViewById(rootView, R.id.tv_tips);
      if (tvTips == null) {
        id = R.id.tv_tips;
        break missingId;
      }

      // The root must be a LinearLayout for this cast.
      return new ViewPkAgainBinding((LinearLayout) rootView, ivClose, tvCancel, tvInvite, tvTips);
    }
    // Only the first missing id is reported, resolved to its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
