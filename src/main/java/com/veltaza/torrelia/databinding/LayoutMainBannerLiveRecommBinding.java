/*
 * Binds the recommended-live banner layout: a LinearLayout root holding a Banner view found by the
 * banner ID. inflate creates the layout, attaches it to parent only when asked, and passes it to
 * bind. bind throws a NullPointerException naming the ID when the Banner cannot be found.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;
import com.youth.banner.Banner;

public final class LayoutMainBannerLiveRecommBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by lookup below the root, so the root itself is never taken as the banner.
   */
  @NonNull
  public final Banner banner;

  private LayoutMainBannerLiveRecommBinding(@NonNull LinearLayout rootView,
      @NonNull Banner banner) {
    this.rootView = rootView;
    this.banner = banner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainBannerLiveRecommBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainBannerLiveRecommBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false; parent only supplies layout params, and attaching is done
    // below.
    View root = inflater.inflate(R.layout.layout_main_banner_live_recomm, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainBannerLiveRecommBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the error below.
    int id;
    // When the lookup fails, id still holds R.id.banner, which the error path turns into a name.
    missingId: {
      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; another root type throws a ClassCastException even
      // after the Banner was found.
      return new LayoutMainBannerLiveRecommBinding((LinearLayout) rootView, banner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
