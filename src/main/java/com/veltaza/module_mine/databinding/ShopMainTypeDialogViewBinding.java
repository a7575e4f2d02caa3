/*
 * Wraps the shop_main_type_dialog_view layout: a LinearLayout root with a TextView and a
 * DatePickerView found by id. Either inflate builds the tree and passes it to bind, or bind takes
 * an existing tree. In both cases bind returns a binding only if both children exist.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;
import com.veltaza.module_mine.widget.DatePickerView;

public final class ShopMainTypeDialogViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final DatePickerView pickerView;

  private ShopMainTypeDialogViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView confirm, @NonNull DatePickerView pickerView) {
    this.rootView = rootView;
    this.confirm = confirm;
    this.pickerView = pickerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopMainTypeDialogViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopMainTypeDialogViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent without attaching lets the root take layout parameters from
    // it. Adding happens below, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.shop_main_type_dialog_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopMainTypeDialogViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a null result breaks out with that id left for the message.
    // If confirm is absent, the error names confirm and picker_view is never searched.
    missingId: {
      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.picker_view;
      DatePickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      return new ShopMainTypeDialogViewBinding((LinearLayout) rootView, confirm, pickerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
