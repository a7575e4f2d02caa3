/*
 * Wraps the address picker layout so callers reach its eleven named child views through final
 * fields instead of repeated id lookups. Either inflate overload creates the layout detached and
 * hands the new root to bind. bind resolves every child id under that root in a fixed order and
 * passes the results to the private constructor. Once bind succeeds, the instance holds fixed
 * references that it never re-queries or updates, so they refer only to that one inflated tree.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

public final class AddressPickerLayoutBinding implements ViewBinding {
  /**
   * Outermost view of the inflated layout: the same object passed to bind, cast to RelativeLayout,
   * and the value getRoot exposes.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView addressCityText;

  @NonNull
  public final ImageView addressCloseImage;

  @NonNull
  public final TextView addressDistrictText;

  /**
   * Typed as plain View, so callers get only View methods here without a cast of their own.
   */
  @NonNull
  public final View addressIndicator;

  @NonNull
  public final RelativeLayout addressProgressBar;

  @NonNull
  public final TextView addressProvinceText;

  @NonNull
  public final RecyclerView addressRecycler;

  @NonNull
  public final TextView addressStreetText;

  @NonNull
  public final RelativeLayout addressTabLayout;

  @NonNull
  public final RelativeLayout addressTitleLayout;

  @NonNull
  public final TextView tvAddressTitle;

  /**
   * Private so an instance only comes from bind, where every argument has already been found
   * non-null; the references are stored as given with no further checks.
   */
  private AddressPickerLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView addressCityText, @NonNull ImageView addressCloseImage,
      @NonNull TextView addressDistrictText, @NonNull View addressIndicator,
      @NonNull RelativeLayout addressProgressBar, @NonNull TextView addressProvinceText,
      @NonNull RecyclerView addressRecycler, @NonNull TextView addressStreetText,
      @NonNull RelativeLayout addressTabLayout, @NonNull RelativeLayout addressTitleLayout,
      @NonNull TextView tvAddressTitle) {
    this.rootView = rootView;
    this.addressCityText = addressCityText;
    this.addressCloseImage = addressCloseImage;
    this.addressDistrictText = addressDistrictText;
    this.addressIndicator = addressIndicator;
    this.addressProgressBar = addressProgressBar;
    this.addressProvinceText = addressProvinceText;
    this.addressRecycler = addressRecycler;
    this.addressStreetText = addressStreetText;
    this.addressTabLayout = addressTabLayout;
    this.addressTitleLayout = addressTitleLayout;
    this.tvAddressTitle = tvAddressTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AddressPickerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot generate layout params from a parent, and the root is
    // never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddressPickerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated detached, and parent is passed only so layout params can be
    // generated from it. Attachment is left to the check below, so attachToParent alone decides
    // it. When that flag is true, parent must be non-null or the addView call throws.
    View root = inflater.inflate(R.layout.address_picker_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the new root rather than parent, so lookups stay within this layout's tree.
    return bind(root);
  }

  @NonNull
  public static AddressPickerLayoutBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, reported if that view is missing.
    int id;
    // Each lookup that comes back null breaks out of this block with id still set to the id just
    // tried. Success returns from inside, so the code after the block runs only when a view is
    // missing.
    missingId: {
      id = R.id.address_city_text;
      // findChildViewById searches rootView's child views and returns null when the id is absent
      // there.
      TextView addressCityText = ViewBindings.findChildViewById(rootView, id);
      if (addressCityText == null) {
        break missingId;
      }

      id = R.id.address_close_image;
      ImageView addressCloseImage = ViewBindings.findChildViewById(rootView, id);
      if (addressCloseImage == null) {
        break missingId;
      }

      id = R.id.address_district_text;
      TextView addressDistrictText = ViewBindings.findChildViewById(rootView, id);
      if (addressDistrictText == null) {
        break missingId;
      }

      id = R.id.address_indicator;
      View addressIndicator = ViewBindings.findChildViewById(rootView, id);
      if (addressIndicator == null) {
        break missingId;
      }

      id = R.id.address_progress_bar;
      RelativeLayout addressProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressProgressBar == null) {
        break missingId;
      }

      id = R.id.address_province_text;
      TextView addressProvinceText = ViewBindings.findChildViewById(rootView, id);
      if (addressProvinceText == null) {
        break missingId;
      }

      id = R.id.address_recycler;
      RecyclerView addressRecycler = ViewBindings.findChildViewById(rootView, id);
      if (addressRecycler == null) {
        break missingId;
      }

      id = R.id.address_street_text;
      TextView addressStreetText = ViewBindings.findChildViewById(rootView, id);
      if (addressStreetText == null) {
        break missingId;
      }

      id = R.id.address_tab_layout;
      RelativeLayout addressTabLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTabLayout == null) {
        break missingId;
      }

      id = R.id.address_title_layout;
      RelativeLayout addressTitleLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressTitleLayout == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; any other root type throws ClassCastException here,
      // after all eleven lookups have succeeded.
      return new AddressPickerLayoutBinding((RelativeLayout) rootView, addressCityText,
          addressCloseImage, addressDistrictText, addressIndicator, addressProgressBar,
          addressProvinceText, addressRecycler, addressStreetText, addressTabLayout,
          addressTitleLayout, tvAddressTitle);
    }
    // Example: if address_recycler is absent, the first six lookups succeed and id is left at
    // R.id.address_recycler. The message then reads "Missing required view with ID: " followed by
    // the full resource name, such as pkg:id/address_recycler.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
