/*
 * Wraps the item_multi_city_grid layout, whose root view is itself the RecyclerView, so no child
 * lookups are needed. inflate builds the view and passes it to bind, which only checks and casts
 * the root.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;

public final class ItemMultiCityGridBinding implements ViewBinding {

  @NonNull
  private final RecyclerView rootView;

  /**
   * Same instance as rootView, because bind passes the one cast view for both.
   */
  @NonNull
  public final RecyclerView rv;

  private ItemMultiCityGridBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.rv = rv;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiCityGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCityGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached and then added with addView on request; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_multi_city_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiCityGridBinding bind(@NonNull View rootView) {
    // Casting null would succeed without error, so this check is what keeps null out of both
    // non-null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView, such as a view from another layout, fails here with
    // ClassCastException.
    RecyclerView rv = (RecyclerView) rootView;

    return new ItemMultiCityGridBinding((RecyclerView) rootView, rv);
  }
}
