/*
 * Binds the activity_location_show layout, whose root is a FrameLayout, to a back image, a map
 * view and three text views. inflate builds the tree and passes its root to bind. bind fetches
 * each child by id, in field order, and either returns a fully filled object or throws naming the
 * first id it could not find.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.veltaza.torrelia.im.R;

public final class ActivityLocationShowBinding implements ViewBinding {
  /**
   * Typed as FrameLayout, matching the cast in bind; getRoot returns it unchanged.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final MapView mapview;

  @NonNull
  public final TextView txtAddress;

  @NonNull
  public final TextView txtBuildingName;

  @NonNull
  public final TextView txtNav;

  /**
   * Only bind calls this, after every lookup has returned a non-null view.
   */
  private ActivityLocationShowBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgBack,
      @NonNull MapView mapview, @NonNull TextView txtAddress, @NonNull TextView txtBuildingName,
      @NonNull TextView txtNav) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.mapview = mapview;
    this.txtAddress = txtAddress;
    this.txtBuildingName = txtBuildingName;
    this.txtNav = txtNav;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationShowBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach, so the caller must add getRoot
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_location_show, parent, false);
    // addView is called on parent, so a true flag with a null parent is not allowed.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationShowBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its resource name.
    int id;
    // The checks run in field order: img_back, mapview, txt_address, txt_buildingName, txt_nav.
    // When more than one is absent, only the earliest in this order is reported.
    missingId: {
      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.mapview;
      MapView mapview = ViewBindings.findChildViewById(rootView, id);
      if (mapview == null) {
        break missingId;
      }

      id = R.id.txt_address;
      TextView txtAddress = ViewBindings.findChildViewById(rootView, id);
      if (txtAddress == null) {
        break missingId;
      }

      id = R.id.txt_buildingName;
      TextView txtBuildingName = ViewBindings.findChildViewById(rootView, id);
      if (txtBuildingName == null) {
        break missingId;
      }

      id = R.id.txt_nav;
      TextView txtNav = ViewBindings.findChildViewById(rootView, id);
      if (txtNav == null) {
        break missingId;
      }

      // Every lookup succeeded at this point, so each field of the new object is non-null.
      return new ActivityLocationShowBinding((FrameLayout) rootView, imgBack, mapview, txtAddress,
          txtBuildingName, txtNav);
    }
    // getResourceName returns the package:type/entry form, so a missing txt_nav is reported as the
    // package name followed by ":id/txt_nav".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
