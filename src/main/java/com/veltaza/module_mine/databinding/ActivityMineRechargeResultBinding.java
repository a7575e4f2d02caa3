/*
 * Binds the three required views of the activity_mine_recharge_result layout. inflate creates the
 * tree, and bind looks up top, tv_finish and tv_recharge_amount in that order. It then either
 * builds the binding around the LinearLayout root or throws an exception naming the first ID it
 * could not find.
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

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.TopView;
import com.veltaza.module_mine.R;

public final class ActivityMineRechargeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as the library's TopView, so the view with ID top must be that class or a subclass,
   * or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final TopView top;

  @NonNull
  public final UIShapeTextView tvFinish;

  @NonNull
  public final TextView tvRechargeAmount;

  private ActivityMineRechargeResultBinding(@NonNull LinearLayout rootView, @NonNull TopView top,
      @NonNull UIShapeTextView tvFinish, @NonNull TextView tvRechargeAmount) {
    this.rootView = rootView;
    this.top = top;
    this.tvFinish = tvFinish;
    this.tvRechargeAmount = tvRechargeAmount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRechargeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRechargeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false keeps the returned view as the layout root. When
    // attachToParent is true, parent must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_mine_recharge_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRechargeResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Leaving this block by break skips the return. The code after the block therefore runs only
    // when a view is missing, using the ID last stored in id.
    missingId: {
      id = R.id.top;
      TopView top = ViewBindings.findChildViewById(rootView, id);
      if (top == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      UIShapeTextView tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_recharge_amount;
      TextView tvRechargeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvRechargeAmount == null) {
        break missingId;
      }

      return new ActivityMineRechargeResultBinding((LinearLayout) rootView, top, tvFinish,
          tvRechargeAmount);
    }
    // The numeric ID is turned into its resource name, so the exception message states which view
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
