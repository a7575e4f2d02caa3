/*
 * Binds a smaller statistics layout whose root is a LinearLayout and exposes its named children as
 * final fields. Both inflate overloads build the tree from the layout resource and end in bind.
 * bind resolves each id in turn, uses the root itself for layout_top, and throws with the first id
 * it could not find.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

/**
 * Instances exist only through bind, so every field refers to a view that was present in the tree
 * when it was bound.
 */
public final class FragmentLivePayResultStatisticsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutLeft;

  /**
   * Holds the root view itself, not a separate child; it is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final View line;

  @NonNull
  public final TextView tvCommissions;

  @NonNull
  public final TextView tvFansNum;

  @NonNull
  public final TextView tvLiveExperienceCount;

  @NonNull
  public final TextView tvLiveExperienceNum;

  @NonNull
  public final TextView tvLivePayNum;

  @NonNull
  public final TextView tvPayAmount;

  @NonNull
  public final TextView tvRewardNum;

  @NonNull
  public final TextView tvRewardPeasNum;

  @NonNull
  public final TextView tvTotalIncome;

  /**
   * Private; bind passes the root twice, as rootView and again as layoutTop.
   */
  private FragmentLivePayResultStatisticsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutLeft, @NonNull LinearLayout layoutTop, @NonNull View line,
      @NonNull TextView tvCommissions, @NonNull TextView tvFansNum,
      @NonNull TextView tvLiveExperienceCount, @NonNull TextView tvLiveExperienceNum,
      @NonNull TextView tvLivePayNum, @NonNull TextView tvPayAmount, @NonNull TextView tvRewardNum,
      @NonNull TextView tvRewardPeasNum, @NonNull TextView tvTotalIncome) {
    this.rootView = rootView;
    this.layoutLeft = layoutLeft;
    this.layoutTop = layoutTop;
    this.line = line;
    this.tvCommissions = tvCommissions;
    this.tvFansNum = tvFansNum;
    this.tvLiveExperienceCount = tvLiveExperienceCount;
    this.tvLiveExperienceNum = tvLiveExperienceNum;
    this.tvLivePayNum = tvLivePayNum;
    this.tvPayAmount = tvPayAmount;
    this.tvRewardNum = tvRewardNum;
    this.tvRewardPeasNum = tvRewardPeasNum;
    this.tvTotalIncome = tvTotalIncome;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLivePayResultStatisticsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLivePayResultStatisticsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so the returned view is this layout's root; the parent is
    // used only to build the root's layout parameters.
    View root = inflater.inflate(R.layout.fragment_live_pay_result_statistics, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout, since it is cast for layoutTop and again for the constructor.
   */
  @NonNull
  public static FragmentLivePayResultStatisticsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each search, so on any break it names the view that was not found. If
    // tv_total_income alone is absent, every other lookup succeeds, id stays R.id.tv_total_income,
    // and the exception reports that resource name.
    missingId: {
      id = R.id.layout_left;
      LinearLayout layoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (layoutLeft == null) {
        break missingId;
      }

      // layout_top refers to the root, which the child search does not include, so it is cast from
      // rootView instead of being searched.
      LinearLayout layoutTop = (LinearLayout) rootView;

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.tv_commissions;
      TextView tvCommissions = ViewBindings.findChildViewById(rootView, id);
      if (tvCommissions == null) {
        break missingId;
      }

      id = R.id.tv_fans_num;
      TextView tvFansNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNum == null) {
        break missingId;
      }

      id = R.id.tv_live_experience_count;
      TextView tvLiveExperienceCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveExperienceCount == null) {
        break missingId;
      }

      id = R.id.tv_live_experience_num;
      TextView tvLiveExperienceNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLiveExperienceNum == null) {
        break missingId;
      }

      id = R.id.tv_live_pay_num;
      TextView tvLivePayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLivePayNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_amount;
      TextView tvPayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_reward_num;
      TextView tvRewardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardNum == null) {
        break missingId;
      }

      id = R.id.tv_reward_peas_num;
      TextView tvRewardPeasNum = ViewBindings.findChildViewById(rootView, id);
      if (tvRewardPeasNum == null) {
        break missingId;
      }

      id = R.id.tv_total_income;
      TextView tvTotalIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalIncome == null) {
        break missingId;
      }

      return new FragmentLivePayResultStatisticsBinding((LinearLayout) rootView, layoutLeft,
          layoutTop, line, tvCommissions, tvFansNum, tvLiveExperienceCount, tvLiveExperienceNum,
          tvLivePayNum, tvPayAmount, tvRewardNum, tvRewardPeasNum, tvTotalIncome);
    }
    // Converts the failed id into its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
