/*
 * Inflates or wraps item_mine_integral, a ConstraintLayout with title, description and integral
 * texts plus a plain View named view14. bind takes relativeLayout2 straight from the root, then
 * searches for the four children in order. It throws with the missing id's name if any lookup
 * fails. Both inflate overloads route through bind, so the same checks apply however the binding
 * is made.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_mine.R;

public final class ItemMineIntegralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvIntegral;

  @NonNull
  public final TextView tvTitle;

  /**
   * view14 is typed as a plain View, so only View methods are available without a further cast.
   */
  @NonNull
  public final View view14;

  private ItemMineIntegralBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout relativeLayout2, @NonNull TextView tvDesc,
      @NonNull TextView tvIntegral, @NonNull TextView tvTitle, @NonNull View view14) {
    this.rootView = rootView;
    this.relativeLayout2 = relativeLayout2;
    this.tvDesc = tvDesc;
    this.tvIntegral = tvIntegral;
    this.tvTitle = tvTitle;
    this.view14 = view14;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineIntegralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation uses parent only for layout params; attaching happens afterwards and only when
    // requested, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_mine_integral, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMineIntegralBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // Every break follows an assignment to id, which keeps id definitely assigned when the message
    // is built after the block.
    missingId: {
      // relativeLayout2 is the root itself, cast before any id is set. A root that is not a
      // ConstraintLayout throws ClassCastException here and never reaches the missing-id path.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_integral;
      TextView tvIntegral = ViewBindings.findChildViewById(rootView, id);
      if (tvIntegral == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Because this lookup expects only View, any view type with this id is accepted.
      id = R.id.view14;
      View view14 = ViewBindings.findChildViewById(rootView, id);
      if (view14 == null) {
        break missingId;
      }

      // rootView and relativeLayout2 are the same object, cast twice.
      return new ItemMineIntegralBinding((ConstraintLayout) rootView, relativeLayout2, tvDesc,
          tvIntegral, tvTitle, view14);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
