/*
 * Gives typed access to the dialog_shop_classify_list layout: an OptionsPickerView and three
 * TextViews for cancel, finished and title. Inflate builds the view tree and bind resolves each
 * child by id in a fixed order. Bind returns a holder, or throws an error naming the first child
 * it could not find.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.view.selector.picker.OptionsPickerView;
import com.veltaza.module_live.R;

public final class DialogShopClassifyListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionsPickerView pickerView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFinished;

  @NonNull
  public final TextView tvTitle;

  private DialogShopClassifyListBinding(@NonNull LinearLayout rootView,
      @NonNull OptionsPickerView pickerView, @NonNull TextView tvCancel,
      @NonNull TextView tvFinished, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.pickerView = pickerView;
    this.tvCancel = tvCancel;
    this.tvFinished = tvFinished;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopClassifyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopClassifyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches; the parent only shapes layout params, and the later addView needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_shop_classify_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopClassifyListBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup, so a break leaves it at the id that failed.
    int id;
    missingId: {
      id = R.id.picker_view;
      // findChildViewById is generic, so a view with this id but another type throws
      // ClassCastException here instead of the missing-view error.
      OptionsPickerView pickerView = ViewBindings.findChildViewById(rootView, id);
      if (pickerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_finished;
      TextView tvFinished = ViewBindings.findChildViewById(rootView, id);
      if (tvFinished == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens only after all four children were found.
      return new DialogShopClassifyListBinding((LinearLayout) rootView, pickerView, tvCancel,
          tvFinished, tvTitle);
    }
    // Example: with picker_view present but tv_cancel missing, the second step breaks and the
    // message names tv_cancel; tv_finished and tv_title are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
