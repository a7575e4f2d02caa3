/*
 * Binds the mulselect_item_contact layout, a ConstraintLayout holding a header TextView, an
 * ImageFilterView, a selection ImageView, a nickname TextView and a plain View. inflate produces
 * the tree and bind fills the fields. Five of the six fields come from id lookups that throw when
 * a view is absent. mulItemRoot is not looked up: it is the root itself, so it and getRoot return
 * the same object.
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

public final class MulselectItemContactBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The same instance as rootView, taken by a cast rather than a lookup, so it adds no id that
   * could be missing.
   */
  @NonNull
  public final ConstraintLayout mulItemRoot;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final View viewLine;

  private MulselectItemContactBinding(@NonNull ConstraintLayout rootView, @NonNull TextView header,
      @NonNull ImageFilterView imgHead, @NonNull ImageView ivSelect,
      @NonNull ConstraintLayout mulItemRoot, @NonNull TextView tvNickname, @NonNull View viewLine) {
    this.rootView = rootView;
    this.header = header;
    this.imgHead = imgHead;
    this.ivSelect = ivSelect;
    this.mulItemRoot = mulItemRoot;
    this.tvNickname = tvNickname;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulselectItemContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulselectItemContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the root take the parent's LayoutParams
    // while keeping the returned view the item root, which bind casts.
    View root = inflater.inflate(R.layout.mulselect_item_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulselectItemContactBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run header, img_head, iv_select, tv_nickname, view_line, and id keeps the last one
    // tried for the message below.
    missingId: {
      id = R.id.header;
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

      // A cast cannot come back null, so it needs no check and leaves id unchanged. If the root is
      // not a ConstraintLayout, ClassCastException is thrown here before tv_nickname is searched.
      ConstraintLayout mulItemRoot = (ConstraintLayout) rootView;

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.view_line;
      // Typed as plain View, so any view class carrying this id satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Both the first and the fifth arguments are the root, one as rootView and one as
      // mulItemRoot.
      return new MulselectItemContactBinding((ConstraintLayout) rootView, header, imgHead, ivSelect,
          mulItemRoot, tvNickname, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
