/*
 * Binds regional_rewards_layout, a LinearLayout root with two TextView children, to public final
 * fields. Inflating goes through bind, which checks the area-money view and then the money-month
 * view. If either is missing, bind throws naming it; otherwise it returns a binding whose getRoot
 * is the inflated LinearLayout.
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

public final class RegionalRewardsLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView regionalTvAreaMoney;

  @NonNull
  public final TextView regionalTvMoneyMonth;

  /**
   * Private, so bind is the only path to an instance and the fields are set exactly once.
   */
  private RegionalRewardsLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView regionalTvAreaMoney, @NonNull TextView regionalTvMoneyMonth) {
    this.rootView = rootView;
    this.regionalTvAreaMoney = regionalTvAreaMoney;
    this.regionalTvMoneyMonth = regionalTvMoneyMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RegionalRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view. The two-argument form behind it never touches a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RegionalRewardsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only helps size the root and is not modified. With
    // true, the view is added as parent's last child.
    View root = inflater.inflate(R.layout.regional_rewards_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RegionalRewardsLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Each step overwrites id before the lookup, so after a break id points at the view that was
      // not found.
      id = R.id.regional_tv_areaMoney;
      TextView regionalTvAreaMoney = ViewBindings.findChildViewById(rootView, id);
      if (regionalTvAreaMoney == null) {
        break missingId;
      }

      id = R.id.regional_tv_moneyMonth;
      TextView regionalTvMoneyMonth = ViewBindings.findChildViewById(rootView, id);
      if (regionalTvMoneyMonth == null) {
        break missingId;
      }

      // Both TextViews are present at this point. The root is expected to be a LinearLayout,
      // otherwise the cast throws.
      return new RegionalRewardsLayoutBinding((LinearLayout) rootView, regionalTvAreaMoney,
          regionalTvMoneyMonth);
    }
    // The exception always names one id, the first missing one, even when several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
