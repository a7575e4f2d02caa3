/*
 * Holds the views of the view_item_audience_seats layout: a RelativeLayout root and its required
 * child layout_hangup. Both inflate overloads build the layout and hand its root to bind, so bind
 * is the only place an instance is created.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.torrelia.R;

public final class ViewItemAudienceSeatsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIShapeLinearLayout layoutHangup;

  private ViewItemAudienceSeatsBinding(@NonNull RelativeLayout rootView,
      @NonNull UIShapeLinearLayout layoutHangup) {
    this.rootView = rootView;
    this.layoutHangup = layoutHangup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewItemAudienceSeatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewItemAudienceSeatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so the inflater can build the root's layout params from it;
    // attachToRoot stays false so that the call returns this layout's own root rather than the
    // parent.
    View root = inflater.inflate(R.layout.view_item_audience_seats, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewItemAudienceSeatsBinding bind(@NonNull View rootView) {
    // A missing required view breaks out to the exception below.
    int id;
    missingId: {
      id = R.id.layout_hangup;
      UIShapeLinearLayout layoutHangup = ViewBindings.findChildViewById(rootView, id);
      if (layoutHangup == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ViewItemAudienceSeatsBinding((RelativeLayout) rootView, layoutHangup);
    }
    // id still holds layout_hangup, the only lookup made, so the message reports that view in
    // package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
