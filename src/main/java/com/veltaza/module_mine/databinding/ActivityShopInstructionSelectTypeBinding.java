/*
 * Binds the ten views of the activity_shop_instruction_select_type layout to final fields and
 * keeps them with the LinearLayout root. Most views come in enterprise and personal business
 * pairs: a FrameLayout, an ImageView, a TextView and a plain View for each. ivNext and a title
 * view complete the set. inflate creates the tree and delegates to bind, and bind may also wrap a
 * tree built elsewhere. bind throws rather than return a partial binding.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityShopInstructionSelectTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fltEnterpriseBusiness;

  @NonNull
  public final FrameLayout fltPersonalBusiness;

  @NonNull
  public final ImageView ivEnterpriseBusiness;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPersonalBusiness;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvEnterpriseBusiness;

  @NonNull
  public final TextView tvPersonalBusiness;

  /**
   * Typed as plain View because bind only requires that a view with this ID exists, whatever its
   * class.
   */
  @NonNull
  public final View viewEnterpriseLine;

  @NonNull
  public final View viewPersonalLine;

  private ActivityShopInstructionSelectTypeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout fltEnterpriseBusiness, @NonNull FrameLayout fltPersonalBusiness,
      @NonNull ImageView ivEnterpriseBusiness, @NonNull ImageView ivNext,
      @NonNull ImageView ivPersonalBusiness, @NonNull TitleView title,
      @NonNull TextView tvEnterpriseBusiness, @NonNull TextView tvPersonalBusiness,
      @NonNull View viewEnterpriseLine, @NonNull View viewPersonalLine) {
    this.rootView = rootView;
    this.fltEnterpriseBusiness = fltEnterpriseBusiness;
    this.fltPersonalBusiness = fltPersonalBusiness;
    this.ivEnterpriseBusiness = ivEnterpriseBusiness;
    this.ivNext = ivNext;
    this.ivPersonalBusiness = ivPersonalBusiness;
    this.title = title;
    this.tvEnterpriseBusiness = tvEnterpriseBusiness;
    this.tvPersonalBusiness = tvPersonalBusiness;
    this.viewEnterpriseLine = viewEnterpriseLine;
    this.viewPersonalLine = viewPersonalLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopInstructionSelectTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopInstructionSelectTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind; the parent, if
    // given, only provides layout params here.
    View root = inflater.inflate(R.layout.activity_shop_instruction_select_type, parent, false);
    if (attachToParent) {
      // Attaching is done here by hand, which needs a non-null parent whenever attachToParent is
      // true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopInstructionSelectTypeBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Breaking out of this labeled block skips the constructor call, so the only exits are a full
    // binding or the exception below.
    missingId: {
      id = R.id.flt_enterprise_business;
      FrameLayout fltEnterpriseBusiness = ViewBindings.findChildViewById(rootView, id);
      if (fltEnterpriseBusiness == null) {
        break missingId;
      }

      id = R.id.flt_personal_business;
      FrameLayout fltPersonalBusiness = ViewBindings.findChildViewById(rootView, id);
      if (fltPersonalBusiness == null) {
        break missingId;
      }

      id = R.id.iv_enterprise_business;
      ImageView ivEnterpriseBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivEnterpriseBusiness == null) {
        break missingId;
      }

      // Lookups run in field-name order, so ivNext sits between the two business icons; if iv_next
      // and iv_personal_business are both absent, iv_next is reported.
      id = R.id.iv_next;
      ImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = R.id.iv_personal_business;
      ImageView ivPersonalBusiness = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonalBusiness == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_enterprise_business;
      TextView tvEnterpriseBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterpriseBusiness == null) {
        break missingId;
      }

      id = R.id.tv_personal_business;
      TextView tvPersonalBusiness = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalBusiness == null) {
        break missingId;
      }

      id = R.id.view_enterprise_line;
      View viewEnterpriseLine = ViewBindings.findChildViewById(rootView, id);
      if (viewEnterpriseLine == null) {
        break missingId;
      }

      id = R.id.view_personal_line;
      View viewPersonalLine = ViewBindings.findChildViewById(rootView, id);
      if (viewPersonalLine == null) {
        break missingId;
      }

      // Reached only after all ten lookups return non-null; the cast throws ClassCastException
      // when the root is not a LinearLayout.
      return new ActivityShopInstructionSelectTypeBinding((LinearLayout) rootView,
          fltEnterpriseBusiness, fltPersonalBusiness, ivEnterpriseBusiness, ivNext,
          ivPersonalBusiness, title, tvEnterpriseBusiness, tvPersonalBusiness, viewEnterpriseLine,
          viewPersonalLine);
    }
    // id names the lookup that broke out of the block, and getResourceName expands it to a
    // package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
