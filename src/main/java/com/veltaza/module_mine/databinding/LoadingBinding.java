/*
 * Binds the loading layout, a RelativeLayout whose single required child, animProgress, is also a
 * RelativeLayout. inflate builds the tree and calls bind, which checks for that one child and
 * throws if it is absent.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class LoadingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout animProgress;

  private LoadingBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout animProgress) {
    this.rootView = rootView;
    this.animProgress = animProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // With only one view to find, the check is a plain if instead of a labeled block. The error
    // names animProgress through getResourceName.
    int id = R.id.animProgress;
    RelativeLayout animProgress = ViewBindings.findChildViewById(rootView, id);
    if (animProgress == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The root cast runs only after animProgress is found, and throws ClassCastException for any
    // other root type.
    return new LoadingBinding((RelativeLayout) rootView, animProgress);
  }
}
