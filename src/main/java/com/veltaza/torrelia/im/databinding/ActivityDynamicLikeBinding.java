/*
 * Binds activity_dynamic_like, whose only required child is the view with ID titleView. Both
 * inflate overloads end in bind, which finds that view under the root, casts the root to
 * LinearLayout and builds the binding. If titleView is absent, bind throws a NullPointerException
 * carrying the resource name of that ID.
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
import com.veltaza.torrelia.im.R;

/**
 * Binding for activity_dynamic_like. Its TitleView comes from com.veltaza.library.ui, not the
 * com.veltaza.library.view class that other bindings in this package use.
 */
public final class ActivityDynamicLikeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleView titleView;

  private ActivityDynamicLikeBinding(@NonNull LinearLayout rootView,
      @NonNull TitleView titleView) {
    this.rootView = rootView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDynamicLikeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDynamicLikeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached at inflate time, so the inflater returns the layout root itself and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_dynamic_like, parent, false);
    if (attachToParent) {
      // Manual attach after inflation; parent must be non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDynamicLikeBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view ID is reported.
    int id;
    missingId: {
      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException.
      return new ActivityDynamicLikeBinding((LinearLayout) rootView, titleView);
    }
    // With one lookup, the only ID that can be reported is R.id.titleView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
