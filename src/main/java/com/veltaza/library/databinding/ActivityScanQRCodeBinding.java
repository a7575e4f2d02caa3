/*
 * Holds typed references to the views of the activity_scan_q_r_code layout, so callers use fields
 * instead of repeated ID lookups. Callers get an instance from inflate, which builds the view tree
 * and passes it to bind. They can also call bind directly on a tree inflated elsewhere. bind looks
 * up each required child in a fixed order and constructs the object only after all are found, so
 * every public field is non-null once an instance exists. The references are final and set once in
 * the private constructor.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.veltaza.library.R;

public final class ActivityScanQRCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final View captureView;

  @NonNull
  public final TextView txPhoto;

  @NonNull
  public final ZXingView zxingview;

  private ActivityScanQRCodeBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIcon,
      @NonNull View captureView, @NonNull TextView txPhoto, @NonNull ZXingView zxingview) {
    this.rootView = rootView;
    this.backIcon = backIcon;
    this.captureView = captureView;
    this.txPhoto = txPhoto;
    this.zxingview = zxingview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScanQRCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root gets no layout parameters from a parent, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScanQRCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets parent supply layout parameters while keeping the
    // inflated view as the return value. Attaching is then done by hand, so parent must not be
    // null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_scan_q_r_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScanQRCodeBinding bind(@NonNull View rootView) {
    // Leaving the block means a required view is missing; id holds its ID.
    int id;
    // Children are checked in the order below, so when several are absent the exception names only
    // the first, for example back_icon ahead of capture_view.
    missingId: {
      id = R.id.back_icon;
      ImageView backIcon = ViewBindings.findChildViewById(rootView, id);
      if (backIcon == null) {
        break missingId;
      }

      id = R.id.capture_view;
      View captureView = ViewBindings.findChildViewById(rootView, id);
      if (captureView == null) {
        break missingId;
      }

      id = R.id.tx_photo;
      TextView txPhoto = ViewBindings.findChildViewById(rootView, id);
      if (txPhoto == null) {
        break missingId;
      }

      id = R.id.zxingview;
      ZXingView zxingview = ViewBindings.findChildViewById(rootView, id);
      if (zxingview == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityScanQRCodeBinding((ConstraintLayout) rootView, backIcon, captureView,
          txPhoto, zxingview);
    }
    // The numeric ID is turned into its full resource name, so the message names the missing view
    // rather than giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
