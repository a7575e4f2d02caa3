/*
 * Binds the popup_vip_author_more_tip layout to typed references for a Lottie animation view, a
 * LinearLayout, two text views and a plain View. Its ConstraintLayout root also serves as the
 * clView field. inflate builds the root view and defers to bind, which resolves the children in a
 * fixed order and throws with the resource name of the first one that is missing.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.module_mine.R;

public final class PopupVipAuthorMoreTipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the root itself here rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout clView;

  @NonNull
  public final LottieAnimationView lavFollow2;

  @NonNull
  public final LinearLayout llLav;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvOk2;

  @NonNull
  public final View vLine;

  private PopupVipAuthorMoreTipBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clView, @NonNull LottieAnimationView lavFollow2,
      @NonNull LinearLayout llLav, @NonNull TextView tvMore, @NonNull TextView tvOk2,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clView = clView;
    this.lavFollow2 = lavFollow2;
    this.llLav = llLav;
    this.tvMore = tvMore;
    this.tvOk2 = tvOk2;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupVipAuthorMoreTipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupVipAuthorMoreTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends only layout params here. A true attachToParent with a null parent throws a
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.popup_vip_author_more_tip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupVipAuthorMoreTipBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a ConstraintLayout fails with a
      // ClassCastException even when every child is present.
      ConstraintLayout clView = (ConstraintLayout) rootView;

      id = R.id.lav_follow2;
      LottieAnimationView lavFollow2 = ViewBindings.findChildViewById(rootView, id);
      if (lavFollow2 == null) {
        break missingId;
      }

      id = R.id.llLav;
      LinearLayout llLav = ViewBindings.findChildViewById(rootView, id);
      if (llLav == null) {
        break missingId;
      }

      id = R.id.tvMore;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tvOk2;
      TextView tvOk2 = ViewBindings.findChildViewById(rootView, id);
      if (tvOk2 == null) {
        break missingId;
      }

      id = R.id.v_line;
      // vLine is typed as a plain View, so any view class carrying the v_line id satisfies this
      // lookup.
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      return new PopupVipAuthorMoreTipBinding((ConstraintLayout) rootView, clView, lavFollow2,
          llLav, tvMore, tvOk2, vLine);
    }
    // Reached only through a break, with id still set to the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
