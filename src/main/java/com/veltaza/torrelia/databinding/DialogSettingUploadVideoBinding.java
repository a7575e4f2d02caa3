/*
 * Binds the dialog_setting_upload_video layout, whose FrameLayout root contains two nested
 * layouts. Instead of exposing those nested roots as plain views, bind wraps each in its own
 * binding object, so callers reach the inner widgets through layoutSelect and layoutSetting.
 * Lookups run in order, and a missing view at this level or inside a nested binding ends in a
 * NullPointerException.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class DialogSettingUploadVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Built by DialogSettingSelectUploadVideoBinding.bind from the view with id layout_select, so
   * its fields are children of that subtree.
   */
  @NonNull
  public final DialogSettingSelectUploadVideoBinding layoutSelect;

  @NonNull
  public final DialogSettingLayoutUploadVideoBinding layoutSetting;

  private DialogSettingUploadVideoBinding(@NonNull FrameLayout rootView,
      @NonNull DialogSettingSelectUploadVideoBinding layoutSelect,
      @NonNull DialogSettingLayoutUploadVideoBinding layoutSetting) {
    this.rootView = rootView;
    this.layoutSelect = layoutSelect;
    this.layoutSetting = layoutSetting;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSettingUploadVideoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSettingUploadVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null, since the root is attached by the
    // explicit addView call rather than by the inflater.
    View root = inflater.inflate(R.layout.dialog_setting_upload_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSettingUploadVideoBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.layout_select;
      View layoutSelect = ViewBindings.findChildViewById(rootView, id);
      if (layoutSelect == null) {
        break missingId;
      }
      // Binding the nested layout here can throw its own NullPointerException naming an inner id,
      // for example tv_title; in that case layout_setting is never looked up.
      DialogSettingSelectUploadVideoBinding binding_layoutSelect = DialogSettingSelectUploadVideoBinding.bind(layoutSelect);

      id = R.id.layout_setting;
      View layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }
      DialogSettingLayoutUploadVideoBinding binding_layoutSetting = DialogSettingLayoutUploadVideoBinding.bind(layoutSetting);

      // Throws ClassCastException if the root is not a FrameLayout.
      return new DialogSettingUploadVideoBinding((FrameLayout) rootView, binding_layoutSelect,
          binding_layoutSetting);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
