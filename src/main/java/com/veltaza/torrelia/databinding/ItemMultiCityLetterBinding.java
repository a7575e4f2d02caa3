/*
 * Wraps the item_multi_city_letter layout, whose root is a lone TextView. inflate creates the view
 * and forwards it to bind, which rejects null and casts it, with no ID lookups.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;

public final class ItemMultiCityLetterBinding implements ViewBinding {

  @NonNull
  private final TextView rootView;

  /**
   * Refers to the root view itself; bind supplies the same cast object for rootView and tv.
   */
  @NonNull
  public final TextView tv;

  private ItemMultiCityLetterBinding(@NonNull TextView rootView, @NonNull TextView tv) {
    this.rootView = rootView;
    this.tv = tv;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMultiCityLetterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMultiCityLetterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is given only for resolving layout params; attaching happens through addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_multi_city_letter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMultiCityLetterBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so a null root would otherwise yield a binding
    // with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A non-TextView root throws ClassCastException here.
    TextView tv = (TextView) rootView;

    return new ItemMultiCityLetterBinding((TextView) rootView, tv);
  }
}
