/*
 * Holds the views of the view_item_special_live_tab layout: a LinearLayout root with a required
 * ImageView, iv_arrow, and a required TextView, tv_tab_name. Each inflate overload creates the
 * layout and passes its root to bind, which searches for the arrow first and then the name,
 * failing on the first one missing.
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

public final class ViewItemSpecialLiveTabBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by bind before tvTabName, so a missing arrow is reported even if the name is also
   * missing.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvTabName;

  private ViewItemSpecialLiveTabBinding(@NonNull LinearLayout rootView,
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
  public static ViewItemSpecialLiveTabBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes are not applied and the view stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemSpecialLiveTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the inflated root rather than the parent needs attachToRoot false; parent is used
    // only for layout params.
    View root = inflater.inflate(R.layout.view_item_special_live_tab, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemSpecialLiveTabBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      // Runs only after the arrow was found; for example, with iv_arrow present and tv_tab_name
      // absent, id stays tv_tab_name and the exception names it.
      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException.
      return new ViewItemSpecialLiveTabBinding((LinearLayout) rootView, ivArrow, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
