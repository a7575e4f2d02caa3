/*
 * Turns the single_wheel_str_dialog layout into a typed holder. inflate builds the view tree and
 * passes its root to bind. bind finds the NumberPicker child by id and stores it with the
 * FrameLayout root in final fields. Binding fails with NullPointerException naming the id when the
 * child is absent.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class SingleWheelStrDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberPicker nmpProvinces;

  /**
   * Private, so instances come only from bind, after the child has been found.
   */
  private SingleWheelStrDialogBinding(@NonNull FrameLayout rootView,
      @NonNull NumberPicker nmpProvinces) {
    this.rootView = rootView;
    this.nmpProvinces = nmpProvinces;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleWheelStrDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SingleWheelStrDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout parameters and the inflater
    // returns the layout root. The explicit addView below does the attaching, and a true flag with
    // a null parent fails there.
    View root = inflater.inflate(R.layout.single_wheel_str_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return SingleWheelStrDialogBinding.bind(root);
  }

  @NonNull
  public static SingleWheelStrDialogBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block so its resource name can be reported.
    int id;
    missingId: {
      id = R.id.nmp_Provinces;
      NumberPicker nmpProvinces = ViewBindings.findChildViewById(rootView, id);
      if (nmpProvinces == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a FrameLayout; any other root type throws
      // ClassCastException.
      return new SingleWheelStrDialogBinding((FrameLayout) rootView, nmpProvinces);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
