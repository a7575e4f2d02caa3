/*
 * Looks up the views of the activity_city_location layout and keeps them as final fields beside a
 * LinearLayout root, without the data binding runtime. Both inflate overloads inflate the layout
 * and hand the root to bind. bind finds each required child by id in a fixed order and builds the
 * instance only when all eight are present. A missing child ends the lookup at once with a
 * NullPointerException naming that id's resource, so a layout that drops a view fails at bind
 * time.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;
import com.veltaza.module_common.utils.icezutils.AZWaveSideBarView;

public final class ActivityCityLocationBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. It is private, so callers reach it only
   * through the ViewBinding contract.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCity;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final AZWaveSideBarView phoneCodeAzsb;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvLetter;

  private ActivityCityLocationBinding(@NonNull LinearLayout rootView, @NonNull EditText etCity,
      @NonNull ImageView ivClear, @NonNull ImageView ivClose, @NonNull LinearLayout layout,
      @NonNull AZWaveSideBarView phoneCodeAzsb, @NonNull RecyclerView rv,
      @NonNull TextView tvCancel, @NonNull TextView tvLetter) {
    this.rootView = rootView;
    this.etCity = etCity;
    this.ivClear = ivClear;
    this.ivClose = ivClose;
    this.layout = layout;
    this.phoneCodeAzsb = phoneCodeAzsb;
    this.rv = rv;
    this.tvCancel = tvCancel;
    this.tvLetter = tvLetter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root element's layout attributes have no container to
    // resolve against and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so that the layout root itself comes back, not the parent.
    // Passing parent still lets the inflater build layout params for the root.
    View root = inflater.inflate(R.layout.activity_city_location, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCityLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.et_city;
      EditText etCity = ViewBindings.findChildViewById(rootView, id);
      if (etCity == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.phone_code_azsb;
      AZWaveSideBarView phoneCodeAzsb = ViewBindings.findChildViewById(rootView, id);
      if (phoneCodeAzsb == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_letter;
      TextView tvLetter = ViewBindings.findChildViewById(rootView, id);
      if (tvLetter == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout; any other root type throws
      // ClassCastException here after all lookups succeed.
      return new ActivityCityLocationBinding((LinearLayout) rootView, etCity, ivClear, ivClose,
          layout, phoneCodeAzsb, rv, tvCancel, tvLetter);
    }
    // Reached only through a break, so id holds the id of the first failed lookup. For example, a
    // layout that has the first five views but lacks rv yields R.id.rv's resource name in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
