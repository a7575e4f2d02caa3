/*
 * Binds the layout_home_list_item layout, whose RelativeLayout root holds two image views and a
 * text view. inflate builds the tree and hands it to bind, which finds each child by id. bind
 * returns a binding or throws naming the first id not found. The root is exposed twice, through
 * getRoot and through homeItemRelativeLayout, which are the same object.
 */
package com.kuaishou.magicengine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kuaishou.magicengine.R;

public final class LayoutHomeListItemBinding implements ViewBinding {
  /**
   * Root view; bind also stores this same object in homeItemRelativeLayout.
   */
  private final RelativeLayout rootView;

  public final ImageView homeItemImageView;

  public final ImageView homeItemProImageView;

  /**
   * Filled from the root itself, not by an id lookup, so it is the whole item rather than one of
   * its children.
   */
  public final RelativeLayout homeItemRelativeLayout;

  public final TextView homeItemTextView;

  private LayoutHomeListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView homeItemImageView, @NonNull ImageView homeItemProImageView,
      @NonNull RelativeLayout homeItemRelativeLayout, @NonNull TextView homeItemTextView) {
    this.rootView = rootView;
    this.homeItemImageView = homeItemImageView;
    this.homeItemProImageView = homeItemProImageView;
    this.homeItemRelativeLayout = homeItemRelativeLayout;
    this.homeItemTextView = homeItemTextView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params; the attach below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeListItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order image, pro image, text; a break leaves id set to the first one that
    // came back null.
    missingId: {
      id = R.id.home_item_imageView;
      ImageView homeItemImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemImageView == null) {
        break missingId;
      }

      id = R.id.home_item_pro_imageView;
      ImageView homeItemProImageView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemProImageView == null) {
        break missingId;
      }

      // Sits between lookups but sets no id, so a failure here is a ClassCastException rather than
      // the missing-view message.
      RelativeLayout homeItemRelativeLayout = (RelativeLayout) rootView;

      id = R.id.home_item_textView;
      TextView homeItemTextView = ViewBindings.findChildViewById(rootView, id);
      if (homeItemTextView == null) {
        break missingId;
      }

      return new LayoutHomeListItemBinding((RelativeLayout) rootView, homeItemImageView,
          homeItemProImageView, homeItemRelativeLayout, homeItemTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
