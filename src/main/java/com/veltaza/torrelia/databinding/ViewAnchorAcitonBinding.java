/*
 * Binds the view_anchor_aciton layout, a LinearLayout root holding three TextViews with ids
 * tv_black, tv_color and tv_comment. The inflate overloads build the tree and pass its root to
 * bind. bind looks the three ids up in that order and throws a NullPointerException naming the
 * first one not found; otherwise the private constructor stores them in final fields.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ViewAnchorAcitonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvBlack;

  @NonNull
  public final TextView tvColor;

  @NonNull
  public final TextView tvComment;

  private ViewAnchorAcitonBinding(@NonNull LinearLayout rootView, @NonNull TextView tvBlack,
      @NonNull TextView tvColor, @NonNull TextView tvComment) {
    this.rootView = rootView;
    this.tvBlack = tvBlack;
    this.tvColor = tvColor;
    this.tvComment = tvComment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAnchorAcitonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAnchorAcitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout's root rather than parent.
    // parent only supplies layout params, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.view_anchor_aciton, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAnchorAcitonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_black;
      TextView tvBlack = ViewBindings.findChildViewById(rootView, id);
      if (tvBlack == null) {
        break missingId;
      }

      id = R.id.tv_color;
      TextView tvColor = ViewBindings.findChildViewById(rootView, id);
      if (tvColor == null) {
        break missingId;
      }

      id = R.id.tv_comment;
      TextView tvComment = ViewBindings.findChildViewById(rootView, id);
      if (tvComment == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all three lookups succeed, so a root of a different
      // class surfaces as a ClassCastException.
      return new ViewAnchorAcitonBinding((LinearLayout) rootView, tvBlack, tvColor, tvComment);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
