/*
 * Gives typed access to the five earnings text views of the referral_reward_layout layout, whose
 * root is a LinearLayout. The inflate overloads inflate the layout and pass its root to bind. bind
 * finds each text view by id and throws if any is absent. Otherwise it builds the binding through
 * the private constructor, so every public field is non-null.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class ReferralRewardLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView referralTvBetweenPushEarnings;

  @NonNull
  public final TextView referralTvDirectDriveEarnings;

  @NonNull
  public final TextView referralTvEarningsAll;

  @NonNull
  public final TextView referralTvTodayEarnings;

  @NonNull
  public final TextView referralTvYesterdayEarnings;

  /**
   * The constructor is private; in this class only bind calls it, once all five views are found.
   */
  private ReferralRewardLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView referralTvBetweenPushEarnings,
      @NonNull TextView referralTvDirectDriveEarnings, @NonNull TextView referralTvEarningsAll,
      @NonNull TextView referralTvTodayEarnings, @NonNull TextView referralTvYesterdayEarnings) {
    this.rootView = rootView;
    this.referralTvBetweenPushEarnings = referralTvBetweenPushEarnings;
    this.referralTvDirectDriveEarnings = referralTvDirectDriveEarnings;
    this.referralTvEarningsAll = referralTvEarningsAll;
    this.referralTvTodayEarnings = referralTvTodayEarnings;
    this.referralTvYesterdayEarnings = referralTvYesterdayEarnings;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReferralRewardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root comes back detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReferralRewardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching in the step below keeps bind working on
    // the layout's root instead of the parent that attaching during inflation would return.
    View root = inflater.inflate(R.layout.referral_reward_layout, parent, false);
    // A true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReferralRewardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out of this block to the throw, with id still holding the failing id;
    // for example, if the first two views exist but referral_tv_earningsAll does not, the message
    // names that id and the last two are never looked up.
    missingId: {
      id = R.id.referral_tv_betweenPushEarnings;
      TextView referralTvBetweenPushEarnings = ViewBindings.findChildViewById(rootView, id);
      if (referralTvBetweenPushEarnings == null) {
        break missingId;
      }

      id = R.id.referral_tv_directDriveEarnings;
      TextView referralTvDirectDriveEarnings = ViewBindings.findChildViewById(rootView, id);
      if (referralTvDirectDriveEarnings == null) {
        break missingId;
      }

      id = R.id.referral_tv_earningsAll;
      TextView referralTvEarningsAll = ViewBindings.findChildViewById(rootView, id);
      if (referralTvEarningsAll == null) {
        break missingId;
      }

      id = R.id.referral_tv_todayEarnings;
      TextView referralTvTodayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (referralTvTodayEarnings == null) {
        break missingId;
      }

      id = R.id.referral_tv_yesterdayEarnings;
      TextView referralTvYesterdayEarnings = ViewBindings.findChildViewById(rootView, id);
      if (referralTvYesterdayEarnings == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws after the lookups succeed.
      return new ReferralRewardLayoutBinding((LinearLayout) rootView,
          referralTvBetweenPushEarnings, referralTvDirectDriveEarnings, referralTvEarningsAll,
          referralTvTodayEarnings, referralTvYesterdayEarnings);
    }
    // getResourceName gives the full package:type/name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
