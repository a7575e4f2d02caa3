/*
 * Binds the dialog_region_select layout: four line views, four tab containers with four matching
 * text views for province, city, area and street, and a RecyclerView, all held by one object
 * rooted at its LinearLayout. inflate creates the root without attaching it, adds it to parent
 * only when attachToParent is true, and hands it to bind. bind searches the thirteen children in a
 * fixed order (lines, then tab containers, then the RecyclerView, then text views) and throws
 * naming the first one it cannot find.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;

/**
 * Each public field is set once in the constructor from the matching lookup in bind and is never
 * reassigned, so a holder either has all thirteen views or was never built.
 */
public final class DialogRegionSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View lineView1;

  @NonNull
  public final View lineView2;

  @NonNull
  public final View lineView3;

  @NonNull
  public final View lineView4;

  @NonNull
  public final LinearLayout llTabArea;

  @NonNull
  public final LinearLayout llTabCity;

  @NonNull
  public final LinearLayout llTabProvince;

  @NonNull
  public final LinearLayout llTabStreet;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvProvince;

  @NonNull
  public final TextView tvStreet;

  private DialogRegionSelectBinding(@NonNull LinearLayout rootView, @NonNull View lineView1,
      @NonNull View lineView2, @NonNull View lineView3, @NonNull View lineView4,
      @NonNull LinearLayout llTabArea, @NonNull LinearLayout llTabCity,
      @NonNull LinearLayout llTabProvince, @NonNull LinearLayout llTabStreet,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvArea, @NonNull TextView tvCity,
      @NonNull TextView tvProvince, @NonNull TextView tvStreet) {
    this.rootView = rootView;
    this.lineView1 = lineView1;
    this.lineView2 = lineView2;
    this.lineView3 = lineView3;
    this.lineView4 = lineView4;
    this.llTabArea = llTabArea;
    this.llTabCity = llTabCity;
    this.llTabProvince = llTabProvince;
    this.llTabStreet = llTabStreet;
    this.recyclerView = recyclerView;
    this.tvArea = tvArea;
    this.tvCity = tvCity;
    this.tvProvince = tvProvince;
    this.tvStreet = tvStreet;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRegionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRegionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false attachToRoot argument keeps the root detached so bind receives the layout's own
    // root; parent must be non-null whenever attachToParent is true, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.dialog_region_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRegionSelectBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and each failure breaks here with id unchanged; for
    // instance, if all four line views are found but ll_tab_city is absent, the error names
    // ll_tab_city and nothing after it, such as the RecyclerView or text views, is searched.
    missingId: {
      id = R.id.line_view1;
      View lineView1 = ViewBindings.findChildViewById(rootView, id);
      if (lineView1 == null) {
        break missingId;
      }

      id = R.id.line_view2;
      View lineView2 = ViewBindings.findChildViewById(rootView, id);
      if (lineView2 == null) {
        break missingId;
      }

      id = R.id.line_view3;
      View lineView3 = ViewBindings.findChildViewById(rootView, id);
      if (lineView3 == null) {
        break missingId;
      }

      id = R.id.line_view4;
      View lineView4 = ViewBindings.findChildViewById(rootView, id);
      if (lineView4 == null) {
        break missingId;
      }

      id = R.id.ll_tab_area;
      LinearLayout llTabArea = ViewBindings.findChildViewById(rootView, id);
      if (llTabArea == null) {
        break missingId;
      }

      id = R.id.ll_tab_city;
      LinearLayout llTabCity = ViewBindings.findChildViewById(rootView, id);
      if (llTabCity == null) {
        break missingId;
      }

      id = R.id.ll_tab_province;
      LinearLayout llTabProvince = ViewBindings.findChildViewById(rootView, id);
      if (llTabProvince == null) {
        break missingId;
      }

      id = R.id.ll_tab_street;
      LinearLayout llTabStreet = ViewBindings.findChildViewById(rootView, id);
      if (llTabStreet == null) {
        break missingId;
      }

      // The RecyclerView is only located here; no adapter or layout manager is attached by this
      // code.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_area;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tv_city;
      TextView tvCity = ViewBindings.findChildViewById(rootView, id);
      if (tvCity == null) {
        break missingId;
      }

      id = R.id.tv_province;
      TextView tvProvince = ViewBindings.findChildViewById(rootView, id);
      if (tvProvince == null) {
        break missingId;
      }

      id = R.id.tv_street;
      TextView tvStreet = ViewBindings.findChildViewById(rootView, id);
      if (tvStreet == null) {
        break missingId;
      }

      // The constructor takes the views in the same order they were found; the root must be a
      // LinearLayout for the cast, which runs only after all thirteen lookups succeed.
      return new DialogRegionSelectBinding((LinearLayout) rootView, lineView1, lineView2, lineView3,
          lineView4, llTabArea, llTabCity, llTabProvince, llTabStreet, recyclerView, tvArea, tvCity,
          tvProvince, tvStreet);
    }
    // getResourceName turns the failing id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
