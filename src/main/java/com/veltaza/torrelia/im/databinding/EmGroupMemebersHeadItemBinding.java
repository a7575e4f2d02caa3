/*
 * Wraps a header-style row whose root is a LinearLayout holding two text views and a plain image
 * view. Both inflate overloads build the view from one layout resource and end in bind, which can
 * also be called on its own with an existing root. bind checks the three children in a fixed order
 * and either throws for the first absent one or returns a holder exposing them as final public
 * fields.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class EmGroupMemebersHeadItemBinding implements ViewBinding {
  /**
   * bind casts the given root to LinearLayout, so this binding works only when the layout's top
   * element is a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gmhItemBq;

  @NonNull
  public final ImageView gmhItemIv;

  @NonNull
  public final TextView gmhItemTv;

  private EmGroupMemebersHeadItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView gmhItemBq, @NonNull ImageView gmhItemIv, @NonNull TextView gmhItemTv) {
    this.rootView = rootView;
    this.gmhItemBq = gmhItemBq;
    this.gmhItemIv = gmhItemIv;
    this.gmhItemTv = gmhItemTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmGroupMemebersHeadItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the root's layout_ attributes are dropped, since no parent
    // exists to make LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmGroupMemebersHeadItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is still passed so the root gets matching LayoutParams, but attachToRoot stays false
    // so the returned view is the row itself; with attachToParent true the parent must not be
    // null, because addView is called on it.
    View root = inflater.inflate(R.layout.em_group_memebers_head_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmGroupMemebersHeadItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Lookups run bq, then iv, then tv, and the first one missing ends the block, so only that one
    // ID is reported even when later ones are absent too.
    missingId: {
      id = R.id.gmh_item_bq;
      TextView gmhItemBq = ViewBindings.findChildViewById(rootView, id);
      if (gmhItemBq == null) {
        break missingId;
      }

      id = R.id.gmh_item_iv;
      ImageView gmhItemIv = ViewBindings.findChildViewById(rootView, id);
      if (gmhItemIv == null) {
        break missingId;
      }

      id = R.id.gmh_item_tv;
      TextView gmhItemTv = ViewBindings.findChildViewById(rootView, id);
      if (gmhItemTv == null) {
        break missingId;
      }

      return new EmGroupMemebersHeadItemBinding((LinearLayout) rootView, gmhItemBq, gmhItemIv,
          gmhItemTv);
    }
    // Only reached by a break, so id holds the ID of the lookup that returned null; the exception
    // type is NullPointerException for every missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
