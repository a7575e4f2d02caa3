/*
 * Holds the views of the view_item_simple_video_tab layout: a LinearLayout root, an ImageView
 * ivContent and a TextView tv_tab_name. layoutContainer is the root itself, while the image and
 * the text are children found by bind in that order. The inflate overloads create the layout and
 * pass its root to bind.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ViewItemSimpleVideoTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivContent;

  /**
   * Refers to the same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvTabName;

  private ViewItemSimpleVideoTabBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivContent, @NonNull LinearLayout layoutContainer,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivContent = ivContent;
    this.layoutContainer = layoutContainer;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSimpleVideoTabBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from one and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSimpleVideoTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that root is this layout, not the parent; the parent, if any, only
    // provides layout params.
    View root = inflater.inflate(R.layout.view_item_simple_video_tab, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSimpleVideoTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // ivContent is searched first; if it is missing, the message names it and tv_tab_name is
      // never searched.
      id = R.id.ivContent;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      // The root is used as is, between the two lookups, so it is never the cause of the
      // exception; a non-LinearLayout root throws ClassCastException here.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      // Reached only once ivContent was found; for example, with ivContent present and tv_tab_name
      // absent, id is left at tv_tab_name and the message reports it.
      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new ViewItemSimpleVideoTabBinding((LinearLayout) rootView, ivContent, layoutContainer,
          tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
