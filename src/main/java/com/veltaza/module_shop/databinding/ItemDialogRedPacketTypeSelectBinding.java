/*
 * Wraps the item_dialog_red_packet_type_select layout, whose only view is a CheckBox that is both
 * the root and the exposed rbTxt, so binding is a single cast.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.veltaza.module_shop.R;

public final class ItemDialogRedPacketTypeSelectBinding implements ViewBinding {
  @NonNull
  private final CheckBox rootView;

  @NonNull
  public final CheckBox rbTxt;

  private ItemDialogRedPacketTypeSelectBinding(@NonNull CheckBox rootView, @NonNull CheckBox rbTxt) {
    this.rootView = rootView;
    this.rbTxt = rbTxt;
  }

  @Override
  @NonNull
  public CheckBox getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogRedPacketTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogRedPacketTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so the returned view is the CheckBox itself; attachToParent
    // true adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_red_packet_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogRedPacketTypeSelectBinding bind(@NonNull View rootView) {
    // A null view fails here with a NullPointerException named rootView; a non-null view of
    // another type fails on the cast instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // rbTxt and rootView reference the same CheckBox, so checked-state changes made through either
    // are the same view's state.
    CheckBox rbTxt = (CheckBox) rootView;

    return new ItemDialogRedPacketTypeSelectBinding((CheckBox) rootView, rbTxt);
  }
}
