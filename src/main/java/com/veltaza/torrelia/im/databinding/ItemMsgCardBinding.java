/*
 * Wraps the item_msg_card layout, a CardView holding an image and a nickname text, and exposes
 * those two children as typed fields. The inflate overloads create the view tree and pass it to
 * bind, which looks up card_img and then card_nick and returns a binding or throws naming the
 * missing one.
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

public final class ItemMsgCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageFilterView cardImg;

  @NonNull
  public final TextView cardNick;

  private ItemMsgCardBinding(@NonNull CardView rootView, @NonNull ImageFilterView cardImg,
      @NonNull TextView cardNick) {
    this.rootView = rootView;
    this.cardImg = cardImg;
    this.cardNick = cardNick;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root's layout_* attributes without layout params at inflate time.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the CardView itself rather than the parent; it is added
    // by hand only when asked, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_msg_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgCardBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message below.
    int id;
    missingId: {
      // card_img is looked up before card_nick, so a layout lacking both reports card_img.
      id = R.id.card_img;
      ImageFilterView cardImg = ViewBindings.findChildViewById(rootView, id);
      if (cardImg == null) {
        break missingId;
      }

      id = R.id.card_nick;
      TextView cardNick = ViewBindings.findChildViewById(rootView, id);
      if (cardNick == null) {
        break missingId;
      }

      // The layout's root has to be a CardView for this cast to succeed.
      return new ItemMsgCardBinding((CardView) rootView, cardImg, cardNick);
    }
    // Converts the failing id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
