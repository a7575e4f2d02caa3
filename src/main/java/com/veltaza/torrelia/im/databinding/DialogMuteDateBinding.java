/*
 * Binds R.layout.dialog_mute_date, whose root is a LinearLayout, to final fields for its two
 * dividers and four text views. inflate creates the view tree and passes it to bind. bind fetches
 * six required children in a fixed order, stops at the first absent one, and reports it by
 * resource name in a NullPointerException. Only a complete set reaches the private constructor, so
 * no field of a returned binding is null.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class DialogMuteDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvForever;

  @NonNull
  public final TextView tvOne;

  @NonNull
  public final TextView tvSeven;

  private DialogMuteDateBinding(@NonNull LinearLayout rootView, @NonNull View divider3,
      @NonNull View divider4, @NonNull TextView tvCancel, @NonNull TextView tvForever,
      @NonNull TextView tvOne, @NonNull TextView tvSeven) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.tvCancel = tvCancel;
    this.tvForever = tvForever;
    this.tvOne = tvOne;
    this.tvSeven = tvSeven;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMuteDateBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form inflates without a parent and without attaching, so the caller places
    // the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMuteDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted. With true, the inflater would
    // return the parent instead of the layout root, and bind would search the wrong tree.
    View root = inflater.inflate(R.layout.dialog_mute_date, parent, false);
    // parent is only dereferenced here, so a null parent is accepted unless attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMuteDateBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Worked case: if divider3, divider4 and tv_cancel are found but tv_forever is absent, id
    // holds R.id.tv_forever at the break, and tv_one and tv_seven are never looked up.
    missingId: {
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_forever;
      TextView tvForever = ViewBindings.findChildViewById(rootView, id);
      if (tvForever == null) {
        break missingId;
      }

      id = R.id.tv_one;
      TextView tvOne = ViewBindings.findChildViewById(rootView, id);
      if (tvOne == null) {
        break missingId;
      }

      id = R.id.tv_seven;
      TextView tvSeven = ViewBindings.findChildViewById(rootView, id);
      if (tvSeven == null) {
        break missingId;
      }

      return new DialogMuteDateBinding((LinearLayout) rootView, divider3, divider4, tvCancel,
          tvForever, tvOne, tvSeven);
    }
    // The numeric id is resolved to its full resource name, so the message identifies the view by
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
