/*
 * Binds the layout_close_pk_other layout, a RelativeLayout root holding three text views. The root
 * is reused as layoutOtherPk, so getRoot() and that field return the same object. inflate creates
 * the layout and forwards the root to bind. bind resolves tv_msg, tv_pk_close and tv_time_pk_close
 * in that order and throws unless all three exist.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class LayoutClosePkOtherBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout layoutOtherPk;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvPkClose;

  @NonNull
  public final TextView tvTimePkClose;

  private LayoutClosePkOtherBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout layoutOtherPk, @NonNull TextView tvMsg, @NonNull TextView tvPkClose,
      @NonNull TextView tvTimePkClose) {
    this.rootView = rootView;
    this.layoutOtherPk = layoutOtherPk;
    this.tvMsg = tvMsg;
    this.tvPkClose = tvPkClose;
    this.tvTimePkClose = tvTimePkClose;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutClosePkOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutClosePkOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated without attaching; with attachToParent true, parent must be non-null or
    // addView throws.
    View root = inflater.inflate(R.layout.layout_close_pk_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutClosePkOtherBinding bind(@NonNull View rootView) {
    // The root view itself is the layoutOtherPk layout; a missing child breaks out to the exception below.
    RelativeLayout layoutOtherPk = (RelativeLayout) rootView;

    int id;
    missingId: {
      // id is updated before each lookup, so if tv_pk_close and tv_time_pk_close were both
      // missing, the message would name tv_pk_close.
      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_pk_close;
      TextView tvPkClose = ViewBindings.findChildViewById(rootView, id);
      if (tvPkClose == null) {
        break missingId;
      }

      id = R.id.tv_time_pk_close;
      TextView tvTimePkClose = ViewBindings.findChildViewById(rootView, id);
      if (tvTimePkClose == null) {
        break missingId;
      }

      // rootView is passed both as the private root and as layoutOtherPk; the earlier cast has
      // already rejected a root that is not a RelativeLayout.
      return new LayoutClosePkOtherBinding((RelativeLayout) rootView, layoutOtherPk, tvMsg,
          tvPkClose, tvTimePkClose);
    }
    // The int ID is turned back into its package:type/entry name, so the thrown message points at
    // the first text view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
