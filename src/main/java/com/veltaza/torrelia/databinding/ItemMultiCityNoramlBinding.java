/*
 * Gives typed access to the single text view of the item_multi_city_noraml layout, whose root is a
 * LinearLayout. inflate builds the tree and hands it to bind, which finds the child with ID tv and
 * creates the holder only if that child exists, reporting the resource name otherwise.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ItemMultiCityNoramlBinding implements ViewBinding {

  @NonNull
  private final LinearLayout rootView;

  /**
   * A child found by ID below the root, unlike the other city item bindings, where tv is the root
   * itself.
   */
  @NonNull
  public final TextView tv;

  private ItemMultiCityNoramlBinding(@NonNull LinearLayout rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiCityNoramlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCityNoramlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached and attached through addView afterwards; attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_multi_city_noraml, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiCityNoramlBinding bind(@NonNull View rootView) {
    // Holds the ID being searched, so the error path below can name it after a break.
    int id;
    // Breaking out of this block skips the return and reaches the exception; it happens only when
    // the tv lookup returns null.
    missingId: {
      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      // The cast runs after the lookup, so a root that is not a LinearLayout fails with
      // ClassCastException even when tv exists.
      return new ItemMultiCityNoramlBinding((LinearLayout) rootView, tv);
    }
    // Turns the numeric ID into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
