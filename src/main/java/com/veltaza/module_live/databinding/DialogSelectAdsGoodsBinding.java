/*
 * Gives typed access to the views of the dialog_select_ads_goods layout: two LinearLayout rows and
 * two UIShapeTextView labels. Inflate produces the view tree. Bind resolves the four children in a
 * fixed order and either returns a holder or throws for the first child that is absent.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_live.R;

/**
 * Fields are public final and set only through the private constructor that bind calls, so a
 * holder never changes which views it points to.
 */
public final class DialogSelectAdsGoodsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llAds;

  @NonNull
  public final LinearLayout llGoods;

  @NonNull
  public final UIShapeTextView tvNumber1;

  @NonNull
  public final UIShapeTextView tvNumber2;

  private DialogSelectAdsGoodsBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llAds,
      @NonNull LinearLayout llGoods, @NonNull UIShapeTextView tvNumber1,
      @NonNull UIShapeTextView tvNumber2) {
    this.rootView = rootView;
    this.llAds = llAds;
    this.llGoods = llGoods;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectAdsGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectAdsGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the parent only lends layout params; the manual addView needs a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_select_ads_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectAdsGoodsBinding bind(@NonNull View rootView) {
    // id always holds the id looked up last, which is what the error after the block reports.
    int id;
    missingId: {
      id = R.id.ll_ads;
      LinearLayout llAds = ViewBindings.findChildViewById(rootView, id);
      if (llAds == null) {
        break missingId;
      }

      id = R.id.ll_goods;
      LinearLayout llGoods = ViewBindings.findChildViewById(rootView, id);
      if (llGoods == null) {
        break missingId;
      }

      id = R.id.tv_number1;
      UIShapeTextView tvNumber1 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber1 == null) {
        break missingId;
      }

      id = R.id.tv_number2;
      UIShapeTextView tvNumber2 = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber2 == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, or ClassCastException is
      // thrown.
      return new DialogSelectAdsGoodsBinding((LinearLayout) rootView, llAds, llGoods, tvNumber1,
          tvNumber2);
    }
    // Example: with ll_ads and ll_goods present but tv_number1 absent, the break comes at the
    // third step, tv_number1 is named, and tv_number2 is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
