/*
 * Holds typed references to the twenty-one required child views of the activity_mine_redpoint
 * layout, whose root is cast to RelativeLayout. The inflate overloads create the tree and pass it
 * to bind. bind searches for each ID in turn, then either builds the binding through the private
 * constructor or throws a NullPointerException naming the first absent ID. Besides plain widgets,
 * the binding exposes a RecyclerView and the library's UIShapeLinearLayout and UIShapeTextView, so
 * the layout must give those IDs to views of matching classes.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_mine.R;

public final class ActivityMineRedpointBinding implements ViewBinding {
  /**
   * Also declared as RelativeLayout, like layoutTop. getRoot returns this outermost view, while
   * layoutTop is a separate view found beneath it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivFhd;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final UIShapeLinearLayout layoutQuestion;

  @NonNull
  public final RelativeLayout layoutTop;

  /**
   * Declared as a plain View, so any widget class carrying the line ID satisfies the lookup.
   */
  @NonNull
  public final View line;

  @NonNull
  public final UIShapeLinearLayout llBgHeader;

  @NonNull
  public final LinearLayout llHead;

  @NonNull
  public final LinearLayout llIncome1;

  @NonNull
  public final LinearLayout llIncome2;

  @NonNull
  public final TextView mdDate;

  @NonNull
  public final LinearLayout mdSelectDate;

  /**
   * Only the RecyclerView itself is bound. Its adapter and layout manager are not set here, so the
   * screen's code has to supply them before any rows appear.
   */
  @NonNull
  public final RecyclerView rvIncome;

  @NonNull
  public final TextView tvExpand;

  @NonNull
  public final TextView tvPeriodCur;

  @NonNull
  public final TextView tvPeriodRange;

  @NonNull
  public final TextView tvRedpoint;

  @NonNull
  public final TextView tvRedpointToday;

  @NonNull
  public final TextView tvRedpointValue;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final UIShapeTextView tvToday;

  /**
   * Field names follow the IDs, so tvfhd (ID tvfhd) and ivFhd (ID iv_fhd) are separate views
   * despite their similar names.
   */
  @NonNull
  public final TextView tvfhd;

  /**
   * Private; bind is its only caller and passes views it has already checked for null, in this
   * parameter order.
   */
  private ActivityMineRedpointBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivFhd,
      @NonNull ImageView ivLeft, @NonNull UIShapeLinearLayout layoutQuestion,
      @NonNull RelativeLayout layoutTop, @NonNull View line,
      @NonNull UIShapeLinearLayout llBgHeader, @NonNull LinearLayout llHead,
      @NonNull LinearLayout llIncome1, @NonNull LinearLayout llIncome2, @NonNull TextView mdDate,
      @NonNull LinearLayout mdSelectDate, @NonNull RecyclerView rvIncome, @NonNull TextView tvExpand,
      @NonNull TextView tvPeriodCur, @NonNull TextView tvPeriodRange, @NonNull TextView tvRedpoint,
      @NonNull TextView tvRedpointToday, @NonNull TextView tvRedpointValue,
      @NonNull TextView tvTitle, @NonNull UIShapeTextView tvToday, @NonNull TextView tvfhd) {
    this.rootView = rootView;
    this.ivFhd = ivFhd;
    this.ivLeft = ivLeft;
    this.layoutQuestion = layoutQuestion;
    this.layoutTop = layoutTop;
    this.line = line;
    this.llBgHeader = llBgHeader;
    this.llHead = llHead;
    this.llIncome1 = llIncome1;
    this.llIncome2 = llIncome2;
    this.mdDate = mdDate;
    this.mdSelectDate = mdSelectDate;
    this.rvIncome = rvIncome;
    this.tvExpand = tvExpand;
    this.tvPeriodCur = tvPeriodCur;
    this.tvPeriodRange = tvPeriodRange;
    this.tvRedpoint = tvRedpoint;
    this.tvRedpointToday = tvRedpointToday;
    this.tvRedpointValue = tvRedpointValue;
    this.tvTitle = tvTitle;
    this.tvToday = tvToday;
    this.tvfhd = tvfhd;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMineRedpointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMineRedpointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the returned view. parent only contributes layout
    // params, and attaching happens through addView below.
    View root = inflater.inflate(R.layout.activity_mine_redpoint, parent, false);
    if (attachToParent) {
      // Requires a non-null parent: if attachToParent is true and parent is null, this call
      // throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMineRedpointBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one breaks out to the error below.
    int id;
    // Lookups run in field order, so when several IDs are missing only the first is reported. For
    // example, with ll_income1 and rv_income both absent, id holds R.id.ll_income1 when the block
    // is left.
    missingId: {
      id = R.id.iv_fhd;
      // findChildViewById searches beneath rootView, not rootView itself. The result is cast to
      // the declared type on assignment, so an ID on a view of another class throws a
      // ClassCastException instead of breaking out.
      ImageView ivFhd = ViewBindings.findChildViewById(rootView, id);
      if (ivFhd == null) {
        break missingId;
      }

      id = R.id.iv_left;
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

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_bg_header;
      UIShapeLinearLayout llBgHeader = ViewBindings.findChildViewById(rootView, id);
      if (llBgHeader == null) {
        break missingId;
      }

      id = R.id.ll_head;
      LinearLayout llHead = ViewBindings.findChildViewById(rootView, id);
      if (llHead == null) {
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

      id = R.id.md_date;
      TextView mdDate = ViewBindings.findChildViewById(rootView, id);
      if (mdDate == null) {
        break missingId;
      }

      id = R.id.md_select_date;
      LinearLayout mdSelectDate = ViewBindings.findChildViewById(rootView, id);
      if (mdSelectDate == null) {
        break missingId;
      }

      id = R.id.rv_income;
      // A RecyclerView subclass with this ID also passes, since the assignment only requires the
      // declared type.
      RecyclerView rvIncome = ViewBindings.findChildViewById(rootView, id);
      if (rvIncome == null) {
        break missingId;
      }

      id = R.id.tv_expand;
      TextView tvExpand = ViewBindings.findChildViewById(rootView, id);
      if (tvExpand == null) {
        break missingId;
      }

      id = R.id.tv_period_cur;
      TextView tvPeriodCur = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodCur == null) {
        break missingId;
      }

      id = R.id.tv_period_range;
      TextView tvPeriodRange = ViewBindings.findChildViewById(rootView, id);
      if (tvPeriodRange == null) {
        break missingId;
      }

      id = R.id.tv_redpoint;
      TextView tvRedpoint = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpoint == null) {
        break missingId;
      }

      id = R.id.tv_redpoint_today;
      TextView tvRedpointToday = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpointToday == null) {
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

      id = R.id.tv_today;
      UIShapeTextView tvToday = ViewBindings.findChildViewById(rootView, id);
      if (tvToday == null) {
        break missingId;
      }

      id = R.id.tvfhd;
      TextView tvfhd = ViewBindings.findChildViewById(rootView, id);
      if (tvfhd == null) {
        break missingId;
      }

      // Argument order must match the constructor. Many arguments share the TextView type, so a
      // swap would compile yet bind the wrong views.
      return new ActivityMineRedpointBinding((RelativeLayout) rootView, ivFhd, ivLeft,
          layoutQuestion, layoutTop, line, llBgHeader, llHead, llIncome1, llIncome2, mdDate,
          mdSelectDate, rvIncome, tvExpand, tvPeriodCur, tvPeriodRange, tvRedpoint, tvRedpointToday,
          tvRedpointValue, tvTitle, tvToday, tvfhd);
    }
    // Reached only through a break. getResourceName turns the stored numeric ID into its resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
