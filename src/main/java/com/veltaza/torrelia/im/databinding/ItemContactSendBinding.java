/*
 * Binds the contact-selection row whose root is a RelativeLayout. The inflate overloads inflate
 * item_contact_send, optionally attach it to a parent, and hand the root to bind. bind checks five
 * ids in order and throws at the first one missing. listItemLayout is not looked up: it is the
 * root itself, so the binding holds the same view in two fields.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemContactSendBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageView imgSelect;

  /**
   * Set from the root in bind rather than found by id, so a child with a list item id, if any, is
   * never used here.
   */
  @NonNull
  public final RelativeLayout listItemLayout;

  @NonNull
  public final RelativeLayout nameLayout;

  @NonNull
  public final TextView tvNickname;

  private ItemContactSendBinding(@NonNull RelativeLayout rootView, @NonNull View bottomLine,
      @NonNull ImageFilterView imgHead, @NonNull ImageView imgSelect,
      @NonNull RelativeLayout listItemLayout, @NonNull RelativeLayout nameLayout,
      @NonNull TextView tvNickname) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.imgHead = imgHead;
    this.imgSelect = imgSelect;
    this.listItemLayout = listItemLayout;
    this.nameLayout = nameLayout;
    this.tvNickname = tvNickname;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactSendBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row is neither attached nor given layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; parent only contributes layout parameters here.
    View root = inflater.inflate(R.layout.item_contact_send, parent, false);
    if (attachToParent) {
      // Reaching this line with attachToParent true and a null parent fails at addView, so a
      // parent is required in that case.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactSendBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup breaks out to the shared throw below, with id left on the id that was not
    // found.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      id = R.id.imgSelect;
      ImageView imgSelect = ViewBindings.findChildViewById(rootView, id);
      if (imgSelect == null) {
        break missingId;
      }

      // The root view itself is the list item layout
      RelativeLayout listItemLayout = (RelativeLayout) rootView;

      // Because listItemLayout came from the root, the lookup after imgSelect is name_layout, and
      // only five ids are checked in all.
      id = R.id.name_layout;
      RelativeLayout nameLayout = ViewBindings.findChildViewById(rootView, id);
      if (nameLayout == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      // The cast repeats the one above; rootView and listItemLayout end up as the same
      // RelativeLayout.
      return new ItemContactSendBinding((RelativeLayout) rootView, bottomLine, imgHead, imgSelect,
          listItemLayout, nameLayout, tvNickname);
    }
    // Example: if name_layout is absent, the lookups for bottomLine, img_head and imgSelect
    // succeed, and the message names name_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
