/*
 * Binds the activity_shop_address_create layout to twelve typed views under a RelativeLayout root.
 * The views are three EditTexts, a FrameLayout, a TitleView from com.veltaza.library.view, a
 * ToggleButton and six TextViews. Inflate produces the tree and optionally attaches it to a
 * parent, then calls bind. Bind finds each view by id in a fixed order, and any missing one aborts
 * construction with a NullPointerException. After a successful bind, every field is set and final,
 * so callers read the views straight from the binding.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_shop.R;

/**
 * Instances exist only through bind, which calls the private constructor once every lookup has
 * returned a view.
 */
public final class ActivityShopAddressCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText editAddressDetail;

  @NonNull
  public final EditText editMobile;

  @NonNull
  public final EditText editName;

  @NonNull
  public final FrameLayout llRegionSelect;

  /**
   * This TitleView comes from com.veltaza.library.view, not the com.veltaza.library.ui class used by the
   * red-packet binding. The layout must declare this one.
   */
  @NonNull
  public final TitleView titleView;

  @NonNull
  public final ToggleButton toggleBtn;

  @NonNull
  public final TextView tvAddressDefaultLabel;

  @NonNull
  public final TextView tvRegion;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTagCompany;

  @NonNull
  public final TextView tvTagHome;

  @NonNull
  public final TextView tvTagSchool;

  private ActivityShopAddressCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText editAddressDetail, @NonNull EditText editMobile, @NonNull EditText editName,
      @NonNull FrameLayout llRegionSelect, @NonNull TitleView titleView,
      @NonNull ToggleButton toggleBtn, @NonNull TextView tvAddressDefaultLabel,
      @NonNull TextView tvRegion, @NonNull TextView tvSave, @NonNull TextView tvTagCompany,
      @NonNull TextView tvTagHome, @NonNull TextView tvTagSchool) {
    this.rootView = rootView;
    this.editAddressDetail = editAddressDetail;
    this.editMobile = editMobile;
    this.editName = editName;
    this.llRegionSelect = llRegionSelect;
    this.titleView = titleView;
    this.toggleBtn = toggleBtn;
    this.tvAddressDefaultLabel = tvAddressDefaultLabel;
    this.tvRegion = tvRegion;
    this.tvSave = tvSave;
    this.tvTagCompany = tvTagCompany;
    this.tvTagHome = tvTagHome;
    this.tvTagSchool = tvTagSchool;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopAddressCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so the root keeps its own layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopAddressCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false; the parent only shapes layout params. Real attachment is the
    // addView below, which throws if parent is null while attachToParent is true.
    View root = inflater.inflate(R.layout.activity_shop_address_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopAddressCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The twelve lookups stop at the first null. id is assigned before each search, so after the
    // break it identifies exactly the view that was absent. If edit_mobile and tv_save are both
    // missing, only edit_mobile is reported, because it is looked up first.
    missingId: {
      id = R.id.edit_address_detail;
      // The generic return type means a view with this id that is not an EditText throws
      // ClassCastException at this assignment.
      EditText editAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (editAddressDetail == null) {
        break missingId;
      }

      id = R.id.edit_mobile;
      EditText editMobile = ViewBindings.findChildViewById(rootView, id);
      if (editMobile == null) {
        break missingId;
      }

      id = R.id.edit_name;
      EditText editName = ViewBindings.findChildViewById(rootView, id);
      if (editName == null) {
        break missingId;
      }

      id = R.id.ll_region_select;
      FrameLayout llRegionSelect = ViewBindings.findChildViewById(rootView, id);
      if (llRegionSelect == null) {
        break missingId;
      }

      // R.id.title_view is the same constant the red-packet binding uses. Which view it finds
      // depends only on the tree passed in as rootView, and here that view must be the
      // library.view TitleView.
      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.toggle_btn;
      // Requires the layout to declare a ToggleButton under toggle_btn; a plain Switch or CheckBox
      // would fail the type check here.
      ToggleButton toggleBtn = ViewBindings.findChildViewById(rootView, id);
      if (toggleBtn == null) {
        break missingId;
      }

      id = R.id.tv_address_default_label;
      TextView tvAddressDefaultLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDefaultLabel == null) {
        break missingId;
      }

      id = R.id.tv_region;
      TextView tvRegion = ViewBindings.findChildViewById(rootView, id);
      if (tvRegion == null) {
        break missingId;
      }

      id = R.id.tv_save;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tv_tag_company;
      TextView tvTagCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvTagCompany == null) {
        break missingId;
      }

      id = R.id.tv_tag_home;
      TextView tvTagHome = ViewBindings.findChildViewById(rootView, id);
      if (tvTagHome == null) {
        break missingId;
      }

      id = R.id.tv_tag_school;
      TextView tvTagSchool = ViewBindings.findChildViewById(rootView, id);
      if (tvTagSchool == null) {
        break missingId;
      }

      // Assumes the layout's root is a RelativeLayout; another root type throws ClassCastException
      // here.
      return new ActivityShopAddressCreateBinding((RelativeLayout) rootView, editAddressDetail,
          editMobile, editName, llRegionSelect, titleView, toggleBtn, tvAddressDefaultLabel,
          tvRegion, tvSave, tvTagCompany, tvTagHome, tvTagSchool);
    }
    // The numeric id is mapped back to its resource name so the message identifies the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
