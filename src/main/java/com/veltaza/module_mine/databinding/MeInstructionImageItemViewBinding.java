/*
 * Wraps the me_instruction_image_item_view layout, whose root is a lone ImageView. The binding
 * exposes that view both through getRoot and as ivShopLogo, which are the same object. inflate
 * builds the view and passes it to bind, which only checks for null and then casts.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_mine.R;

public final class MeInstructionImageItemViewBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView ivShopLogo;

  private MeInstructionImageItemViewBinding(@NonNull ImageView rootView,
      @NonNull ImageView ivShopLogo) {
    this.rootView = rootView;
    this.ivShopLogo = ivShopLogo;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static MeInstructionImageItemViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeInstructionImageItemViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.me_instruction_image_item_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeInstructionImageItemViewBinding bind(@NonNull View rootView) {
    // The explicit null check is needed because @NonNull does not stop a null at run time. The
    // exception message is just rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no lookup here, so a root that is not an ImageView fails this cast with
    // ClassCastException.
    ImageView ivShopLogo = (ImageView) rootView;

    return new MeInstructionImageItemViewBinding((ImageView) rootView, ivShopLogo);
  }
}
