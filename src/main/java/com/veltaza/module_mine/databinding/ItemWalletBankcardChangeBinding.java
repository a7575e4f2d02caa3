/*
 * Wraps the item_wallet_bankcard_change layout, whose root is a UIShapeLinearLayout, so callers
 * reach it through typed fields instead of lookups. Both inflate overloads end in bind. bind
 * exposes the root twice, once through getRoot and once as layoutChangeCard, and both refer to the
 * same object.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.module_mine.R;

public final class ItemWalletBankcardChangeBinding implements ViewBinding {
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final UIShapeLinearLayout layoutChangeCard;

  private ItemWalletBankcardChangeBinding(@NonNull UIShapeLinearLayout rootView,
      @NonNull UIShapeLinearLayout layoutChangeCard) {
    this.rootView = rootView;
    this.layoutChangeCard = layoutChangeCard;
  }

  @Override
  @NonNull
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletBankcardChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletBankcardChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated with attachToRoot false, so parent only supplies layout params. The
    // view is added just below, and only when asked, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_wallet_bankcard_change, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletBankcardChangeBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // There is no child lookup here, because the root itself is the layoutChangeCard view. A root
    // of any other type fails this cast with ClassCastException.
    UIShapeLinearLayout layoutChangeCard = (UIShapeLinearLayout) rootView;

    return new ItemWalletBankcardChangeBinding((UIShapeLinearLayout) rootView, layoutChangeCard);
  }
}
