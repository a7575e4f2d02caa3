/*
 * Wraps the item_msg_article layout, whose root is a CardView, and exposes the asc_content text,
 * asc_img image and asc_price text as typed fields. The inflate overloads create the view tree and
 * pass it to bind, which looks up the three children in turn and returns a binding or throws
 * naming the first missing one. Calling bind directly on an inflated view skips inflation.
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

import com.veltaza.torrelia.im.R;

public final class ItemMsgArticleBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView ascContent;

  @NonNull
  public final ImageFilterView ascImg;

  @NonNull
  public final TextView ascPrice;

  private ItemMsgArticleBinding(@NonNull CardView rootView, @NonNull TextView ascContent,
      @NonNull ImageFilterView ascImg, @NonNull TextView ascPrice) {
    this.rootView = rootView;
    this.ascContent = ascContent;
    this.ascImg = ascImg;
    this.ascPrice = ascPrice;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout_* attributes produce no layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the CardView itself; it is added to parent by hand only
    // when attachToParent is true, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_msg_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgArticleBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message below.
    int id;
    missingId: {
      // If asc_content exists but asc_img does not, id holds R.id.asc_img at the break and
      // asc_price is never looked up.
      id = R.id.asc_content;
      TextView ascContent = ViewBindings.findChildViewById(rootView, id);
      if (ascContent == null) {
        break missingId;
      }

      id = R.id.asc_img;
      ImageFilterView ascImg = ViewBindings.findChildViewById(rootView, id);
      if (ascImg == null) {
        break missingId;
      }

      id = R.id.asc_price;
      TextView ascPrice = ViewBindings.findChildViewById(rootView, id);
      if (ascPrice == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a CardView; any other type throws
      // ClassCastException.
      return new ItemMsgArticleBinding((CardView) rootView, ascContent, ascImg, ascPrice);
    }
    // The name comes out in package:id/name form and is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
