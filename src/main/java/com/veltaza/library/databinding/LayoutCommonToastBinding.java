/*
 * Wraps the layout_common_toast layout, which has a FrameLayout root, an ImageView, two
 * LinearLayouts and two TextViews. The inflate overloads create the tree and then call bind. bind
 * resolves the five children by id, in a set order, into final public fields. The holder exists
 * only if every lookup succeeds, so each field is non-null once a binding is returned.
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

public final class LayoutCommonToastBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final LinearLayout linIvText;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textRight;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  private LayoutCommonToastBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv,
      @NonNull LinearLayout linIvText, @NonNull TextView text, @NonNull TextView textRight,
      @NonNull LinearLayout toastLayoutRoot) {
    this.rootView = rootView;
    this.iv = iv;
    this.linIvText = linIvText;
    this.text = text;
    this.textRight = textRight;
    this.toastLayoutRoot = toastLayoutRoot;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Takes the same path as the three-argument overload with a null parent and no attaching. The
    // caller is left to place getRoot() in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the view handed to bind is the layout's own root.
    // When attaching is wanted, the root is added to parent by hand on the next lines.
    View root = inflater.inflate(R.layout.layout_common_toast, parent, false);
    // Passing true with a null parent throws NullPointerException from the addView call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToastBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so once a lookup fails it still holds the id of the
    // missing view.
    int id;
    // Each break jumps past the return to the error path below. For example, if iv and lin_iv_text
    // are found but text is absent, id is R.id.text when the break happens, and that name goes
    // into the message.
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

      id = R.id.text_right;
      TextView textRight = ViewBindings.findChildViewById(rootView, id);
      if (textRight == null) {
        break missingId;
      }

      id = R.id.toast_layout_root;
      LinearLayout toastLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (toastLayoutRoot == null) {
        break missingId;
      }

      // The cast requires the root to be a FrameLayout; any other root type fails with
      // ClassCastException.
      return new LayoutCommonToastBinding((FrameLayout) rootView, iv, linIvText, text, textRight,
          toastLayoutRoot);
    }
    // Reached only through a break. The numeric id is turned into its full resource name so the
    // message says which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
