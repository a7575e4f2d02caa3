/*
 * Inflates or wraps the layout_number_input_panel layout under a RelativeLayout root and holds
 * references to fourteen required children: layoutBack, layoutLine1, the shape text views tv0 to
 * tv9, tvPoint and tvRecharge. Both inflate overloads pass through bind. bind looks up each child
 * by ID in declaration order and returns a binding only if all of them are found. Otherwise it
 * throws a NullPointerException naming the first ID that is absent, so a layout that lacks several
 * of these views reports only the earliest one.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.module_common.R;

public final class LayoutNumberInputPanelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final UIShapeRelativeLayout layoutBack;

  @NonNull
  public final LinearLayout layoutLine1;

  /**
   * Each tvN field holds the view found under the ID tv_N, for N from 0 to 9, and none of them is
   * the root.
   */
  @NonNull
  public final UIShapeTextView tv0;

  @NonNull
  public final UIShapeTextView tv1;

  @NonNull
  public final UIShapeTextView tv2;

  @NonNull
  public final UIShapeTextView tv3;

  @NonNull
  public final UIShapeTextView tv4;

  @NonNull
  public final UIShapeTextView tv5;

  @NonNull
  public final UIShapeTextView tv6;

  @NonNull
  public final UIShapeTextView tv7;

  @NonNull
  public final UIShapeTextView tv8;

  @NonNull
  public final UIShapeTextView tv9;

  @NonNull
  public final UIShapeTextView tvPoint;

  @NonNull
  public final UIShapeTextView tvRecharge;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private LayoutNumberInputPanelBinding(@NonNull RelativeLayout rootView,
      @NonNull UIShapeRelativeLayout layoutBack, @NonNull LinearLayout layoutLine1,
      @NonNull UIShapeTextView tv0, @NonNull UIShapeTextView tv1, @NonNull UIShapeTextView tv2,
      @NonNull UIShapeTextView tv3, @NonNull UIShapeTextView tv4, @NonNull UIShapeTextView tv5,
      @NonNull UIShapeTextView tv6, @NonNull UIShapeTextView tv7, @NonNull UIShapeTextView tv8,
      @NonNull UIShapeTextView tv9, @NonNull UIShapeTextView tvPoint,
      @NonNull UIShapeTextView tvRecharge) {
    this.rootView = rootView;
    this.layoutBack = layoutBack;
    this.layoutLine1 = layoutLine1;
    this.tv0 = tv0;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tv3 = tv3;
    this.tv4 = tv4;
    this.tv5 = tv5;
    this.tv6 = tv6;
    this.tv7 = tv7;
    this.tv8 = tv8;
    this.tv9 = tv9;
    this.tvPoint = tvPoint;
    this.tvRecharge = tvRecharge;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNumberInputPanelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNumberInputPanelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params from the parent while
    // still returning the panel's own root, which bind needs.
    View root = inflater.inflate(R.layout.layout_number_input_panel, parent, false);
    // A true flag with a null parent fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNumberInputPanelBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before searching, so when a break leaves this block, id names exactly
    // the view that failed.
    missingId: {
      // The order of these lookups decides which ID is reported when more than one is missing;
      // reordering them changes the error message but not whether binding succeeds.
      id = R.id.layout_back;
      UIShapeRelativeLayout layoutBack = ViewBindings.findChildViewById(rootView, id);
      if (layoutBack == null) {
        break missingId;
      }

      id = R.id.layout_line1;
      LinearLayout layoutLine1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLine1 == null) {
        break missingId;
      }

      id = R.id.tv_0;
      UIShapeTextView tv0 = ViewBindings.findChildViewById(rootView, id);
      if (tv0 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      UIShapeTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      UIShapeTextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_3;
      UIShapeTextView tv3 = ViewBindings.findChildViewById(rootView, id);
      if (tv3 == null) {
        break missingId;
      }

      id = R.id.tv_4;
      UIShapeTextView tv4 = ViewBindings.findChildViewById(rootView, id);
      if (tv4 == null) {
        break missingId;
      }

      id = R.id.tv_5;
      UIShapeTextView tv5 = ViewBindings.findChildViewById(rootView, id);
      if (tv5 == null) {
        break missingId;
      }

      id = R.id.tv_6;
      UIShapeTextView tv6 = ViewBindings.findChildViewById(rootView, id);
      if (tv6 == null) {
        break missingId;
      }

      id = R.id.tv_7;
      UIShapeTextView tv7 = ViewBindings.findChildViewById(rootView, id);
      if (tv7 == null) {
        break missingId;
      }

      id = R.id.tv_8;
      UIShapeTextView tv8 = ViewBindings.findChildViewById(rootView, id);
      if (tv8 == null) {
        break missingId;
      }

      id = R.id.tv_9;
      UIShapeTextView tv9 = ViewBindings.findChildViewById(rootView, id);
      if (tv9 == null) {
        break missingId;
      }

      id = R.id.tv_point;
      UIShapeTextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // tvRecharge is the last lookup, so it is reported only when all thirteen earlier views were
      // found.
      id = R.id.tv_recharge;
      UIShapeTextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      // The root cast to RelativeLayout happens only after all lookups succeed, so a wrong root
      // type with a missing child reports the missing ID and not a ClassCastException.
      return new LayoutNumberInputPanelBinding((RelativeLayout) rootView, layoutBack, layoutLine1,
          tv0, tv1, tv2, tv3, tv4, tv5, tv6, tv7, tv8, tv9, tvPoint, tvRecharge);
    }
    // For example, a layout without tv_5 gets through tv_0 to tv_4, breaks at tv_5, and throws
    // with tv_5's full resource name; tv_6 onward are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
