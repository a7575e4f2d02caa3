/*
 * Binds the empty-state layout: a LinearLayout root holding an error image, a prompt text and a
 * retry text. inflate creates the view tree and bind looks up the three children by ID in that
 * order. bind returns a binding holding all of them, or throws on the first one that is absent.
 */
package com.kuaishou.magicengine.databinding;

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

import com.kuaishou.magicengine.R;

public final class IncludeEmptyLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivErrorView;

  @NonNull
  public final TextView tvErrorPrompt;

  @NonNull
  public final TextView tvErrorRetryConnect;

  private IncludeEmptyLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivErrorView,
      @NonNull TextView tvErrorPrompt, @NonNull TextView tvErrorRetryConnect) {
    this.rootView = rootView;
    this.ivErrorView = ivErrorView;
    this.tvErrorPrompt = tvErrorPrompt;
    this.tvErrorRetryConnect = tvErrorRetryConnect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.include_empty_layout, parent, false);
    // Inflates with attach false and adds the view afterwards, so the binding always wraps the
    // inflated view; attachToParent true with a null parent throws NullPointerException at
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeEmptyLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so that the error after a break names that view.
    int id;
    // Labeled block: a null from any lookup breaks to the throw below, and only finding all three
    // children reaches the return.
    missingId: {
      id = R.id.iv_error_view;
      // findChildViewById searches the descendants of rootView; a view of another class under this
      // ID throws ClassCastException on assignment.
      ImageView ivErrorView = ViewBindings.findChildViewById(rootView, id);
      if (ivErrorView == null) {
        break missingId;
      }

      id = R.id.tv_error_prompt;
      TextView tvErrorPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorPrompt == null) {
        break missingId;
      }

      id = R.id.tv_error_retry_connect;
      TextView tvErrorRetryConnect = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorRetryConnect == null) {
        break missingId;
      }

      // The root cast assumes a LinearLayout; a different root class throws ClassCastException,
      // not the missing-view error.
      return new IncludeEmptyLayoutBinding((LinearLayout) rootView, ivErrorView, tvErrorPrompt,
          tvErrorRetryConnect);
    }
    // Example: if tv_error_prompt is absent, id still holds R.id.tv_error_prompt, so the message
    // ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
