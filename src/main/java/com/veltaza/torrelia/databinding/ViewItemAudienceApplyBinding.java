/*
 * Binds the view_item_audience_apply layout, a RelativeLayout root holding an accept view and a
 * reject TextView, to final fields. The inflate overloads create the root and pass it to bind.
 * bind looks up tv_accept, then tv_reject, and either builds the binding or throws naming the
 * first id not found.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.torrelia.R;

public final class ViewItemAudienceApplyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the library's UIShapeTextView, while tvReject is a plain TextView; the view under
   * tv_accept must be that shape class, or the cast on lookup fails.
   */
  @NonNull
  public final UIShapeTextView tvAccept;

  @NonNull
  public final TextView tvReject;

  /**
   * Private; only bind creates instances, with both views already checked.
   */
  private ViewItemAudienceApplyBinding(@NonNull RelativeLayout rootView,
      @NonNull UIShapeTextView tvAccept, @NonNull TextView tvReject) {
    this.rootView = rootView;
    this.tvAccept = tvAccept;
    this.tvReject = tvReject;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudienceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudienceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.view_item_audience_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudienceApplyBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.tv_accept;
      UIShapeTextView tvAccept = ViewBindings.findChildViewById(rootView, id);
      if (tvAccept == null) {
        break missingId;
      }

      id = R.id.tv_reject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new ViewItemAudienceApplyBinding((RelativeLayout) rootView, tvAccept, tvReject);
    }
    // With both views missing, id is R.id.tv_accept at the break, so tv_reject is never checked or
    // named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
