/*
 * Binds activity_text_forward to a title bar and one TextView. inflate produces the tree and
 * passes its root to bind. bind finds title and then tv_forward, throwing a NullPointerException
 * that names the first missing id, so a binding exists only when both views were found.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;

/**
 * Binding for activity_text_forward, rooted at a RelativeLayout. Its title field uses
 * com.veltaza.library.view.TitleView, not the ui package class.
 */
public final class ActivityTextForwardBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvForward;

  private ActivityTextForwardBinding(@NonNull RelativeLayout rootView, @NonNull TitleView title,
      @NonNull TextView tvForward) {
    this.rootView = rootView;
    this.title = title;
    this.tvForward = tvForward;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTextForwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTextForwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind works on the new root itself. parent, if passed, only
    // provides LayoutParams here and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_text_forward, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTextForwardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id records the lookup in progress. A missing title stops the search before tv_forward is
    // tried, so only the first absent id is reported.
    missingId: {
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_forward;
      TextView tvForward = ViewBindings.findChildViewById(rootView, id);
      if (tvForward == null) {
        break missingId;
      }

      // Reached only with both views found. The RelativeLayout cast comes last and throws
      // ClassCastException for any other root class.
      return new ActivityTextForwardBinding((RelativeLayout) rootView, title, tvForward);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
