/*
 * Binds the red-point income layout to an object holding its RelativeLayout root, a title view and
 * a UIShapeTextView. inflate builds the layout and passes the root to bind. bind looks up
 * titleview, then tv_go, and constructs the binding only when both exist; otherwise it throws with
 * the first missing view's resource name.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityRedpointIncomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TitleView titleview;

  @NonNull
  public final UIShapeTextView tvGo;

  private ActivityRedpointIncomeBinding(@NonNull RelativeLayout rootView,
      @NonNull TitleView titleview, @NonNull UIShapeTextView tvGo) {
    this.rootView = rootView;
    this.titleview = titleview;
    this.tvGo = tvGo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRedpointIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRedpointIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; a supplied parent only shapes the layout parameters, and
    // attaching happens in the next step.
    View root = inflater.inflate(R.layout.activity_redpoint_income, parent, false);
    // Calling with attachToParent true and a null parent throws from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRedpointIncomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.titleview;
      TitleView titleview = ViewBindings.findChildViewById(rootView, id);
      if (titleview == null) {
        break missingId;
      }

      id = R.id.tv_go;
      UIShapeTextView tvGo = ViewBindings.findChildViewById(rootView, id);
      if (tvGo == null) {
        break missingId;
      }

      // The cast needs a RelativeLayout root, or it throws ClassCastException.
      return new ActivityRedpointIncomeBinding((RelativeLayout) rootView, titleview, tvGo);
    }
    // id here is the first failed lookup; for example, a missing tv_go with titleview present
    // yields a message ending in "id/tv_go".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
