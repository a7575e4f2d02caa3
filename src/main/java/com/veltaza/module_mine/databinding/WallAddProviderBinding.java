/*
 * Wraps the wall_add_provider layout, whose root is a RelativeLayout with no required children, so
 * bind does no id lookups and cannot fail on a missing view. The root is both the value of getRoot
 * and the public rtlAddBankCard field, so the two name the same view.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_mine.R;

public final class WallAddProviderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout rtlAddBankCard;

  private WallAddProviderBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout rtlAddBankCard) {
    this.rootView = rootView;
    this.rtlAddBankCard = rtlAddBankCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WallAddProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WallAddProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the call returns the layout root itself; parent must be non-null when
    // attachToParent is true because addView is called on it.
    View root = inflater.inflate(R.layout.wall_add_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WallAddProviderBinding bind(@NonNull View rootView) {
    // A null argument fails here with the message rootView instead of at the casts below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    RelativeLayout rtlAddBankCard = (RelativeLayout) rootView;

    return new WallAddProviderBinding((RelativeLayout) rootView, rtlAddBankCard);
  }
}
