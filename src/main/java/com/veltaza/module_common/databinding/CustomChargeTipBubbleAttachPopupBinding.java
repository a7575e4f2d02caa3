/*
 * Binds the custom_charge_tip_bubble_attach_popup layout. Its LinearLayout root is exposed twice,
 * as getRoot() and as layout_2, alongside a TextView found by ID tv1. bind() performs a single
 * lookup, for tv1, and throws a NullPointerException naming that ID when it is absent.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class CustomChargeTipBubbleAttachPopupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layout_2;

  @NonNull
  public final TextView tv1;

  private CustomChargeTipBubbleAttachPopupBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout2, @NonNull TextView tv1) {
    this.rootView = rootView;
    // The constructor parameter layout2 fills the field named layout_2; both hold the same object
    // as rootView.
    this.layout_2 = layout2;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomChargeTipBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomChargeTipBubbleAttachPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs LayoutParams here; attaching happens through addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_charge_tip_bubble_attach_popup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomChargeTipBubbleAttachPopupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    missingId: {
      // The root itself serves as layout_2 instead of being looked up, so no ID is recorded for
      // it. This cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout layout2 = (LinearLayout) rootView;

      id = R.id.tv1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      return new CustomChargeTipBubbleAttachPopupBinding((LinearLayout) rootView, layout2, tv1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
