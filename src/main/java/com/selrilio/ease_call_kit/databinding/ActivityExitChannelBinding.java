/*
 * Binds the exit-channel layout, whose root is a LinearLayout holding two UIShapeTextView buttons
 * and a TextView. inflate builds R.layout.activity_exit_channel and passes the root to bind. bind
 * checks btn_cancel, btn_ok and info_view in that order and either returns a binding or throws for
 * the first id it cannot find.
 */
package com.selrilio.ease_call_kit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selrilio.ease_call_kit.R;
import com.veltaza.library.ui.textview.UIShapeTextView;

public final class ActivityExitChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIShapeTextView btnCancel;

  @NonNull
  public final UIShapeTextView btnOk;

  @NonNull
  public final TextView infoView;

  /**
   * Only bind calls this, after every lookup has succeeded.
   */
  private ActivityExitChannelBinding(@NonNull LinearLayout rootView,
      @NonNull UIShapeTextView btnCancel, @NonNull UIShapeTextView btnOk,
      @NonNull TextView infoView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.infoView = infoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExitChannelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExitChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here. When attachToParent is true, parent must be
    // non-null, or addView throws.
    View root = inflater.inflate(R.layout.activity_exit_channel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExitChannelBinding bind(@NonNull View rootView) {
    // The first required view that is not found leaves the block, and its id is reported below.
    int id;
    // If both buttons are absent, btn_cancel is reported, because it is checked first.
    missingId: {
      id = R.id.btn_cancel;
      UIShapeTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      UIShapeTextView btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.info_view;
      TextView infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }

      // The cast requires the root element to be a LinearLayout, otherwise it throws
      // ClassCastException.
      return new ActivityExitChannelBinding((LinearLayout) rootView, btnCancel, btnOk, infoView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
