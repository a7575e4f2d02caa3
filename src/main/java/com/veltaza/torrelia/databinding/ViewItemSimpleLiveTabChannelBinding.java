/*
 * Holds the views of the view_item_simple_live_tab_channel layout: a LinearLayout root and one
 * required TextView, tv_tab_name. layoutContainer is not looked up but is the root itself, so bind
 * can only fail on the text view.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ViewItemSimpleLiveTabChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView tvTabName;

  private ViewItemSimpleLiveTabChannelBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContainer, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.layoutContainer = layoutContainer;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSimpleLiveTabChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the root and it is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSimpleLiveTabChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false the inflater returns the layout's root, which bind needs, while
    // parent still supplies the root's layout params.
    View root = inflater.inflate(R.layout.view_item_simple_live_tab_channel, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true cannot be attached; parent must be given in that
      // case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSimpleLiveTabChannelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      // No lookup is needed because this is the root; a root that is not a LinearLayout throws
      // ClassCastException here.
      LinearLayout layoutContainer = (LinearLayout) rootView;

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The same root object fills both the rootView and layoutContainer arguments.
      return new ViewItemSimpleLiveTabChannelBinding((LinearLayout) rootView, layoutContainer,
          tvTabName);
    }
    // id can only be tv_tab_name here, the one view that is searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
