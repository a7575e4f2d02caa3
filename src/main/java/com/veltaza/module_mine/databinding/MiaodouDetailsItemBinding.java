/*
 * Binds the three text views of the miaodou_details_item layout, whose root is a LinearLayout, to
 * typed final fields. Either inflate overload builds the view tree and hands its root to bind.
 * bind looks up each child by id and throws a NullPointerException naming the first id it cannot
 * find, so a binding is only returned once every field has a view.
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

public final class MiaodouDetailsItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView mdItemDate;

  @NonNull
  public final TextView mdItemDes;

  @NonNull
  public final TextView mdItemNum;

  private MiaodouDetailsItemBinding(@NonNull LinearLayout rootView, @NonNull TextView mdItemDate,
      @NonNull TextView mdItemDes, @NonNull TextView mdItemNum) {
    this.rootView = rootView;
    this.mdItemDate = mdItemDate;
    this.mdItemDes = mdItemDes;
    this.mdItemNum = mdItemNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MiaodouDetailsItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the inflated root gets no layout params from a container and is not
    // attached; the caller adds it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MiaodouDetailsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params from the
    // parent without attaching. When attaching is asked for, addView does it separately, so bind
    // always receives the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.miaodou_details_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MiaodouDetailsItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id so it can be named in the error.
    int id;
    missingId: {
      id = R.id.md_item_date;
      TextView mdItemDate = ViewBindings.findChildViewById(rootView, id);
      if (mdItemDate == null) {
        break missingId;
      }

      id = R.id.md_item_des;
      TextView mdItemDes = ViewBindings.findChildViewById(rootView, id);
      if (mdItemDes == null) {
        break missingId;
      }

      id = R.id.md_item_num;
      TextView mdItemNum = ViewBindings.findChildViewById(rootView, id);
      if (mdItemNum == null) {
        break missingId;
      }

      return new MiaodouDetailsItemBinding((LinearLayout) rootView, mdItemDate, mdItemDes,
          mdItemNum);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
