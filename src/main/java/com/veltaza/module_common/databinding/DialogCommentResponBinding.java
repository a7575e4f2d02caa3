/*
 * Binds the dialog_comment_respon layout, whose root is the library type UIShapeLinearLayout, and
 * which holds four TextViews: tv_cancel, tv_copy, tv_del and tv_reply. Both inflate overloads end
 * in bind. bind checks those ids in that order and either returns a binding or throws naming the
 * first id it could not find.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_common.R;

public final class DialogCommentResponBinding implements ViewBinding {
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvDel;

  @NonNull
  public final TextView tvReply;

  private DialogCommentResponBinding(@NonNull UIShapeLinearLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvCopy, @NonNull TextView tvDel,
      @NonNull TextView tvReply) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvCopy = tvCopy;
    this.tvDel = tvDel;
    this.tvReply = tvReply;
  }

  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommentResponBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommentResponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the root to parent only when attachToParent is true. A
    // true value needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_comment_respon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommentResponBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // A failed lookup breaks out with id left at that view. For example, if tv_del is missing, the
    // message names tv_del, and tv_reply is never looked up.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_del;
      TextView tvDel = ViewBindings.findChildViewById(rootView, id);
      if (tvDel == null) {
        break missingId;
      }

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if the root
      // view is not a UIShapeLinearLayout.
      return new DialogCommentResponBinding((UIShapeLinearLayout) rootView, tvCancel, tvCopy, tvDel,
          tvReply);
    }
    // The int id is turned into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
