/*
 * Binds the couponf_group_item layout: a root LinearLayout, one ImageView and two TextViews.
 * inflate builds the layout and passes its root to bind. bind resolves the three ids in order and
 * either returns the binding or throws with the name of the first missing id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class CouponfGroupItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView couponIIv;

  @NonNull
  public final TextView couponIJd;

  @NonNull
  public final TextView couponIName;

  /**
   * Private; reached only from bind once all three lookups are non-null.
   */
  private CouponfGroupItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView couponIIv,
      @NonNull TextView couponIJd, @NonNull TextView couponIName) {
    this.rootView = rootView;
    this.couponIIv = couponIIv;
    this.couponIJd = couponIJd;
    this.couponIName = couponIName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponfGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponfGroupItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added by addView here rather than by the inflater, so a null parent with
    // attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.couponf_group_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponfGroupItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup so that, after a break, it names the missing view.
    missingId: {
      id = R.id.coupon_i_iv;
      ImageView couponIIv = ViewBindings.findChildViewById(rootView, id);
      if (couponIIv == null) {
        break missingId;
      }

      id = R.id.coupon_i_jd;
      TextView couponIJd = ViewBindings.findChildViewById(rootView, id);
      if (couponIJd == null) {
        break missingId;
      }

      id = R.id.coupon_i_name;
      TextView couponIName = ViewBindings.findChildViewById(rootView, id);
      if (couponIName == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout, or this cast throws ClassCastException.
      return new CouponfGroupItemBinding((LinearLayout) rootView, couponIIv, couponIJd, couponIName);
    }
    // Example: with coupon_i_iv present and coupon_i_jd absent, the message ends in id/coupon_i_jd
    // and coupon_i_name is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
