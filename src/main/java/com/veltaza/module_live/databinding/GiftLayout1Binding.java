package com.veltaza.module_live.databinding;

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

import com.veltaza.module_live.R;

/**
 * All fields are final and set only through the private constructor, so a binding always points
 * into one view tree.
 */
public final class GiftLayout1Binding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView audienceName;

  @NonNull
  public final RelativeLayout background;

  @NonNull
  public final ImageView giftImage;

  @NonNull
  public final TextView giftName;

  @NonNull
  public final TextView giftNameTip;

  private GiftLayout1Binding(@NonNull RelativeLayout rootView, @NonNull TextView audienceName,
      @NonNull RelativeLayout background, @NonNull ImageView giftImage,
      @NonNull TextView giftName, @NonNull TextView giftNameTip) {
    this.rootView = rootView;
    this.audienceName = audienceName;
    this.background = background;
    this.giftImage = giftImage;
    this.giftName = giftName;
    this.giftNameTip = giftNameTip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftLayout1Binding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no parent-derived layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftLayout1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets it supply layout params without attaching, and inflate
    // then returns the layout's own root, which bind needs; attaching happens on the next lines.
    View root = inflater.inflate(R.layout.gift_layout1, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftLayout1Binding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing one is reported below.
    int id;
    missingId: {
      id = R.id.audience_name;
      TextView audienceName = ViewBindings.findChildViewById(rootView, id);
      if (audienceName == null) {
        break missingId;
      }

      id = R.id.background;
      RelativeLayout background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.gift_image;
      ImageView giftImage = ViewBindings.findChildViewById(rootView, id);
      if (giftImage == null) {
        break missingId;
      }

      id = R.id.gift_name;
      TextView giftName = ViewBindings.findChildViewById(rootView, id);
      if (giftName == null) {
        break missingId;
      }

      id = R.id.gift_name_tip;
      TextView giftNameTip = ViewBindings.findChildViewById(rootView, id);
      if (giftNameTip == null) {
        break missingId;
      }

      return new GiftLayout1Binding((RelativeLayout) rootView, audienceName, background, giftImage,
          giftName, giftNameTip);
    }
    // id still holds the id that failed: if audience_name and background are found but gift_image
    // is not, the message ends in id/gift_image.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
