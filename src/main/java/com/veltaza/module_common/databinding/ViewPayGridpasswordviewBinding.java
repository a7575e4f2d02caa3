/*
 * Binds the view_pay_gridpasswordview layout: a FrameLayout root holding a PassGuardEdit with id
 * inputView plus six text views tv_pwd_1 to tv_pwd_6. The inflate overloads create the hierarchy
 * and pass it to bind. bind resolves the seven children in a fixed order and throws on the first
 * one missing. It differs from the other grid binding only in the input view's type and the layout
 * it inflates.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.passguard.PassGuardEdit;

import com.veltaza.module_common.R;

public final class ViewPayGridpasswordviewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PassGuardEdit inputView;

  @NonNull
  public final TextView tvPwd1;

  @NonNull
  public final TextView tvPwd2;

  @NonNull
  public final TextView tvPwd3;

  @NonNull
  public final TextView tvPwd4;

  @NonNull
  public final TextView tvPwd5;

  @NonNull
  public final TextView tvPwd6;

  /**
   * Private constructor; bind is the only path, and it supplies all seven views non-null.
   */
  private ViewPayGridpasswordviewBinding(@NonNull FrameLayout rootView,
      @NonNull PassGuardEdit inputView, @NonNull TextView tvPwd1, @NonNull TextView tvPwd2,
      @NonNull TextView tvPwd3, @NonNull TextView tvPwd4, @NonNull TextView tvPwd5,
      @NonNull TextView tvPwd6) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
    this.tvPwd5 = tvPwd5;
    this.tvPwd6 = tvPwd6;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewPayGridpasswordviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflate: a null parent and false attachToParent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayGridpasswordviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself. An explicit addView handles attachment,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.view_pay_gridpasswordview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayGridpasswordviewBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The view at inputView must be a PassGuardEdit; the lookup's generic return is assigned to
      // that type here.
      PassGuardEdit inputView = ViewBindings.findChildViewById(rootView, R.id.inputView);
      if (inputView == null) {
        id = R.id.inputView;
        break missingId;
      }

      TextView tvPwd1 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_1);
      if (tvPwd1 == null) {
        id = R.id.tv_pwd_1;
        break missingId;
      }

      TextView tvPwd2 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_2);
      if (tvPwd2 == null) {
        id = R.id.tv_pwd_2;
        break missingId;
      }

      TextView tvPwd3 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_3);
      if (tvPwd3 == null) {
        id = R.id.tv_pwd_3;
        break missingId;
      }

      TextView tvPwd4 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_4);
      if (tvPwd4 == null) {
        id = R.id.tv_pwd_4;
        break missingId;
      }

      TextView tvPwd5 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_5);
      if (tvPwd5 == null) {
        id = R.id.tv_pwd_5;
        break missingId;
      }

      TextView tvPwd6 = ViewBindings.findChildViewById(rootView, R.id.tv_pwd_6);
      if (tvPwd6 == null) {
        id = R.id.tv_pwd_6;
        break missingId;
      }

      // Reached only after all seven lookups succeed; the root must be a FrameLayout.
      return new ViewPayGridpasswordviewBinding((FrameLayout) rootView, inputView, tvPwd1, tvPwd2,
          tvPwd3, tvPwd4, tvPwd5, tvPwd6);
    }
    // Reached only by a break, with id set to the first absent child. If inputView itself is
    // missing, none of the text views are looked up and the message names inputView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
