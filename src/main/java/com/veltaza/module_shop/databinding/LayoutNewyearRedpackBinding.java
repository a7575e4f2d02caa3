/*
 * Inflates or wraps the layout_newyear_redpack view tree and holds typed references to its five
 * RatioImageView children and one UIShapeTextView. Both inflate overloads end in bind. Bind looks
 * up each child by ID under the given root and builds the holder only when all six are found;
 * otherwise it throws. The references are final and fixed at bind time, so a holder stays tied to
 * the one tree it was bound to.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.module_shop.R;

public final class LayoutNewyearRedpackBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the ViewBinding return type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RatioImageView ivRedpack1;

  @NonNull
  public final RatioImageView ivRedpack2;

  @NonNull
  public final RatioImageView ivRedpack3;

  @NonNull
  public final RatioImageView ivRedpack4;

  @NonNull
  public final RatioImageView ivRedpack5;

  @NonNull
  public final UIShapeTextView tvRedpack5;

  private LayoutNewyearRedpackBinding(@NonNull LinearLayout rootView,
      @NonNull RatioImageView ivRedpack1, @NonNull RatioImageView ivRedpack2,
      @NonNull RatioImageView ivRedpack3, @NonNull RatioImageView ivRedpack4,
      @NonNull RatioImageView ivRedpack5, @NonNull UIShapeTextView tvRedpack5) {
    this.rootView = rootView;
    this.ivRedpack1 = ivRedpack1;
    this.ivRedpack2 = ivRedpack2;
    this.ivRedpack3 = ivRedpack3;
    this.ivRedpack4 = ivRedpack4;
    this.ivRedpack5 = ivRedpack5;
    this.tvRedpack5 = tvRedpack5;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutNewyearRedpackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the inflated view stays detached, so the caller
    // must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutNewyearRedpackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns this layout's own root rather than the
    // parent. A given parent still supplies layout params, and attaching is done separately below.
    View root = inflater.inflate(R.layout.layout_newyear_redpack, parent, false);
    if (attachToParent) {
      // Attaches after inflation; bind then runs on the layout root either way.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutNewyearRedpackBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so a break leaves id naming the absent
    // view. For example, if iv_redpack_3 is missing, ids 1 and 2 succeed, the third lookup breaks,
    // and the exception names iv_redpack_3. Lookups run in field order and stop at the first miss.
    missingId: {
      id = R.id.iv_redpack_1;
      RatioImageView ivRedpack1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpack1 == null) {
        break missingId;
      }

      id = R.id.iv_redpack_2;
      RatioImageView ivRedpack2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpack2 == null) {
        break missingId;
      }

      id = R.id.iv_redpack_3;
      RatioImageView ivRedpack3 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpack3 == null) {
        break missingId;
      }

      id = R.id.iv_redpack_4;
      RatioImageView ivRedpack4 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpack4 == null) {
        break missingId;
      }

      id = R.id.iv_redpack_5;
      RatioImageView ivRedpack5 = ViewBindings.findChildViewById(rootView, id);
      if (ivRedpack5 == null) {
        break missingId;
      }

      id = R.id.tv_redpack5;
      UIShapeTextView tvRedpack5 = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpack5 == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new LayoutNewyearRedpackBinding((LinearLayout) rootView, ivRedpack1, ivRedpack2,
          ivRedpack3, ivRedpack4, ivRedpack5, tvRedpack5);
    }
    // Reached only after a break; getResourceName turns the numeric ID into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
