/*
 * Holds typed references to the views of the activity_mine_task_center layout, whose root is a
 * RelativeLayout. Callers either inflate the layout through one of the two inflate methods, which
 * both end in bind, or hand an already inflated root to bind directly. bind looks up thirteen
 * child views by id and constructs the holder only when every one is found, so all public fields
 * are set once and are never null. A missing id ends in a NullPointerException naming that id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_mine.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityMineTaskCenterBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed from View to
   * RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final UIShapeLinearLayout layoutQuestion;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final LinearLayout llBgHeader;

  @NonNull
  public final LinearLayout llIncome1;

  @NonNull
  public final LinearLayout llIncome2;

  @NonNull
  public final LinearLayout llIncome3;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvJfValue;

  @NonNull
  public final TextView tvMdValue;

  @NonNull
  public final TextView tvRedpointValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Private, so bind is the only way to build an instance, and it passes only views that were each
   * checked for null first.
   */
  private ActivityMineTaskCenterBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivLeft,
      @NonNull UIShapeLinearLayout layoutQuestion, @NonNull RelativeLayout layoutTop,
      @NonNull LinearLayout llBgHeader, @NonNull LinearLayout llIncome1,
      @NonNull LinearLayout llIncome2, @NonNull LinearLayout llIncome3,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvJfValue,
      @NonNull TextView tvMdValue, @NonNull TextView tvRedpointValue, @NonNull TextView tvTitle,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.ivLeft = ivLeft;
    this.layoutQuestion = layoutQuestion;
    this.layoutTop = layoutTop;
    this.llBgHeader = llBgHeader;
    this.llIncome1 = llIncome1;
    this.llIncome2 = llIncome2;
    this.llIncome3 = llIncome3;
    this.magicIndicator = magicIndicator;
    this.tvJfValue = tvJfValue;
    this.tvMdValue = tvMdValue;
    this.tvRedpointValue = tvRedpointValue;
    this.tvTitle = tvTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineTaskCenterBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not turned into layout params and the
    // root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineTaskCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params that fit it. Attaching is always refused
    // here and done by hand below, so bind receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.activity_mine_task_center, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineTaskCenterBinding bind(@NonNull View rootView) {
    // Views are looked up in order; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.iv_left;
      // findChildViewById searches the root's descendants, not the root itself. Its generic result
      // is cast to the local's type, so a view of another class under this id raises
      // ClassCastException.
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.layout_question;
      UIShapeLinearLayout layoutQuestion = ViewBindings.findChildViewById(rootView, id);
      if (layoutQuestion == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.ll_bg_header;
      LinearLayout llBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBgHeader == null) {
        break missingId;
      }

      id = R.id.ll_income1;
      LinearLayout llIncome1 = ViewBindings.findChildViewById(rootView, id);
      if (llIncome1 == null) {
        break missingId;
      }

      id = R.id.ll_income2;
      LinearLayout llIncome2 = ViewBindings.findChildViewById(rootView, id);
      if (llIncome2 == null) {
        break missingId;
      }

      id = R.id.ll_income3;
      LinearLayout llIncome3 = ViewBindings.findChildViewById(rootView, id);
      if (llIncome3 == null) {
        break missingId;
      }

      id = R.id.magicIndicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_jf_value;
      TextView tvJfValue = ViewBindings.findChildViewById(rootView, id);
      if (tvJfValue == null) {
        break missingId;
      }

      id = R.id.tv_md_value;
      TextView tvMdValue = ViewBindings.findChildViewById(rootView, id);
      if (tvMdValue == null) {
        break missingId;
      }

      id = R.id.tv_redpoint_value;
      TextView tvRedpointValue = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpointValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeed; the cast requires the layout's root to be
      // a RelativeLayout.
      return new ActivityMineTaskCenterBinding((RelativeLayout) rootView, ivLeft, layoutQuestion,
          layoutTop, llBgHeader, llIncome1, llIncome2, llIncome3, magicIndicator, tvJfValue,
          tvMdValue, tvRedpointValue, tvTitle, viewPager);
    }
    // Example: if iv_left and layout_question are found but layout_top is not, id still holds
    // R.id.layout_top and the message carries its full resource name in package:id/layout_top
    // form. Views after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
