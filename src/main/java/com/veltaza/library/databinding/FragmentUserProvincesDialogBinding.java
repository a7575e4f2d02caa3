/*
 * Binds the three NumberPicker children of the fragment_user_provinces_dialog layout, whose root
 * is a FrameLayout. Either inflate overload inflates the layout and passes its root to bind. bind
 * resolves the pickers by id in the order city, country, provinces and throws a
 * NullPointerException naming the first one that is missing, so a returned binding never holds a
 * null picker.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class FragmentUserProvincesDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberPicker nmpCity;

  @NonNull
  public final NumberPicker nmpCountry;

  @NonNull
  public final NumberPicker nmpProvinces;

  private FragmentUserProvincesDialogBinding(@NonNull FrameLayout rootView,
      @NonNull NumberPicker nmpCity, @NonNull NumberPicker nmpCountry,
      @NonNull NumberPicker nmpProvinces) {
    this.rootView = rootView;
    this.nmpCity = nmpCity;
    this.nmpCountry = nmpCountry;
    this.nmpProvinces = nmpProvinces;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUserProvincesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and without attaching; the caller places getRoot() in
    // a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUserProvincesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params, and attaching happens below through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_user_provinces_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUserProvincesDialogBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.nmp_City;
      NumberPicker nmpCity = ViewBindings.findChildViewById(rootView, id);
      if (nmpCity == null) {
        break missingId;
      }

      id = R.id.nmp_Country;
      NumberPicker nmpCountry = ViewBindings.findChildViewById(rootView, id);
      if (nmpCountry == null) {
        break missingId;
      }

      id = R.id.nmp_Provinces;
      NumberPicker nmpProvinces = ViewBindings.findChildViewById(rootView, id);
      if (nmpProvinces == null) {
        break missingId;
      }

      // Throws ClassCastException if the supplied root is not a FrameLayout.
      return new FragmentUserProvincesDialogBinding((FrameLayout) rootView, nmpCity, nmpCountry,
          nmpProvinces);
    }
    // For example, if nmp_Country is absent, id was last set to R.id.nmp_Country and that name
    // goes into the message; nmp_Provinces is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
