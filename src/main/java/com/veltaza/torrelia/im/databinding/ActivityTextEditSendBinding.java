/*
 * Binds activity_text_edit_send to an editable text field and a title bar under a LinearLayout
 * root. inflate creates the tree and hands the root to bind. bind looks up et_content and then
 * titleView and throws if either is absent, so both fields are set on every binding it returns.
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

import com.veltaza.library.ui.TitleView;
import com.veltaza.library.ui.textview.UIShapeEditText;
import com.veltaza.torrelia.im.R;

/**
 * Binding for activity_text_edit_send. Its TitleView is com.veltaza.library.ui.TitleView, a different
 * class from the com.veltaza.library.view.TitleView used by ActivityTextForwardBinding. The layout
 * must declare the matching class, or the assignment in bind throws ClassCastException.
 */
public final class ActivityTextEditSendBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final UIShapeEditText etContent;

  @NonNull
  public final TitleView titleView;

  private ActivityTextEditSendBinding(@NonNull LinearLayout rootView,
      @NonNull UIShapeEditText etContent, @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextEditSendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextEditSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so bind receives the layout root itself. parent, when given,
    // supplies LayoutParams and must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_edit_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextEditSendBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // If et_content is missing, id still equals R.id.et_content at the break and titleView is
    // never searched. If only titleView is missing, id equals R.id.titleView and that name goes
    // into the message.
    missingId: {
      id = R.id.et_content;
      UIShapeEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The LinearLayout cast follows both lookups, so a different root class throws
      // ClassCastException here rather than the missing-view exception.
      return new ActivityTextEditSendBinding((LinearLayout) rootView, etContent, titleView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
