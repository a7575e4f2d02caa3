/*
 * Binds the two views of the home_new_version_guide_tip4 layout, an ImageView and a
 * LottieAnimationView, under a LinearLayout root. inflate inflates the layout detached, adds it to
 * parent when asked, and passes the root to bind, which builds the object only when both ids are
 * found, so both fields are non-null.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.module_circle.R;

public final class HomeNewVersionGuideTip4Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgTip;

  @NonNull
  public final LottieAnimationView loFindGuide;

  private HomeNewVersionGuideTip4Binding(@NonNull LinearLayout rootView, @NonNull ImageView imgTip,
      @NonNull LottieAnimationView loFindGuide) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.loFindGuide = loFindGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewVersionGuideTip4Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewVersionGuideTip4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view the layout root while a non-null parent
    // still supplies LayoutParams; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.home_new_version_guide_tip4, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If img_tip is absent, the block is left with id still equal to R.id.img_tip and lo_find_guide
   * is never looked up; the LinearLayout cast runs only after both lookups succeed.
   */
  @NonNull
  public static HomeNewVersionGuideTip4Binding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and reports its resource name.
    int id;
    missingId: {
      id = R.id.img_tip;
      ImageView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      id = R.id.lo_find_guide;
      LottieAnimationView loFindGuide = ViewBindings.findChildViewById(rootView, id);
      if (loFindGuide == null) {
        break missingId;
      }

      return new HomeNewVersionGuideTip4Binding((LinearLayout) rootView, imgTip, loFindGuide);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
