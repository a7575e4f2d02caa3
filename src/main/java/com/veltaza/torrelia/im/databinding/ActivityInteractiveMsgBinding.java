/*
 * Holds typed references to the interactive messages screen: a LinearLayout root containing a tab
 * strip with three positions, a left image inside a FrameLayout, and a ViewPager. The sixteen
 * public final fields are filled only by bind, which inflate calls after building the tree. Each
 * tab position 1, 2 or 3 is tied to four fields by its number suffix, drawn from the fl_tab,
 * tab_line, tv_num and tv_tab ids. bind resolves the sixteen ids strictly in declaration order,
 * stops at the first one absent, and passes the found views to the private constructor in that
 * same order.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.torrelia.im.R;

public final class ActivityInteractiveMsgBinding implements ViewBinding {
  /**
   * Private, and reached only through getRoot, which returns it as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flTab1;

  @NonNull
  public final FrameLayout flTab2;

  @NonNull
  public final FrameLayout flTab3;

  @NonNull
  public final LinearLayout llTabLayout;

  @NonNull
  public final ImageView mIvLeft;

  @NonNull
  public final FrameLayout mLayoutLeft;

  /**
   * Declared as plain View, so without a cast only View methods such as setVisibility are
   * available; the layout may use any View subclass for tab_line1, and the same holds for tabLine2
   * and tabLine3.
   */
  @NonNull
  public final View tabLine1;

  @NonNull
  public final View tabLine2;

  @NonNull
  public final View tabLine3;

  /**
   * UIShapeTextView comes from com.veltaza.library.ui.textview; the view with id tv_num_1 must be
   * that class or bind throws ClassCastException. Its id puts an underscore before the digit,
   * unlike fl_tab1 and tab_line1.
   */
  @NonNull
  public final UIShapeTextView tvNum1;

  @NonNull
  public final UIShapeTextView tvNum2;

  @NonNull
  public final UIShapeTextView tvNum3;

  @NonNull
  public final TextView tvTab1;

  @NonNull
  public final TextView tvTab2;

  @NonNull
  public final TextView tvTab3;

  /**
   * Bound from id viewPager in this layout, the only child here whose id is camel case apart from
   * mIvLeft and mLayoutLeft.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Many parameters share a type, with three FrameLayouts, three Views, three UIShapeTextViews and
   * three TextViews, so a swapped argument would compile without error. bind passes them in the
   * same order as the fields are declared.
   */
  private ActivityInteractiveMsgBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flTab1, @NonNull FrameLayout flTab2, @NonNull FrameLayout flTab3,
      @NonNull LinearLayout llTabLayout, @NonNull ImageView mIvLeft,
      @NonNull FrameLayout mLayoutLeft, @NonNull View tabLine1, @NonNull View tabLine2,
      @NonNull View tabLine3, @NonNull UIShapeTextView tvNum1, @NonNull UIShapeTextView tvNum2,
      @NonNull UIShapeTextView tvNum3, @NonNull TextView tvTab1, @NonNull TextView tvTab2,
      @NonNull TextView tvTab3, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.flTab1 = flTab1;
    this.flTab2 = flTab2;
    this.flTab3 = flTab3;
    this.llTabLayout = llTabLayout;
    this.mIvLeft = mIvLeft;
    this.mLayoutLeft = mLayoutLeft;
    this.tabLine1 = tabLine1;
    this.tabLine2 = tabLine2;
    this.tabLine3 = tabLine3;
    this.tvNum1 = tvNum1;
    this.tvNum2 = tvNum2;
    this.tvNum3 = tvNum3;
    this.tvTab1 = tvTab1;
    this.tvTab2 = tvTab2;
    this.tvTab3 = tvTab3;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent lends its layout params to the root without attaching it. Attaching happens only
   * through addView when attachToParent is true, and in that case parent must be non-null.
   */
  @NonNull
  public static ActivityInteractiveMsgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_interactive_msg, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInteractiveMsgBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // With sixteen lookups in sequence, only the earliest missing id is reported. For example, if
    // tab_line2 and viewPager are both absent, the exception names tab_line2 and viewPager is
    // never searched.
    missingId: {
      id = R.id.fl_tab1;
      FrameLayout flTab1 = ViewBindings.findChildViewById(rootView, id);
      if (flTab1 == null) {
        break missingId;
      }

      id = R.id.fl_tab2;
      FrameLayout flTab2 = ViewBindings.findChildViewById(rootView, id);
      if (flTab2 == null) {
        break missingId;
      }

      id = R.id.fl_tab3;
      FrameLayout flTab3 = ViewBindings.findChildViewById(rootView, id);
      if (flTab3 == null) {
        break missingId;
      }

      id = R.id.ll_tab_layout;
      LinearLayout llTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.mIvLeft;
      ImageView mIvLeft = ViewBindings.findChildViewById(rootView, id);
      if (mIvLeft == null) {
        break missingId;
      }

      id = R.id.mLayoutLeft;
      FrameLayout mLayoutLeft = ViewBindings.findChildViewById(rootView, id);
      if (mLayoutLeft == null) {
        break missingId;
      }

      id = R.id.tab_line1;
      View tabLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine1 == null) {
        break missingId;
      }

      id = R.id.tab_line2;
      View tabLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine2 == null) {
        break missingId;
      }

      id = R.id.tab_line3;
      View tabLine3 = ViewBindings.findChildViewById(rootView, id);
      if (tabLine3 == null) {
        break missingId;
      }

      id = R.id.tv_num_1;
      UIShapeTextView tvNum1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum1 == null) {
        break missingId;
      }

      id = R.id.tv_num_2;
      UIShapeTextView tvNum2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum2 == null) {
        break missingId;
      }

      id = R.id.tv_num_3;
      UIShapeTextView tvNum3 = ViewBindings.findChildViewById(rootView, id);
      if (tvNum3 == null) {
        break missingId;
      }

      id = R.id.tv_tab1;
      TextView tvTab1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab1 == null) {
        break missingId;
      }

      id = R.id.tv_tab2;
      TextView tvTab2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab2 == null) {
        break missingId;
      }

      id = R.id.tv_tab3;
      TextView tvTab3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTab3 == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here, only after
      // all sixteen children were found.
      return new ActivityInteractiveMsgBinding((LinearLayout) rootView, flTab1, flTab2, flTab3,
          llTabLayout, mIvLeft, mLayoutLeft, tabLine1, tabLine2, tabLine3, tvNum1, tvNum2, tvNum3,
          tvTab1, tvTab2, tvTab3, viewPager);
    }
    // getResourceName gives the package:type/entry form, so an absent tv_num_3 is reported as the
    // app package followed by :id/tv_num_3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
