/*
 * Binds the home_new_version_guide_tip5 layout, a LinearLayout root with two required TextViews,
 * to typed fields. inflate creates the tree and optionally attaches it. bind resolves img_tip and
 * then tvOk, throwing for the first one absent, before building the holder.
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

import com.veltaza.module_mine.R;

public final class HomeNewVersionGuideTip5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as a TextView despite its name, so text calls apply to it; the same img_tip id is an
   * ImageView in the other guide tip bindings.
   */
  @NonNull
  public final TextView imgTip;

  @NonNull
  public final TextView tvOk;

  private HomeNewVersionGuideTip5Binding(@NonNull LinearLayout rootView,
      @NonNull TextView imgTip, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgTip = imgTip;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeNewVersionGuideTip5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeNewVersionGuideTip5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.home_new_version_guide_tip5, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeNewVersionGuideTip5Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.img_tip;
      // The generic lookup takes its type from this declaration. If the view under img_tip is not
      // a TextView, the assignment raises ClassCastException rather than the missing-view
      // exception.
      TextView imgTip = ViewBindings.findChildViewById(rootView, id);
      if (imgTip == null) {
        break missingId;
      }

      // Reached only when img_tip was found, so a failure from here on names tvOk.
      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new HomeNewVersionGuideTip5Binding((LinearLayout) rootView, imgTip, tvOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
