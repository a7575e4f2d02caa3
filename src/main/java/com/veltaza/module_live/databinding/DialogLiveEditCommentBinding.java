/*
 * Binds the three child views of the dialog_live_edit_comment layout under a LinearLayout root: an
 * EditText input, a UIShapeFrameLayout and a UIShapeTextView send button. inflate creates the view
 * tree and forwards its root to bind. bind finds each child by id, stops at the first one missing,
 * and otherwise builds a binding whose fields are final and non-null.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeFrameLayout;
import com.veltaza.module_live.R;

public final class DialogLiveEditCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editInput;

  @NonNull
  public final UIShapeFrameLayout mLayoutInput;

  @NonNull
  public final UIShapeTextView tvSend;

  /**
   * Only bind calls this, after edit_input, mLayoutInput and tv_send have all been found.
   */
  private DialogLiveEditCommentBinding(@NonNull LinearLayout rootView, @NonNull EditText editInput,
      @NonNull UIShapeFrameLayout mLayoutInput, @NonNull UIShapeTextView tvSend) {
    this.rootView = rootView;
    this.editInput = editInput;
    this.mLayoutInput = mLayoutInput;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLiveEditCommentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is detached and its layout params are not resolved against a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLiveEditCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done separately after inflation. A true attachToParent needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_live_edit_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLiveEditCommentBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its id.
    int id;
    // id is reassigned before every lookup, so after a break it names the missing view. For
    // example, with mLayoutInput absent, edit_input is found, id becomes R.id.mLayoutInput, and
    // the exception reports it.
    missingId: {
      id = R.id.edit_input;
      EditText editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.mLayoutInput;
      UIShapeFrameLayout mLayoutInput = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutInput == null) {
        break missingId;
      }

      id = R.id.tv_send;
      UIShapeTextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new DialogLiveEditCommentBinding((LinearLayout) rootView, editInput, mLayoutInput,
          tvSend);
    }
    // getResourceName converts the id held in id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
