/*
 * Holds typed references to the four children of the item_msg_store layout: two TextViews, an
 * ImageFilterView and an EvaluationLevelView under a CardView root. Both inflate overloads end in
 * bind, which looks up the four children once and throws with the resource name of the first one
 * it cannot find. The returned object keeps the views in final fields, so later reads need no
 * further lookup.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.EvaluationLevelView;
import com.veltaza.torrelia.im.R;

public final class ItemMsgStoreBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ascContent2;

  @NonNull
  public final ImageFilterView ascImg2;

  @NonNull
  public final EvaluationLevelView levelView;

  @NonNull
  public final TextView tvDesc;

  private ItemMsgStoreBinding(@NonNull CardView rootView, @NonNull TextView ascContent2,
      @NonNull ImageFilterView ascImg2, @NonNull EvaluationLevelView levelView,
      @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.ascContent2 = ascContent2;
    this.ascImg2 = ascImg2;
    this.levelView = levelView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater apply its layout params to root, but root is not attached
    // here. Attaching here would make inflate return parent instead of the item root that bind
    // needs.
    View root = inflater.inflate(R.layout.item_msg_store, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it. The
    // one-argument overload passes null with false, so it never reaches this call.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the children in field order; the first null skips all later lookups.
   */
  @NonNull
  public static ItemMsgStoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.asc_content2;
      TextView ascContent2 = ViewBindings.findChildViewById(rootView, id);
      if (ascContent2 == null) {
        break missingId;
      }

      id = R.id.asc_img2;
      ImageFilterView ascImg2 = ViewBindings.findChildViewById(rootView, id);
      if (ascImg2 == null) {
        break missingId;
      }

      id = R.id.level_view;
      EvaluationLevelView levelView = ViewBindings.findChildViewById(rootView, id);
      if (levelView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // The cast needs the root to be a CardView; any other root class throws ClassCastException
      // even when every child was found.
      return new ItemMsgStoreBinding((CardView) rootView, ascContent2, ascImg2, levelView, tvDesc);
    }
    // id still holds the lookup that failed, so a missing level_view gives a message ending in
    // id/level_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
