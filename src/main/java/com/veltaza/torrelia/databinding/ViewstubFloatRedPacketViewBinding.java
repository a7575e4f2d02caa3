/*
 * Wraps the viewstub_float_red_packet_view layout, which exposes no child views, so the binding
 * holds only its ConstraintLayout root. Both inflate overloads inflate without attaching, add the
 * view to parent if asked, and return bind of the new root.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;

public final class ViewstubFloatRedPacketViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ViewstubFloatRedPacketViewBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewstubFloatRedPacketViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewstubFloatRedPacketViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.viewstub_float_red_packet_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewstubFloatRedPacketViewBinding bind(@NonNull View rootView) {
    // With no child lookup to dereference rootView, this check alone turns a null root into a
    // NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a ConstraintLayout fails here with ClassCastException.
    return new ViewstubFloatRedPacketViewBinding((ConstraintLayout) rootView);
  }
}
