/*
 * Inflates or wraps the loading layout, which has the same shape as load_layout except that the
 * root is a RelativeLayout. bind requires a RelativeLayout child with the animProgress ID and
 * throws with that ID's resource name if it is absent.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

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
    // Attach is false so the inflater returns this layout's root for bind; when the caller asks to
    // attach, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup searches below rootView, and animProgress must be a RelativeLayout just as the
      // root must be.
      id = R.id.animProgress;
      RelativeLayout animProgress = ViewBindings.findChildViewById(rootView, id);
      if (animProgress == null) {
        break missingId;
      }

      // The cast to RelativeLayout comes after the child check, so a missing child is reported
      // before any problem with the root's type.
      return new LoadingBinding((RelativeLayout) rootView, animProgress);
    }
    // Only one ID can reach this path, so the message always ends in the animProgress resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
