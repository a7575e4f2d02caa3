/*
 * Gives typed access to the follow-header layout: a LinearLayout root with a RecyclerView and a
 * tag TextView. inflate inflates the layout resource and delegates to bind, which looks both
 * children up by id and throws on the first one missing.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class LayoutVideoFollowHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvLive;

  @NonNull
  public final TextView tvTag;

  private LayoutVideoFollowHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvLive, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.rvLive = rvLive;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFollowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFollowHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflated root is returned unattached unless the
    // attachToParent branch adds it.
    View root = inflater.inflate(R.layout.layout_video_follow_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFollowHeaderBinding bind(@NonNull View rootView) {
    int id;
    // rv_live is checked before tv_tag, so if both are absent the error names rv_live.
    missingId: {
      id = R.id.rv_live;
      RecyclerView rvLive = ViewBindings.findChildViewById(rootView, id);
      if (rvLive == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      TextView tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a LinearLayout; any other type throws
      // ClassCastException.
      return new LayoutVideoFollowHeaderBinding((LinearLayout) rootView, rvLive, tvTag);
    }
    // id still holds whichever lookup returned null, and its resource name goes into the thrown
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
