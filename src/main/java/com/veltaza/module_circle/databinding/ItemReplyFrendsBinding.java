/*
 * Binds the item_reply_frends layout, whose LinearLayout root holds a single required TextView for
 * reply content. inflate builds the tree and bind looks up that one child. bind either returns the
 * binding or throws a NullPointerException naming the missing id.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class ItemReplyFrendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvReplyContent;

  /**
   * Private, so instances come only from bind after the child lookup has succeeded.
   */
  private ItemReplyFrendsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvReplyContent) {
    this.rootView = rootView;
    this.tvReplyContent = tvReplyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyFrendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses attachToRoot false so the inflated LinearLayout, not the parent, reaches bind. Attaching
   * is done afterwards through addView when requested.
   */
  @NonNull
  public static ItemReplyFrendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_reply_frends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With only one required child, the labeled block holds a single check, and any failure message
   * names tv_reply_content. The root must be a LinearLayout for the cast in the return.
   */
  @NonNull
  public static ItemReplyFrendsBinding bind(@NonNull View rootView) {
    int id;
    // Leaves the block when the child is missing, with its id kept for the error message.
    missingId: {
      id = R.id.tv_reply_content;
      TextView tvReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyContent == null) {
        break missingId;
      }

      return new ItemReplyFrendsBinding((LinearLayout) rootView, tvReplyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
