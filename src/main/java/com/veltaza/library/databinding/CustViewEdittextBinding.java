/*
 * Binds a layout whose root is itself an EditText, so there are no child views to look up and the
 * binding holds only that root.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.library.R;

public final class CustViewEdittextBinding implements ViewBinding {
  @NonNull
  private final EditText rootView;

  private CustViewEdittextBinding(@NonNull EditText rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public EditText getRoot() {
    return rootView;
  }

  @NonNull
  public static CustViewEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustViewEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; when attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.cust_view_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustViewEdittextBinding bind(@NonNull View rootView) {
    // An explicit null check gives a NullPointerException with the message "rootView" here rather
    // than a failure at a later use.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be an EditText; any other view throws ClassCastException here.
    return new CustViewEdittextBinding((EditText) rootView);
  }
}
