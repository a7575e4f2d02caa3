/*
 * Wraps the item_group_contact_select layout so callers reach its header, avatar, selection icon
 * and nickname views through typed final fields instead of repeated id lookups. Either inflate
 * overload builds the view tree and passes it to bind, which finds each child in a fixed order and
 * returns a binding; bind can also be called on a row that is already inflated. The fields never
 * change once the binding is built.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemGroupContactSelectBinding implements ViewBinding {
  /**
   * Private so the root is only reached through getRoot, which returns it typed as
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final TextView tvNickname;

  private ItemGroupContactSelectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ImageFilterView imgHead, @NonNull ImageView ivSelect,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.header = header;
    this.imgHead = imgHead;
    this.ivSelect = ivSelect;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGroupContactSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater has no parent to build layout params from, so the root's
    // layout_* attributes are not applied until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGroupContactSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the item itself rather than the parent, while the parent
    // still supplies layout params; adding it by hand keeps that return value. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_group_contact_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGroupContactSelectBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.header;
      // Lookups run in this order and stop at the first miss: if header is found but img_head is
      // not, id ends as R.id.img_head and the message names img_head.
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ItemGroupContactSelectBinding((ConstraintLayout) rootView, header, imgHead,
          ivSelect, tvNickname);
    }
    // getResourceName turns the int id into its package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
