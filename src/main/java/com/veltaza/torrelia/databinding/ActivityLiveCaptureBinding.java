/*
 * Finds the five required children of the activity_live_capture layout and keeps them, with the
 * LinearLayout root, as final fields under the ViewBinding contract. Both inflate overloads
 * inflate the layout and pass the root to bind. bind looks up each view by id in order and throws
 * a NullPointerException naming the first absent id's resource, so a binding exists only once
 * every view is found.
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

public final class ActivityLiveCaptureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTitle;

  @NonNull
  public final TextView tvBuss;

  @NonNull
  public final TextView tvMeeting;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvSocial;

  private ActivityLiveCaptureBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTitle, @NonNull TextView tvBuss, @NonNull TextView tvMeeting,
      @NonNull TextView tvPay, @NonNull TextView tvSocial) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.tvBuss = tvBuss;
    this.tvMeeting = tvMeeting;
    this.tvPay = tvPay;
    this.tvSocial = tvSocial;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLiveCaptureBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root comes back detached and the root element's layout
    // attributes have no parent to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLiveCaptureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the returned view is the layout root itself; attaching
    // is done separately below.
    View root = inflater.inflate(R.layout.activity_live_capture, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLiveCaptureBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.layout_title;
      LinearLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_buss;
      TextView tvBuss = ViewBindings.findChildViewById(rootView, id);
      if (tvBuss == null) {
        break missingId;
      }

      id = R.id.tv_meeting;
      TextView tvMeeting = ViewBindings.findChildViewById(rootView, id);
      if (tvMeeting == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = ViewBindings.findChildViewById(rootView, id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_social;
      TextView tvSocial = ViewBindings.findChildViewById(rootView, id);
      if (tvSocial == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all lookups
      // succeed.
      return new ActivityLiveCaptureBinding((LinearLayout) rootView, layoutTitle, tvBuss, tvMeeting,
          tvPay, tvSocial);
    }
    // id still holds the value set before the failed lookup. For example, if tv_pay is absent, the
    // message ends with tv_pay's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
