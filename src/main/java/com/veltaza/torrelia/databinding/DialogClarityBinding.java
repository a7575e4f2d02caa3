/*
 * Binds the dialog_clarity layout: its LinearLayout root, the rv_clarity RecyclerView and the
 * tv_cancel TextView. Both inflate paths go through bind, which either returns a holder with both
 * children or throws, so no partly filled holder can be built.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.veltaza.torrelia.R;

/** View binding for R.layout.dialog_clarity. */
public final class DialogClarityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvClarity;

  @NonNull
  public final TextView tvCancel;

  private DialogClarityBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvClarity, @NonNull TextView tvCancel) {
    this.rootView = rootView;
    this.rvClarity = rvClarity;
    this.tvCancel = tvCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the inflated view is returned here rather than the parent.
    // bind casts it to LinearLayout, so the layout's root must be one.
    View root = inflater.inflate(R.layout.dialog_clarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClarityBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in order, rv_clarity then tv_cancel. A null result jumps past the return with id
    // still set to the failed lookup, and that id's resource name goes into the
    // NullPointerException message.
    missingId: {
      id = R.id.rv_clarity;
      RecyclerView rvClarity = ViewBindings.findChildViewById(rootView, id);
      if (rvClarity == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      return new DialogClarityBinding((LinearLayout) rootView, rvClarity, tvCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
