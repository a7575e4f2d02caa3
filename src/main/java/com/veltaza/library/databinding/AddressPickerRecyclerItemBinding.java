/*
 * Binds the single-row address picker item layout, exposing its image and text child views as
 * final fields. inflate creates the row detached and passes it to bind, which looks up both ids
 * under that root and throws on the first absent one.
 */
package com.veltaza.library.databinding;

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

import com.veltaza.library.R;

public final class AddressPickerRecyclerItemBinding implements ViewBinding {
  /**
   * Root of the row; bind casts the given view to LinearLayout, so a row with another root type
   * cannot be bound.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView addressPickerItemImage;

  @NonNull
  public final TextView addressPickerItemText;

  private AddressPickerRecyclerItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView addressPickerItemImage, @NonNull TextView addressPickerItemText) {
    this.rootView = rootView;
    this.addressPickerItemImage = addressPickerItemImage;
    this.addressPickerItemText = addressPickerItemText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPickerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerRecyclerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so attachToParent alone decides attachment; parent must be
    // non-null when that flag is true.
    View root = inflater.inflate(R.layout.address_picker_recycler_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AddressPickerRecyclerItemBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // If the image lookup fails, id still names the image and the text is never looked up; if only
    // the text is missing, id names the text.
    missingId: {
      id = R.id.address_picker_item_image;
      ImageView addressPickerItemImage = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerItemImage == null) {
        break missingId;
      }

      id = R.id.address_picker_item_text;
      TextView addressPickerItemText = ViewBindings.findChildViewById(rootView, id);
      if (addressPickerItemText == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children were found.
      return new AddressPickerRecyclerItemBinding((LinearLayout) rootView, addressPickerItemImage,
          addressPickerItemText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
