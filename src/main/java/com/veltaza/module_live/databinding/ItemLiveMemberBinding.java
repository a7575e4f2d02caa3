/*
 * Holds typed references to the four required child views of the item_live_member layout, rooted
 * in a LinearLayout. Inflation hands the root to bind, which finds each child by id in order and
 * fails on the first one missing. Once built, the binding only stores these references.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class ItemLiveMemberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the androidx ImageFilterView, so the view under iv_logo must be that class, or bind
   * throws ClassCastException.
   */
  @NonNull
  public final ImageFilterView ivLogo;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvMiaodou;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind after its null checks.
   */
  private ItemLiveMemberBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView ivLogo,
      @NonNull ImageView ivSex, @NonNull TextView tvMiaodou, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.ivSex = ivSex;
    this.tvMiaodou = tvMiaodou;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveMemberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root for bind to cast. The optional attach is
    // done afterwards with addView.
    View root = inflater.inflate(R.layout.item_live_member, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveMemberBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Example: if iv_logo and iv_sex exist but tv_miaodou does not, id is R.id.tv_miaodou at the
    // break, and tv_name is not searched.
    missingId: {
      id = R.id.iv_logo;
      ImageFilterView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_miaodou;
      TextView tvMiaodou = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaodou == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // All four views were found, and the cast requires a LinearLayout root.
      return new ItemLiveMemberBinding((LinearLayout) rootView, ivLogo, ivSex, tvMiaodou, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The exception names the missing view's resource, and no partial binding is returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
