/*
 * Holds the single TextView of the follow VIP header layout together with its LinearLayout root,
 * created through inflate or bind.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class LayoutVideoFollowVipHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvStudyValue;

  private LayoutVideoFollowVipHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvStudyValue) {
    this.rootView = rootView;
    this.tvStudyValue = tvStudyValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoFollowVipHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching; the caller places getRoot() into a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoFollowVipHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends LayoutParams; attaching is done by addView, which needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_video_follow_vip_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoFollowVipHeaderBinding bind(@NonNull View rootView) {
    int id;
    // With one lookup, any failure here always reports tv_study_value.
    missingId: {
      id = R.id.tv_study_value;
      TextView tvStudyValue = ViewBindings.findChildViewById(rootView, id);
      if (tvStudyValue == null) {
        break missingId;
      }

      // Requires the root of the given view to be a LinearLayout, or the cast throws.
      return new LayoutVideoFollowVipHeaderBinding((LinearLayout) rootView, tvStudyValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
