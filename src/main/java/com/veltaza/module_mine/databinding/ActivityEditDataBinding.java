/*
 * Turns an inflated activity_edit_data layout into one object of final, typed view references.
 * Both inflate overloads inflate that layout and pass the root to bind, and callers may also call
 * bind directly on a root they already hold. bind looks up twenty required ids under the root and
 * calls the private constructor only when every lookup succeeds, so a returned binding never holds
 * a null view. The root must be a RelativeLayout, which getRoot then returns without a cast.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityEditDataBinding implements ViewBinding {
  /**
   * Private because callers reach it only through getRoot; its RelativeLayout type is guaranteed
   * by the cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field is set once in the constructor and gives direct access to one child view;
   * all are non-null because bind refuses to construct a binding with a missing one.
   */
  @NonNull
  public final TextView btnEditDataAuth;

  /**
   * The female and male boxes are bound as two independent CheckBox fields, and this binding sets
   * up no link between their checked states.
   */
  @NonNull
  public final CheckBox cbEditDataFemale;

  @NonNull
  public final CheckBox cbEditDataMale;

  @NonNull
  public final ImageView civEditDataPicture;

  /**
   * EmptyLayout, HyperTextView and TitleView come from the shared library module, and the layout
   * must declare these classes or subclasses under the matching ids for the assignments in bind to
   * succeed.
   */
  @NonNull
  public final EmptyLayout empty;

  @NonNull
  public final ImageView ivTorrelia;

  @NonNull
  public final RelativeLayout rlArea;

  @NonNull
  public final TextView tvAreaLabel;

  @NonNull
  public final HyperTextView tvEditDataAddress;

  @NonNull
  public final HyperTextView tvEditDataArea;

  @NonNull
  public final HyperTextView tvEditDataBirthday;

  @NonNull
  public final HyperTextView tvEditDataTorreLiaNumber;

  @NonNull
  public final HyperTextView tvEditDataNickname;

  @NonNull
  public final HyperTextView tvEditDataPhone;

  @NonNull
  public final HyperTextView tvEditDataSignature;

  @NonNull
  public final TitleView tvEditDataTitle;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvNickLabel;

  @NonNull
  public final TextView tvSign;

  /**
   * Typed as plain View, so any view class placed under view_line satisfies the binding.
   */
  @NonNull
  public final View viewLine;

  /**
   * Only bind calls this, after every lookup has passed; many parameters share a type, such as the
   * seven HyperTextViews, so a reordered argument would compile and silently swap fields.
   */
  private ActivityEditDataBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnEditDataAuth, @NonNull CheckBox cbEditDataFemale,
      @NonNull CheckBox cbEditDataMale, @NonNull ImageView civEditDataPicture,
      @NonNull EmptyLayout empty, @NonNull ImageView ivTorrelia, @NonNull RelativeLayout rlArea,
      @NonNull TextView tvAreaLabel, @NonNull HyperTextView tvEditDataAddress,
      @NonNull HyperTextView tvEditDataArea, @NonNull HyperTextView tvEditDataBirthday,
      @NonNull HyperTextView tvEditDataTorreLiaNumber, @NonNull HyperTextView tvEditDataNickname,
      @NonNull HyperTextView tvEditDataPhone, @NonNull HyperTextView tvEditDataSignature,
      @NonNull TitleView tvEditDataTitle, @NonNull TextView tvMiao, @NonNull TextView tvNickLabel,
      @NonNull TextView tvSign, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnEditDataAuth = btnEditDataAuth;
    this.cbEditDataFemale = cbEditDataFemale;
    this.cbEditDataMale = cbEditDataMale;
    this.civEditDataPicture = civEditDataPicture;
    this.empty = empty;
    this.ivTorrelia = ivTorrelia;
    this.rlArea = rlArea;
    this.tvAreaLabel = tvAreaLabel;
    this.tvEditDataAddress = tvEditDataAddress;
    this.tvEditDataArea = tvEditDataArea;
    this.tvEditDataBirthday = tvEditDataBirthday;
    this.tvEditDataTorreLiaNumber = tvEditDataTorreLiaNumber;
    this.tvEditDataNickname = tvEditDataNickname;
    this.tvEditDataPhone = tvEditDataPhone;
    this.tvEditDataSignature = tvEditDataSignature;
    this.tvEditDataTitle = tvEditDataTitle;
    this.tvMiao = tvMiao;
    this.tvNickLabel = tvNickLabel;
    this.tvSign = tvSign;
    this.viewLine = viewLine;
  }

  /**
   * Returns the same root instance that bind received, on every call.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root is neither attached nor given layout
   * params from a container.
   */
  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEditDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the new layout root rather than the parent, while
    // a non-null parent still supplies layout params; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_edit_data, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root is bound the same way whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static ActivityEditDataBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // Any failed null check jumps straight past the return to the error path with break; the block
    // cannot end normally because it finishes with a return.
    missingId: {
      // Lookups run in the order shown, so only the first missing view is reported; with both
      // tv_edit_data_phone and view_line absent, the error names tv_edit_data_phone.
      id = R.id.btn_edit_data_auth;
      TextView btnEditDataAuth = ViewBindings.findChildViewById(rootView, id);
      if (btnEditDataAuth == null) {
        break missingId;
      }

      id = R.id.cb_edit_data_female;
      CheckBox cbEditDataFemale = ViewBindings.findChildViewById(rootView, id);
      if (cbEditDataFemale == null) {
        break missingId;
      }

      id = R.id.cb_edit_data_male;
      CheckBox cbEditDataMale = ViewBindings.findChildViewById(rootView, id);
      if (cbEditDataMale == null) {
        break missingId;
      }

      id = R.id.civ_edit_data_picture;
      ImageView civEditDataPicture = ViewBindings.findChildViewById(rootView, id);
      if (civEditDataPicture == null) {
        break missingId;
      }

      id = R.id.empty;
      // findChildViewById is generic, so a view of the wrong class under this id fails at this
      // assignment with ClassCastException instead of yielding null.
      EmptyLayout empty = ViewBindings.findChildViewById(rootView, id);
      if (empty == null) {
        break missingId;
      }

      id = R.id.iv_torrelia;
      ImageView ivTorrelia = ViewBindings.findChildViewById(rootView, id);
      if (ivTorrelia == null) {
        break missingId;
      }

      id = R.id.rl_area;
      RelativeLayout rlArea = ViewBindings.findChildViewById(rootView, id);
      if (rlArea == null) {
        break missingId;
      }

      id = R.id.tv_area_label;
      TextView tvAreaLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaLabel == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_address;
      HyperTextView tvEditDataAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataAddress == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_area;
      HyperTextView tvEditDataArea = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataArea == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_birthday;
      HyperTextView tvEditDataBirthday = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataBirthday == null) {
        break missingId;
      }

      // This id uses mixed case, tv_edit_data_torreLiaNumber, and must match the layout's spelling
      // exactly.
      id = R.id.tv_edit_data_torreLiaNumber;
      HyperTextView tvEditDataTorreLiaNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataTorreLiaNumber == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_nickname;
      HyperTextView tvEditDataNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataNickname == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_phone;
      HyperTextView tvEditDataPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataPhone == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_signature;
      HyperTextView tvEditDataSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataSignature == null) {
        break missingId;
      }

      id = R.id.tv_edit_data_title;
      TitleView tvEditDataTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvEditDataTitle == null) {
        break missingId;
      }

      id = R.id.tv_miao;
      TextView tvMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvMiao == null) {
        break missingId;
      }

      id = R.id.tv_nick_label;
      TextView tvNickLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvNickLabel == null) {
        break missingId;
      }

      id = R.id.tv_sign;
      TextView tvSign = ViewBindings.findChildViewById(rootView, id);
      if (tvSign == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This cast runs only after all lookups have passed, so a root that is not a RelativeLayout
      // throws ClassCastException here rather than the missing-view error.
      return new ActivityEditDataBinding((RelativeLayout) rootView, btnEditDataAuth,
          cbEditDataFemale, cbEditDataMale, civEditDataPicture, empty, ivTorrelia, rlArea,
          tvAreaLabel, tvEditDataAddress, tvEditDataArea, tvEditDataBirthday,
          tvEditDataTorreLiaNumber, tvEditDataNickname, tvEditDataPhone, tvEditDataSignature,
          tvEditDataTitle, tvMiao, tvNickLabel, tvSign, viewLine);
    }
    // getResourceName turns the int id into its package:type/entry form, so a missing phone field
    // is reported with a name ending in id/tv_edit_data_phone.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps callers from ever receiving a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
