/*
 * Binds the activity_commodity_choose layout: a LinearLayout root holding a back image, a
 * SmartRefreshLayout, a RecyclerView and three text views. inflate creates the views and passes
 * them to bind, which resolves each id through ViewBindings.findChildViewById and either returns a
 * binding with all six children or throws naming the first missing one.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityCommodityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as the refresh library's layout class; the generic lookup below casts on assignment, so
   * a view of another class under this id fails with ClassCastException.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvChooseList;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtTips;

  private ActivityCommodityChooseBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvChooseList, @NonNull TextView textView20,
      @NonNull TextView txtConfirm, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.refreshLayout = refreshLayout;
    this.rvChooseList = rvChooseList;
    this.textView20 = textView20;
    this.txtConfirm = txtConfirm;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommodityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience overload: no parent, nothing attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommodityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_commodity_choose, parent, false);
    // Adds the root only when asked; a caller passing true must also pass a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommodityChooseBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id first and then looks the view up; a null result breaks out with id still
    // naming that view, for instance R.id.rv_choose_list when the list is absent.
    missingId: {
      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_choose_list;
      RecyclerView rvChooseList = ViewBindings.findChildViewById(rootView, id);
      if (rvChooseList == null) {
        break missingId;
      }

      id = R.id.textView20;
      TextView textView20 = ViewBindings.findChildViewById(rootView, id);
      if (textView20 == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      return new ActivityCommodityChooseBinding((LinearLayout) rootView, ivBack, refreshLayout,
          rvChooseList, textView20, txtConfirm, txtTips);
    }
    // Builds the message from the resource name of the id left in id, so it shows the missing
    // view's entry name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
