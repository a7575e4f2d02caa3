/*
 * Binds the ic_card_info_view layout, a LinearLayout root with two ImageViews and one TextView, to
 * typed fields. inflate creates the tree and optionally attaches it to a parent. bind then looks
 * up iv_ICBack, iv_ICPositive and tv_VerifyICNext in that order, throwing for the first one
 * absent, and stores all three with the root in the holder.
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

public final class IcCardInfoViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * 身份证背面照
   */
  @NonNull
  public final ImageView ivICBack;

  /**
   * 身份证正面照
   */
  @NonNull
  public final ImageView ivICPositive;

  /**
   * 下一步
   */
  @NonNull
  public final TextView tvVerifyICNext;

  private IcCardInfoViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivICBack,
      @NonNull ImageView ivICPositive, @NonNull TextView tvVerifyICNext) {
    this.rootView = rootView;
    this.ivICBack = ivICBack;
    this.ivICPositive = ivICPositive;
    this.tvVerifyICNext = tvVerifyICNext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IcCardInfoViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IcCardInfoViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the layout root, which bind casts; the parent
    // only lends layout params.
    View root = inflater.inflate(R.layout.ic_card_info_view, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when the flag is true, since the call is made without a check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IcCardInfoViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // Because the back image is checked first, a layout lacking both images reports iv_ICBack.
      id = R.id.iv_ICBack;
      ImageView ivICBack = ViewBindings.findChildViewById(rootView, id);
      if (ivICBack == null) {
        break missingId;
      }

      id = R.id.iv_ICPositive;
      ImageView ivICPositive = ViewBindings.findChildViewById(rootView, id);
      if (ivICPositive == null) {
        break missingId;
      }

      id = R.id.tv_VerifyICNext;
      TextView tvVerifyICNext = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyICNext == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; any other root type raises ClassCastException even
      // with all three children present.
      return new IcCardInfoViewBinding((LinearLayout) rootView, ivICBack, ivICPositive,
          tvVerifyICNext);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
