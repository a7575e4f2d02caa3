/*
 * Holds a typed reference to the single ImageView inside the photo_item_iv layout, whose root is a
 * LinearLayout. Callers either inflate the layout through an inflate method, which ends in bind,
 * or pass an already inflated view straight to bind. bind looks the child up by id and throws if
 * it is absent.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class PhotoItemIvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView photoItemIvIIv;

  private PhotoItemIvBinding(@NonNull LinearLayout rootView, @NonNull ImageView photoItemIvIIv) {
    this.rootView = rootView;
    this.photoItemIvIIv = photoItemIvIIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemIvBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoItemIvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params, and attaching is left to
    // the next step. A true attachToParent with a null parent therefore fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.photo_item_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemIvBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.photo_item_iv_i_iv;
      ImageView photoItemIvIIv = ViewBindings.findChildViewById(rootView, id);
      if (photoItemIvIIv == null) {
        break missingId;
      }

      return new PhotoItemIvBinding((LinearLayout) rootView, photoItemIvIIv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
