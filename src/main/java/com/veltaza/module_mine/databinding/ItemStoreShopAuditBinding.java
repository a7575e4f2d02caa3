/*
 * Binds the row layout item_store_shop_audit, which exposes only its RelativeLayout root. inflate
 * reads the layout, and bind wraps the root with no child lookups.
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

public final class ItemStoreShopAuditBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private ItemStoreShopAuditBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreShopAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreShopAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, with parent used only for layout parameters. A true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_store_shop_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreShopAuditBinding bind(@NonNull View rootView) {
    // A null root fails here with the argument name as message, before the cast. A root of another
    // type fails at the cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemStoreShopAuditBinding((RelativeLayout) rootView);
  }
}
