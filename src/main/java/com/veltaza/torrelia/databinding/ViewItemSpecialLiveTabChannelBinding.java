/*
 * Holds the views of the view_item_special_live_tab_channel layout: a LinearLayout root with a
 * required ImageView, iv_arrow, and a required TextView, tv_tab_name. The inflate overloads create
 * the layout and pass its root to bind, which looks up the arrow and then the name and builds the
 * instance only when both are present.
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

public final class ViewItemSpecialLiveTabChannelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Looked up first in bind, so if it is absent the text view is never searched.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTabName;

  private ViewItemSpecialLiveTabChannelBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivArrow, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemSpecialLiveTabChannelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent leaves the root without layout params from one and unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSpecialLiveTabChannelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns this layout's root for bind; parent, when
    // given, only shapes its layout params.
    View root = inflater.inflate(R.layout.view_item_special_live_tab_channel, parent, false);
    if (attachToParent) {
      // A non-null parent is required when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSpecialLiveTabChannelBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Reached only when the arrow exists; for example, if iv_arrow is found and tv_tab_name is
      // not, id holds tv_tab_name and the message names that view.
      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here.
      return new ViewItemSpecialLiveTabChannelBinding((LinearLayout) rootView, ivArrow, tvTabName);
    }
    // Turns the failed id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
