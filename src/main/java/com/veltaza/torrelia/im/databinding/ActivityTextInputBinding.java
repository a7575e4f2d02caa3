/*
 * Wraps the views of the activity_text_input layout so callers reach the root LinearLayout, the
 * edFriendRemark edit field and the title bar through typed fields instead of repeated lookups.
 * Both inflate overloads end in bind. bind finds every required child and only then calls the
 * private constructor, so a built instance always holds all three views.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;

public final class ActivityTextInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AutoClearEditText edFriendRemark;

  @NonNull
  public final TitleView title;

  private ActivityTextInputBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText edFriendRemark, @NonNull TitleView title) {
    this.rootView = rootView;
    this.edFriendRemark = edFriendRemark;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextInputBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout parameters while the root
    // is added by hand below. When attachToParent is true, the parent must not be null.
    View root = inflater.inflate(R.layout.activity_text_input, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextInputBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.edFriendRemark;
      AutoClearEditText edFriendRemark = ViewBindings.findChildViewById(rootView, id);
      if (edFriendRemark == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityTextInputBinding((LinearLayout) rootView, edFriendRemark, title);
    }
    // Here id still holds the lookup that failed, so the message names the first missing view, for
    // example title when edFriendRemark was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
