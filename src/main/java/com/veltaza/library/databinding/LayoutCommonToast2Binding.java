/*
 * Holds typed references to the views of the layout_common_toast2 layout, which is a FrameLayout
 * root with one LinearLayout and two TextViews below it. Both inflate overloads build the view
 * tree and pass its root to bind. bind looks up each child by id and either builds the holder or
 * throws an exception that names the first id it could not find.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class LayoutCommonToast2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout toastLayoutRoot;

  @NonNull
  public final TextView txtToastTip1;

  @NonNull
  public final TextView txtToastTip2;

  private LayoutCommonToast2Binding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout toastLayoutRoot, @NonNull TextView txtToastTip1,
      @NonNull TextView txtToastTip2) {
    this.rootView = rootView;
    this.toastLayoutRoot = toastLayoutRoot;
    this.txtToastTip1 = txtToastTip1;
    this.txtToastTip2 = txtToastTip2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommonToast2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The root therefore gets no layout parameters
    // from a container, and the caller must add getRoot() to a parent itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommonToast2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only so the root's layout parameters can be made for it, and attachToRoot
    // is always false. Any attaching is done by the addView below, so the value passed on to bind
    // is the inflated root and not parent.
    View root = inflater.inflate(R.layout.layout_common_toast2, parent, false);
    // A true attachToParent needs a non-null parent. With a null parent, addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommonToast2Binding bind(@NonNull View rootView) {
    // id always holds the id of the lookup in progress, so after a break it names the view that
    // was absent.
    int id;
    // Lookups run in a fixed order, and the first absent view breaks out of the block. For
    // example, if txt_toast_tip1 is absent, toast_layout_root is found, id becomes
    // R.id.txt_toast_tip1, and the exception names that id.
    missingId: {
      id = R.id.toast_layout_root;
      LinearLayout toastLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (toastLayoutRoot == null) {
        break missingId;
      }

      id = R.id.txt_toast_tip1;
      TextView txtToastTip1 = ViewBindings.findChildViewById(rootView, id);
      if (txtToastTip1 == null) {
        break missingId;
      }

      id = R.id.txt_toast_tip2;
      TextView txtToastTip2 = ViewBindings.findChildViewById(rootView, id);
      if (txtToastTip2 == null) {
        break missingId;
      }

      // The cast means a root that is not a FrameLayout throws ClassCastException, even when all
      // three children are present.
      return new LayoutCommonToast2Binding((FrameLayout) rootView, toastLayoutRoot, txtToastTip1,
          txtToastTip2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
