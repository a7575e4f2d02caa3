/*
 * Binds all eighteen views of the activity_shop_applyfor layout to final fields and keeps them
 * with the LinearLayout root: five EditTexts, six FrameLayouts, six TextViews and a title view.
 * inflate creates the tree and passes it to bind. bind searches for each view by ID in a fixed
 * order and constructs the binding only once every lookup succeeds. A caller holding one instance
 * reads etCompanyName, etPhone and the other fields directly. No field is ever reassigned, so
 * rebinding requires a new call to bind or inflate.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityShopApplyforBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it as a LinearLayout so callers need
   * no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etCompanyName;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final EditText etIdNum;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final FrameLayout fltCompanyName;

  @NonNull
  public final FrameLayout fltContact;

  @NonNull
  public final FrameLayout fltContactPone;

  @NonNull
  public final FrameLayout fltEmail;

  @NonNull
  public final FrameLayout fltIdNum;

  @NonNull
  public final FrameLayout fltIdentitySelect;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvIdNumTitle;

  @NonNull
  public final TextView tvIdentity;

  @NonNull
  public final TextView tvMessageType;

  @NonNull
  public final TextView tvNameTitle;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPhoneTitle;

  /**
   * Private so that instances come only from bind, which passes only views it actually found in
   * the tree under rootView.
   */
  private ActivityShopApplyforBinding(@NonNull LinearLayout rootView, @NonNull EditText etCompanyName,
      @NonNull EditText etContactName, @NonNull EditText etEmail, @NonNull EditText etIdNum,
      @NonNull EditText etPhone, @NonNull FrameLayout fltCompanyName,
      @NonNull FrameLayout fltContact, @NonNull FrameLayout fltContactPone,
      @NonNull FrameLayout fltEmail, @NonNull FrameLayout fltIdNum,
      @NonNull FrameLayout fltIdentitySelect, @NonNull TitleView titleView,
      @NonNull TextView tvIdNumTitle, @NonNull TextView tvIdentity, @NonNull TextView tvMessageType,
      @NonNull TextView tvNameTitle, @NonNull TextView tvNext, @NonNull TextView tvPhoneTitle) {
    this.rootView = rootView;
    this.etCompanyName = etCompanyName;
    this.etContactName = etContactName;
    this.etEmail = etEmail;
    this.etIdNum = etIdNum;
    this.etPhone = etPhone;
    this.fltCompanyName = fltCompanyName;
    this.fltContact = fltContact;
    this.fltContactPone = fltContactPone;
    this.fltEmail = fltEmail;
    this.fltIdNum = fltIdNum;
    this.fltIdentitySelect = fltIdentitySelect;
    this.titleView = titleView;
    this.tvIdNumTitle = tvIdNumTitle;
    this.tvIdentity = tvIdentity;
    this.tvMessageType = tvMessageType;
    this.tvNameTitle = tvNameTitle;
    this.tvNext = tvNext;
    this.tvPhoneTitle = tvPhoneTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that was bound, narrowed to LinearLayout, which satisfies
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static ActivityShopApplyforBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent: the root is neither attached nor given a
    // parent's layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopApplyforBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root, not the parent; a supplied
    // parent still determines the root's layout params.
    View root = inflater.inflate(R.layout.activity_shop_applyfor, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true; the root is added at the end
      // of the parent's children.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopApplyforBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out of this block to the error path below and skips the
    // constructor, so no partly filled binding is ever returned.
    missingId: {
      id = R.id.et_company_name;
      EditText etCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (etCompanyName == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.et_id_num;
      EditText etIdNum = ViewBindings.findChildViewById(rootView, id);
      if (etIdNum == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.flt_company_name;
      FrameLayout fltCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (fltCompanyName == null) {
        break missingId;
      }

      id = R.id.flt_contact;
      FrameLayout fltContact = ViewBindings.findChildViewById(rootView, id);
      if (fltContact == null) {
        break missingId;
      }

      id = R.id.flt_contact_pone;
      FrameLayout fltContactPone = ViewBindings.findChildViewById(rootView, id);
      if (fltContactPone == null) {
        break missingId;
      }

      id = R.id.flt_email;
      FrameLayout fltEmail = ViewBindings.findChildViewById(rootView, id);
      if (fltEmail == null) {
        break missingId;
      }

      id = R.id.flt_id_num;
      FrameLayout fltIdNum = ViewBindings.findChildViewById(rootView, id);
      if (fltIdNum == null) {
        break missingId;
      }

      // fltIdentitySelect is checked after fltIdNum, so if both are absent the error names
      // flt_id_num.
      id = R.id.flt_identity_select;
      FrameLayout fltIdentitySelect = ViewBindings.findChildViewById(rootView, id);
      if (fltIdentitySelect == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_id_num_title;
      TextView tvIdNumTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvIdNumTitle == null) {
        break missingId;
      }

      id = R.id.tv_identity;
      TextView tvIdentity = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentity == null) {
        break missingId;
      }

      id = R.id.tv_message_type;
      TextView tvMessageType = ViewBindings.findChildViewById(rootView, id);
      if (tvMessageType == null) {
        break missingId;
      }

      id = R.id.tv_name_title;
      TextView tvNameTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNameTitle == null) {
        break missingId;
      }

      id = R.id.tv_next;
      TextView tvNext = ViewBindings.findChildViewById(rootView, id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tv_phone_title;
      TextView tvPhoneTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneTitle == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ActivityShopApplyforBinding((LinearLayout) rootView, etCompanyName, etContactName,
          etEmail, etIdNum, etPhone, fltCompanyName, fltContact, fltContactPone, fltEmail,
          fltIdNum, fltIdentitySelect, titleView, tvIdNumTitle, tvIdentity, tvMessageType,
          tvNameTitle, tvNext, tvPhoneTitle);
    }
    // id is the last ID assigned in the block, which is the one whose lookup returned null;
    // getResourceName gives its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // For example, a layout lacking tv_next fails here with that name in the message, instead of
    // producing a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
