/*
 * Binds the link-seats layout, whose root is a LinkSeatsAudienceLayout2 with no child views to
 * look up. inflate creates the view, optionally attaches it, and passes it to bind. bind casts the
 * root and exposes that one object both through getRoot and through linkSeatsRv.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;
import com.veltaza.module_live.activity.newlive.view.LinkSeatsAudienceLayout2;

public final class LayoutLiveLsrvBinding implements ViewBinding {
  @NonNull
  private final LinkSeatsAudienceLayout2 rootView;

  /**
   * The same instance as rootView, not a child of it.
   */
  @NonNull
  public final LinkSeatsAudienceLayout2 linkSeatsRv;

  private LayoutLiveLsrvBinding(@NonNull LinkSeatsAudienceLayout2 rootView,
      @NonNull LinkSeatsAudienceLayout2 linkSeatsRv) {
    this.rootView = rootView;
    this.linkSeatsRv = linkSeatsRv;
  }

  @Override
  @NonNull
  public LinkSeatsAudienceLayout2 getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveLsrvBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a root with no parent; adding it to a container is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveLsrvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; attaching happens below, and only with a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_live_lsrv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveLsrvBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any other root type fails here with a ClassCastException.
    LinkSeatsAudienceLayout2 linkSeatsRv = (LinkSeatsAudienceLayout2) rootView;

    return new LayoutLiveLsrvBinding((LinkSeatsAudienceLayout2) rootView, linkSeatsRv);
  }
}
