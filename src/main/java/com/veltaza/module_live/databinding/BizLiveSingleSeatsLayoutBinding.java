/*
 * Binds biz_live_single_seats_layout, whose root is itself a SingleAudienceSeatsView2, so
 * getRoot() and audienceSeatsView return the same object. Both inflate overloads end in bind,
 * which rejects a null root, casts it and builds the binding.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.view.SingleAudienceSeatsView2;

public final class BizLiveSingleSeatsLayoutBinding implements ViewBinding {
  @NonNull
  private final SingleAudienceSeatsView2 rootView;

  @NonNull
  public final SingleAudienceSeatsView2 audienceSeatsView;

  private BizLiveSingleSeatsLayoutBinding(@NonNull SingleAudienceSeatsView2 rootView,
      @NonNull SingleAudienceSeatsView2 audienceSeatsView) {
    this.rootView = rootView;
    this.audienceSeatsView = audienceSeatsView;
  }

  @Override
  @NonNull
  public SingleAudienceSeatsView2 getRoot() {
    return rootView;
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets it supply layout parameters without adding the
    // view. The next lines add the view only when attachToParent is true, and that case needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.biz_live_single_seats_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup is needed here. A root of any other class fails this cast with
    // ClassCastException.
    SingleAudienceSeatsView2 audienceSeatsView = (SingleAudienceSeatsView2) rootView;

    return new BizLiveSingleSeatsLayoutBinding((SingleAudienceSeatsView2) rootView, audienceSeatsView);
  }
}
