/*
 * Binds the dialog_gift_input_count layout, whose FrameLayout root wraps one GiftInputCountView.
 * inflate passes the inflated root to bind, which finds that view among the root's descendants. If
 * the view is absent, bind throws a NullPointerException naming gift_input_count_view; otherwise
 * it builds the binding.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;
import com.veltaza.module_live.subview.view.GiftInputCountView;

public final class DialogGiftInputCountBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final GiftInputCountView giftInputCountView;

  /**
   * Same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final FrameLayout root;

  private DialogGiftInputCountBinding(@NonNull FrameLayout rootView,
      @NonNull GiftInputCountView giftInputCountView, @NonNull FrameLayout root) {
    this.rootView = rootView;
    this.giftInputCountView = giftInputCountView;
    this.root = root;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGiftInputCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGiftInputCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching; when attachToParent is true, parent must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.dialog_gift_input_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGiftInputCountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.gift_input_count_view;
      GiftInputCountView giftInputCountView = ViewBindings.findChildViewById(rootView, id);
      if (giftInputCountView == null) {
        break missingId;
      }

      // Taken by cast rather than a lookup, because findChildViewById searches only descendants
      // and so could not find the root that way.
      FrameLayout root = (FrameLayout) rootView;

      // The root is passed twice, once as rootView and once as root; a root that is not a
      // FrameLayout throws ClassCastException here.
      return new DialogGiftInputCountBinding((FrameLayout) rootView, giftInputCountView, root);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
