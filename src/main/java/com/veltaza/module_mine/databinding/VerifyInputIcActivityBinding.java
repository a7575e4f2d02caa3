/*
 * Wraps the verify_input_ic_activity layout: a RelativeLayout root and eighteen child views, among
 * them an EmptyLayout, a TitleView, a FrameLayout, a LinearLayout, seven ImageViews and seven
 * TextViews. bind resolves them one at a time in a fixed order and builds the binding only when
 * all eighteen exist; the first absent view aborts the rest. The constructor takes the root plus
 * the eighteen views in that same order. Adding or removing a view therefore means changing the
 * field list, the constructor and bind together.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class VerifyInputIcActivityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * empty holds the EmptyLayout found under id empty. Like every other field here, it is set once
   * in the constructor and never reassigned.
   */
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final FrameLayout fltBackUploading;

  @NonNull
  public final ImageView ivBusinessLicense;

  /**
   * bind looks up ivExample1 to ivExample4 before tvExample1 to tvExample4, so a missing image is
   * reported ahead of any missing example text.
   */
  @NonNull
  public final ImageView ivExample1;

  @NonNull
  public final ImageView ivExample2;

  @NonNull
  public final ImageView ivExample3;

  @NonNull
  public final ImageView ivExample4;

  @NonNull
  public final ImageView ivICBack;

  @NonNull
  public final ImageView ivICPositive;

  @NonNull
  public final LinearLayout lltBusinessLicense;

  @NonNull
  public final TitleView tlvInputICBar;

  @NonNull
  public final TextView tvBackHint;

  @NonNull
  public final TextView tvExample1;

  @NonNull
  public final TextView tvExample2;

  @NonNull
  public final TextView tvExample3;

  @NonNull
  public final TextView tvExample4;

  @NonNull
  public final TextView tvFrontHint;

  @NonNull
  public final TextView tvVerifyICNext;

  /**
   * Private, so instances come only from bind. The nineteen parameters must be passed in the order
   * declared here. Since many share a type, swapping two ImageView or TextView arguments would
   * still compile.
   */
  private VerifyInputIcActivityBinding(@NonNull RelativeLayout rootView, @NonNull EmptyLayout empty,
      @NonNull FrameLayout fltBackUploading, @NonNull ImageView ivBusinessLicense,
      @NonNull ImageView ivExample1, @NonNull ImageView ivExample2, @NonNull ImageView ivExample3,
      @NonNull ImageView ivExample4, @NonNull ImageView ivICBack, @NonNull ImageView ivICPositive,
      @NonNull LinearLayout lltBusinessLicense, @NonNull TitleView tlvInputICBar,
      @NonNull TextView tvBackHint, @NonNull TextView tvExample1, @NonNull TextView tvExample2,
      @NonNull TextView tvExample3, @NonNull TextView tvExample4, @NonNull TextView tvFrontHint,
      @NonNull TextView tvVerifyICNext) {
    this.rootView = rootView;
    this.empty = empty;
    this.fltBackUploading = fltBackUploading;
    this.ivBusinessLicense = ivBusinessLicense;
    this.ivExample1 = ivExample1;
    this.ivExample2 = ivExample2;
    this.ivExample3 = ivExample3;
    this.ivExample4 = ivExample4;
    this.ivICBack = ivICBack;
    this.ivICPositive = ivICPositive;
    this.lltBusinessLicense = lltBusinessLicense;
    this.tlvInputICBar = tlvInputICBar;
    this.tvBackHint = tvBackHint;
    this.tvExample1 = tvExample1;
    this.tvExample2 = tvExample2;
    this.tvExample3 = tvExample3;
    this.tvExample4 = tvExample4;
    this.tvFrontHint = tvFrontHint;
    this.tvVerifyICNext = tvVerifyICNext;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VerifyInputIcActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and nothing attached, so the caller must add getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VerifyInputIcActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attachment happens through addView so that bind
    // always receives the inflated root, not the parent.
    View root = inflater.inflate(R.layout.verify_input_ic_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VerifyInputIcActivityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All eighteen lookups share the single id variable. Each assigns the id before searching, so
    // when any check below breaks out, id names exactly the view that was not found.
    missingId: {
      id = R.id.empty;
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.flt_back_uploading;
      FrameLayout fltBackUploading = ViewBindings.findChildViewById(rootView, id);
      if (fltBackUploading == null) {
        break missingId;
      }

      id = R.id.iv_business_license;
      ImageView ivBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivBusinessLicense == null) {
        break missingId;
      }

      id = R.id.iv_example1;
      ImageView ivExample1 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample1 == null) {
        break missingId;
      }

      id = R.id.iv_example2;
      ImageView ivExample2 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample2 == null) {
        break missingId;
      }

      id = R.id.iv_example3;
      ImageView ivExample3 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample3 == null) {
        break missingId;
      }

      id = R.id.iv_example4;
      ImageView ivExample4 = ViewBindings.findChildViewById(rootView, id);
      if (ivExample4 == null) {
        break missingId;
      }

      id = R.id.iv_ICBack;
      ImageView ivICBack = ViewBindings.findChildViewById(rootView, id);
      if (ivICBack == null) {
        break missingId;
      }

      // For example, if iv_ICPositive is missing, the eight lookups before it succeed and id is
      // R.id.iv_ICPositive. The break skips the remaining nine, and the exception names
      // iv_ICPositive.
      id = R.id.iv_ICPositive;
      ImageView ivICPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivICPositive == null) {
        break missingId;
      }

      id = R.id.llt_business_license;
      LinearLayout lltBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (lltBusinessLicense == null) {
        break missingId;
      }

      id = R.id.tlv_InputICBar;
      TitleView tlvInputICBar = ViewBindings.findChildViewById(rootView, id);
      if (tlvInputICBar == null) {
        break missingId;
      }

      id = R.id.tv_back_hint;
      TextView tvBackHint = ViewBindings.findChildViewById(rootView, id);
      if (tvBackHint == null) {
        break missingId;
      }

      id = R.id.tv_example1;
      TextView tvExample1 = ViewBindings.findChildViewById(rootView, id);
      if (tvExample1 == null) {
        break missingId;
      }

      id = R.id.tv_example2;
      TextView tvExample2 = ViewBindings.findChildViewById(rootView, id);
      if (tvExample2 == null) {
        break missingId;
      }

      id = R.id.tv_example3;
      TextView tvExample3 = ViewBindings.findChildViewById(rootView, id);
      if (tvExample3 == null) {
        break missingId;
      }

      id = R.id.tv_example4;
      TextView tvExample4 = ViewBindings.findChildViewById(rootView, id);
      if (tvExample4 == null) {
        break missingId;
      }

      id = R.id.tv_front_hint;
      TextView tvFrontHint = ViewBindings.findChildViewById(rootView, id);
      if (tvFrontHint == null) {
        break missingId;
      }

      // tv_VerifyICNext is the last check, so reaching the return below means every one of the
      // eighteen views was found.
      id = R.id.tv_VerifyICNext;
      TextView tvVerifyICNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyICNext == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast. Each child already has its declared type
      // from the assignments above, where a mismatched class would throw ClassCastException.
      return new VerifyInputIcActivityBinding((RelativeLayout) rootView, empty, fltBackUploading,
          ivBusinessLicense, ivExample1, ivExample2, ivExample3, ivExample4, ivICBack,
          ivICPositive, lltBusinessLicense, tlvInputICBar, tvBackHint, tvExample1, tvExample2,
          tvExample3, tvExample4, tvFrontHint, tvVerifyICNext);
    }
    // Reached only through a break. getResourceName converts the stored id into a
    // package:type/entry name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
