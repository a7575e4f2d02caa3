/*
 * Inflates the item_buy_album layout, whose root is a ConstraintLayout, and exposes eight required
 * descendant views: a cover image, a Lottie animation view and six TextViews. Control runs from an
 * inflate overload into bind, which checks each id in turn. bind returns a fully populated
 * binding, or throws for the first absent id before any binding object is created. The fields are
 * public and final, so callers read them directly.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.module_live.R;

public final class ItemBuyAlbumBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView ivCover;

  @NonNull
  public final LottieAnimationView lavAlbum;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvAuthor;

  @NonNull
  public final TextView tvInr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  private ItemBuyAlbumBinding(@NonNull ConstraintLayout rootView,
      @NonNull RoundImageView ivCover, @NonNull LottieAnimationView lavAlbum,
      @NonNull TextView tvAdd, @NonNull TextView tvAuthor, @NonNull TextView tvInr,
      @NonNull TextView tvName, @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lavAlbum = lavAlbum;
    this.tvAdd = tvAdd;
    this.tvAuthor = tvAuthor;
    this.tvInr = tvInr;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBuyAlbumBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, layout params from the root's XML are not built for any container. Callers
    // that need them should use the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBuyAlbumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false. Attaching happens below only when attachToParent is
    // true, and that case needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.item_buy_album, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBuyAlbumBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before each lookup, so after a break it still names the view that was not
    // found. The order ivCover, lav_album, tvAdd, tvAuthor, tvInr, tvName, tvPrice, tvTime decides
    // which id is reported when several are missing.
    missingId: {
      id = R.id.ivCover;
      RoundImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lav_album;
      // The generic lookup result is cast to LottieAnimationView by this assignment. A view with
      // id lav_album of another class throws ClassCastException instead of breaking out.
      LottieAnimationView lavAlbum = ViewBindings.findChildViewById(rootView, id);
      if (lavAlbum == null) {
        break missingId;
      }

      id = R.id.tvAdd;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tvAuthor;
      TextView tvAuthor = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthor == null) {
        break missingId;
      }

      id = R.id.tvInr;
      TextView tvInr = ViewBindings.findChildViewById(rootView, id);
      if (tvInr == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPrice;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tvTime;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Every reference is non-null at this point. The root is cast to ConstraintLayout, which
      // throws if the inflated root has another type.
      return new ItemBuyAlbumBinding((ConstraintLayout) rootView, ivCover, lavAlbum, tvAdd,
          tvAuthor, tvInr, tvName, tvPrice, tvTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message reads
    // as "Missing required view with ID: " followed by that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
