/*
 * Binds the layout_append_toast layout, a FrameLayout root with an ImageView, two LinearLayouts
 * and two TextViews. Both inflate overloads inflate the layout and hand the root to bind. bind
 * resolves the five children in a fixed order and throws a NullPointerException naming the first
 * missing id, so no field of a returned binding is null.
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

public final class LayoutAppendToastBinding implements ViewBinding {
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

  /**
   * Found by id as a child view; it is distinct from rootView, which getRoot() returns.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  private LayoutAppendToastBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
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
  public static LayoutAppendToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the caller must place getRoot() in a
    // hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAppendToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params, and attachToRoot stays false so that bind
    // receives the inflated root. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_append_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAppendToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      // A view that has this id but is not an ImageView throws ClassCastException here rather than
      // taking the missing-id path.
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

      // Throws ClassCastException if the inflated or supplied root is not a FrameLayout.
      return new LayoutAppendToastBinding((FrameLayout) rootView, iv, linIvText, text, textBottom,
          toastLayoutRoot);
    }
    // For example, with iv and lin_iv_text found but text absent, id is R.id.text and the message
    // names it; the remaining two ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
