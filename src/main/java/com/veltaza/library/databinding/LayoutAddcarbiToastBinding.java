/*
 * Binds the layout_addcarbi_toast layout: a FrameLayout root with an ImageView, two LinearLayouts
 * and three TextViews. Its lookups match those of LayoutAppendToastBinding, plus a final tv_Title.
 * Both inflate overloads inflate the layout and pass the root to bind. bind checks the six ids in
 * order and throws a NullPointerException naming the first one missing, so every field of a
 * returned binding is non-null.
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

public final class LayoutAddcarbiToastBinding implements ViewBinding {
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
   * A child found by id, not the binding's root; getRoot() returns the enclosing FrameLayout.
   */
  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView tvTitle;

  private LayoutAddcarbiToastBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout linIvText, @NonNull TextView text, @NonNull TextView textBottom,
      @NonNull LinearLayout toastLayoutRoot, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.iv = iv;
    this.linIvText = linIvText;
    this.text = text;
    this.textBottom = textBottom;
    this.toastLayoutRoot = toastLayoutRoot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddcarbiToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching; the caller decides where getRoot() is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddcarbiToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. Attaching is done through addView, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_addcarbi_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddcarbiToastBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv;
      // The same R.id.iv value is looked up by the append-toast binding. findChildViewById returns
      // a single match, so a layout that repeats an id binds only one of those views.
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

      // tv_Title is the one lookup this binding adds over the append-toast layout; a layout
      // without it fails here even when the other five ids are present.
      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root; any other root type throws ClassCastException.
      return new LayoutAddcarbiToastBinding((FrameLayout) rootView, iv, linIvText, text, textBottom,
          toastLayoutRoot, tvTitle);
    }
    // If text_bottom is missing, for example, id is R.id.text_bottom when the block breaks, and
    // toast_layout_root and tv_Title are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
