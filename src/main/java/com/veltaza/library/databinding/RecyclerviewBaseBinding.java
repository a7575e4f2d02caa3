/*
 * Wraps the recyclerview_base layout: a LinearLayout root with a RecyclerView and a
 * PtrClassicFrameLayout found by the ids recyclerView and store_house_ptr_frame. The inflate
 * overloads create the tree and delegate to bind. bind returns a holder with both fields non-null,
 * or throws a NullPointerException naming the first id it could not find.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;

public final class RecyclerviewBaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PtrClassicFrameLayout storeHousePtrFrame;

  private RecyclerviewBaseBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView,
      @NonNull PtrClassicFrameLayout storeHousePtrFrame) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.storeHousePtrFrame = storeHousePtrFrame;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RecyclerviewBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attaching, so the root's layout parameters are not applied
    // until the caller adds getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RecyclerviewBaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout parameters here, because attaching is never done by inflate. The
    // returned root is the layout's own LinearLayout, which is the type bind casts to.
    View root = inflater.inflate(R.layout.recyclerview_base, parent, false);
    // attachToParent true with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RecyclerviewBaseBinding bind(@NonNull View rootView) {
    int id;
    // recyclerView is checked before store_house_ptr_frame. For example, if the RecyclerView is
    // found but the frame is absent, id is R.id.store_house_ptr_frame when the break happens, and
    // that name appears in the exception.
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.store_house_ptr_frame;
      PtrClassicFrameLayout storeHousePtrFrame = ViewBindings.findChildViewById(rootView, id);
      if (storeHousePtrFrame == null) {
        break missingId;
      }

      // Casting to LinearLayout means binding a root of any other type throws ClassCastException.
      return new RecyclerviewBaseBinding((LinearLayout) rootView, recyclerView, storeHousePtrFrame);
    }
    // Turns the stored id into its resource name for the message; this runs only after a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
