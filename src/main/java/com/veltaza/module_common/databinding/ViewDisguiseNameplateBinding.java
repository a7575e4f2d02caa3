/*
 * Binds the view_disguise_nameplate layout, whose whole content is a single TextView root. No
 * child lookup is needed: bind casts the root and stores it both as the root and as tvNameplate,
 * so the two fields always refer to the same view.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_common.R;

public final class ViewDisguiseNameplateBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvNameplate;

  private ViewDisguiseNameplateBinding(@NonNull TextView rootView, @NonNull TextView tvNameplate) {
    this.rootView = rootView;
    this.tvNameplate = tvNameplate;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewDisguiseNameplateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewDisguiseNameplateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_disguise_nameplate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewDisguiseNameplateBinding bind(@NonNull View rootView) {
    // The explicit null check gives the message rootView; with no ids to look up, the only other
    // failure is the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView throws ClassCastException here.
    TextView tvNameplate = (TextView) rootView;

    return new ViewDisguiseNameplateBinding((TextView) rootView, tvNameplate);
  }
}
