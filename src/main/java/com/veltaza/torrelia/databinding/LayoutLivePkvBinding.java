/*
 * Binds the PK control layout, whose root is a PKControlView with no child views to look up.
 * inflate creates the view, attaches it only when asked, and passes it to bind. bind casts the
 * root and stores that one object both as the root and as pkControl.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;
import com.veltaza.module_live.activity.newlive.widget.PKControlView;

public final class LayoutLivePkvBinding implements ViewBinding {
  @NonNull
  private final PKControlView rootView;

  /**
   * The same instance as rootView, exposed under its own public name.
   */
  @NonNull
  public final PKControlView pkControl;

  private LayoutLivePkvBinding(@NonNull PKControlView rootView, @NonNull PKControlView pkControl) {
    this.rootView = rootView;
    this.pkControl = pkControl;
  }

  @Override
  @NonNull
  public PKControlView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLivePkvBinding inflate(@NonNull LayoutInflater inflater) {
    // The returned root has no parent; putting it into a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLivePkvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching is done separately below, and needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_live_pkv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLivePkvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other type fails here with a ClassCastException.
    PKControlView pkControl = (PKControlView) rootView;

    return new LayoutLivePkvBinding((PKControlView) rootView, pkControl);
  }
}
