/*
 * Binds the dialog_forward layout's three TextViews and its LinearLayout root to fields. inflate
 * builds the tree and passes its root to bind, which finds tv_cancel, tv_forwad_single and
 * tv_forward_multi in that order and throws naming the first absent one.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class DialogForwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForwadSingle;

  @NonNull
  public final TextView tvForwardMulti;

  private DialogForwardBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvForwadSingle, @NonNull TextView tvForwardMulti) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvForwadSingle = tvForwadSingle;
    this.tvForwardMulti = tvForwardMulti;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here. A true attachToParent adds the root to parent after
    // inflation and then requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogForwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
    missingId: {
      id = R.id.tv_cancel;
      // The search starts below rootView; if rootView is not a ViewGroup this returns null and the
      // exception names tv_cancel.
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_forwad_single;
      TextView tvForwadSingle = ViewBindings.findChildViewById(rootView, id);
      if (tvForwadSingle == null) {
        break missingId;
      }

      id = R.id.tv_forward_multi;
      TextView tvForwardMulti = ViewBindings.findChildViewById(rootView, id);
      if (tvForwardMulti == null) {
        break missingId;
      }

      // Built only after all three lookups succeed. tvForwadSingle and tvForwardMulti are both
      // TextView, so the argument order is what keeps each field on its own view.
      return new DialogForwardBinding((LinearLayout) rootView, tvCancel, tvForwadSingle,
          tvForwardMulti);
    }
    // getResourceName turns the int id back into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
