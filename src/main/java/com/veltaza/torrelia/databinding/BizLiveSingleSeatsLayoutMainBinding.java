/*
 * Binds the biz_live_single_seats_layout_main layout, whose root is itself a
 * SingleAudienceSeatsView, with no child lookups. bind casts the root and stores the same object
 * twice, once as the value of getRoot and once as audienceSeatsView.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.widget.SingleAudienceSeatsView;

public final class BizLiveSingleSeatsLayoutMainBinding implements ViewBinding {
  @NonNull
  private final SingleAudienceSeatsView rootView;

  @NonNull
  public final SingleAudienceSeatsView audienceSeatsView;

  private BizLiveSingleSeatsLayoutMainBinding(@NonNull SingleAudienceSeatsView rootView,
      @NonNull SingleAudienceSeatsView audienceSeatsView) {
    this.rootView = rootView;
    this.audienceSeatsView = audienceSeatsView;
  }

  @Override
  @NonNull
  public SingleAudienceSeatsView getRoot() {
    return rootView;
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.biz_live_single_seats_layout_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BizLiveSingleSeatsLayoutMainBinding bind(@NonNull View rootView) {
    // No id lookup touches rootView before the cast, and casting null does not throw. This check
    // therefore stops a null from yielding a binding full of nulls.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any other class throws a ClassCastException here.
    SingleAudienceSeatsView audienceSeatsView = (SingleAudienceSeatsView) rootView;

    // Both arguments are the same object, so getRoot() == audienceSeatsView holds for every
    // binding.
    return new BizLiveSingleSeatsLayoutMainBinding((SingleAudienceSeatsView) rootView, audienceSeatsView);
  }
}
