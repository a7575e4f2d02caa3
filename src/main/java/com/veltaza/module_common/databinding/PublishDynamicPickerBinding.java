/*
 * Binds the publish_dynamic_picker layout: a LinearLayout root with one image view and three
 * LinearLayout children named picture, text and video. Instances come only from bind, called
 * directly or through the inflate overloads, which finds the four children in the order cancel,
 * picture, text, video. Any absent child makes it throw with that child's resource name, so a
 * returned binding has all four fields set.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class PublishDynamicPickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cancel;

  /**
   * picture, text and video are typed as LinearLayout, so a view with one of these ids but another
   * type fails the assignment in bind with ClassCastException.
   */
  @NonNull
  public final LinearLayout picture;

  @NonNull
  public final LinearLayout text;

  @NonNull
  public final LinearLayout video;

  private PublishDynamicPickerBinding(@NonNull LinearLayout rootView, @NonNull ImageView cancel,
      @NonNull LinearLayout picture, @NonNull LinearLayout text, @NonNull LinearLayout video) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.picture = picture;
    this.text = text;
    this.video = video;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PublishDynamicPickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PublishDynamicPickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.publish_dynamic_picker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PublishDynamicPickerBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block by break skips the return, so control falls to the throw with id set to
    // the lookup that failed. With cancel and picture present but text absent, the message names
    // text.
    missingId: {
      id = R.id.cancel;
      ImageView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.picture;
      LinearLayout picture = ViewBindings.findChildViewById(rootView, id);
      if (picture == null) {
        break missingId;
      }

      id = R.id.text;
      LinearLayout text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.video;
      LinearLayout video = ViewBindings.findChildViewById(rootView, id);
      if (video == null) {
        break missingId;
      }

      return new PublishDynamicPickerBinding((LinearLayout) rootView, cancel, picture, text, video);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
