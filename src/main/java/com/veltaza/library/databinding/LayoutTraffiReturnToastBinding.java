/*
 * Holds the views of the layout_traffi_return_toast layout: a FrameLayout root, an ImageView, two
 * LinearLayouts and two TextViews. Like the other toast holder, it creates or accepts a view tree
 * and has bind resolve five children by id in a fixed order. A holder is built only when all five
 * are found, so its public fields are never null. A missing view ends in a NullPointerException
 * that names its id.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class LayoutTraffiReturnToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linIvText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textBottom;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  private LayoutTraffiReturnToastBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout linIvText, @NonNull TextView text, @NonNull TextView textBottom,
      @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.iv = iv;
    this.linIvText = linIvText;
    this.text = text;
    this.textBottom = textBottom;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTraffiReturnToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller must put getRoot() into a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTraffiReturnToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root and not parent. The root's
    // layout parameters still come from parent when one is given.
    View root = inflater.inflate(R.layout.layout_traffi_return_toast, parent, false);
    // A null parent combined with attachToParent true throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTraffiReturnToastBinding bind(@NonNull View rootView) {
    // Each lookup first stores its id here, so the error path knows which view was absent.
    int id;
    // The order is iv, lin_iv_text, text, text_bottom, toast_layout_root. For example, if
    // text_bottom is absent, the first three succeed, id becomes R.id.text_bottom, the break skips
    // the return, and the message names text_bottom.
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.lin_iv_text;
      LinearLayout linIvText = ViewBindings.findChildViewById(rootView, id);
      if (linIvText == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.text_bottom;
      TextView textBottom = ViewBindings.findChildViewById(rootView, id);
      if (textBottom == null) {
        break missingId;
      }

      id = R.id.toast_layout_root;
      LinearLayout toastLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (toastLayoutRoot == null) {
        break missingId;
      }

      // The root must be a FrameLayout; any other type throws ClassCastException here, even if
      // every child was found.
      return new LayoutTraffiReturnToastBinding((FrameLayout) rootView, iv, linIvText, text,
          textBottom, toastLayoutRoot);
    }
    // The stored id is turned into its resource name before the exception is thrown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
