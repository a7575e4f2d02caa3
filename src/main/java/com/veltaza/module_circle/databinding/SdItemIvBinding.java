/*
 * Binds the sd_item_iv layout, a LinearLayout root with one ImageView, to a typed field. Both
 * inflate overloads delegate to bind, which finds the image by id or throws a NullPointerException
 * carrying that id's resource name.
 */
package com.veltaza.module_circle.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_circle.R;

public final class SdItemIvBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView sdItemIvIIv;

  private SdItemIvBinding(@NonNull LinearLayout rootView, @NonNull ImageView sdItemIvIIv) {
    this.rootView = rootView;
    this.sdItemIvIIv = sdItemIvIIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SdItemIvBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent gives the root no parent layout params and leaves it unattached; the caller
    // adds it to a view group later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SdItemIvBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attachment is handled by hand after inflation rather than by the inflater, so passing true
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.sd_item_iv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SdItemIvBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.sd_item_iv_i_iv;
      ImageView sdItemIvIIv = ViewBindings.findChildViewById(rootView, id);
      if (sdItemIvIIv == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SdItemIvBinding((LinearLayout) rootView, sdItemIvIIv);
    }
    // With a single lookup, reaching this line always means the image view was absent, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
