/*
 * Holds typed references to the five child views of the item_disguise layout under its
 * LinearLayout root. Callers either inflate the layout through the inflate overloads or hand an
 * existing view to bind. Both paths end in bind, which looks the views up one by one and only then
 * calls the private constructor, so an instance never has a null field.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ItemDisguiseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView imgLogo;

  @NonNull
  public final ImageView imgLogoUsed;

  @NonNull
  public final LinearLayout llLock;

  @NonNull
  public final TextView txtLevelLock;

  @NonNull
  public final TextView txtName;

  private ItemDisguiseBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView imgLogo,
      @NonNull ImageView imgLogoUsed, @NonNull LinearLayout llLock,
      @NonNull TextView txtLevelLock, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.imgLogoUsed = imgLogoUsed;
    this.llLock = llLock;
    this.txtLevelLock = txtLevelLock;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDisguiseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDisguiseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false sizes the root by parent's layout params. Attaching
    // is done by hand next, so attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_disguise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDisguiseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_logo;
      ImageFilterView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      // Lookups run in field order, so the first absent view wins. With img_logo present and
      // img_logo_used absent, id is left at R.id.img_logo_used and the thrown message names that
      // id, even if later views are missing too.
      id = R.id.img_logo_used;
      ImageView imgLogoUsed = ViewBindings.findChildViewById(rootView, id);
      if (imgLogoUsed == null) {
        break missingId;
      }

      id = R.id.ll_lock;
      LinearLayout llLock = ViewBindings.findChildViewById(rootView, id);
      if (llLock == null) {
        break missingId;
      }

      id = R.id.txt_level_lock;
      TextView txtLevelLock = ViewBindings.findChildViewById(rootView, id);
      if (txtLevelLock == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The cast expects the layout root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemDisguiseBinding((LinearLayout) rootView, imgLogo, imgLogoUsed, llLock,
          txtLevelLock, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
