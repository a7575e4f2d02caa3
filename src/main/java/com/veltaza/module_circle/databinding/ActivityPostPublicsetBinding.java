/*
 * Gives typed access to the five required views of the activity_post_publicset layout. inflate
 * builds the tree and passes its root to bind. bind finds nopublicIcon, nopublicLayout,
 * publicIcon, publicLayout and title by id, in that order, and builds the instance only when all
 * five exist. The first absent view ends the search with a NullPointerException naming its id.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_circle.R;

public final class ActivityPostPublicsetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView nopublicIcon;

  @NonNull
  public final RelativeLayout nopublicLayout;

  @NonNull
  public final ImageView publicIcon;

  @NonNull
  public final RelativeLayout publicLayout;

  @NonNull
  public final TitleView title;

  private ActivityPostPublicsetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView nopublicIcon, @NonNull RelativeLayout nopublicLayout,
      @NonNull ImageView publicIcon, @NonNull RelativeLayout publicLayout,
      @NonNull TitleView title) {
    this.rootView = rootView;
    this.nopublicIcon = nopublicIcon;
    this.nopublicLayout = nopublicLayout;
    this.publicIcon = publicIcon;
    this.publicLayout = publicLayout;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPostPublicsetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the view itself; parent serves only for layout parameters here,
   * and it must be non-null when attachToParent is true.
   */
  @NonNull
  public static ActivityPostPublicsetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_post_publicset, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostPublicsetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error below.
    int id;
    // The search stops at the first null: if both nopublicLayout and title are absent, the message
    // names nopublicLayout.
    missingId: {
      id = R.id.nopublicIcon;
      ImageView nopublicIcon = ViewBindings.findChildViewById(rootView, id);
      if (nopublicIcon == null) {
        break missingId;
      }

      id = R.id.nopublicLayout;
      RelativeLayout nopublicLayout = ViewBindings.findChildViewById(rootView, id);
      if (nopublicLayout == null) {
        break missingId;
      }

      id = R.id.publicIcon;
      ImageView publicIcon = ViewBindings.findChildViewById(rootView, id);
      if (publicIcon == null) {
        break missingId;
      }

      id = R.id.publicLayout;
      RelativeLayout publicLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicLayout == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException even though every
      // child lookup succeeded.
      return new ActivityPostPublicsetBinding((LinearLayout) rootView, nopublicIcon, nopublicLayout,
          publicIcon, publicLayout, title);
    }
    // getResourceName turns the stored int id into a readable name, such as package:id/publicIcon,
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
