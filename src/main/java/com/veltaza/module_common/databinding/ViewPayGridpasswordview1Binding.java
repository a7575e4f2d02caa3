/*
 * Binds the view_pay_gridpasswordview1 layout: a FrameLayout root, one ImeDelBugFixedEditText with
 * id inputView, and six text views tv_pwd_1 to tv_pwd_6. Callers inflate through this class or
 * bind an existing view. bind checks the children in declaration order, constructs the binding
 * once all seven resolve, and otherwise throws naming the first id it could not find.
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

import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.passwordview.ImeDelBugFixedEditText;

public final class ViewPayGridpasswordview1Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImeDelBugFixedEditText inputView;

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
   * Reachable only from bind, so no field can be null once an instance exists.
   */
  private ViewPayGridpasswordview1Binding(@NonNull FrameLayout rootView,
      @NonNull ImeDelBugFixedEditText inputView, @NonNull TextView tvPwd1, @NonNull TextView tvPwd2,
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
  public static ViewPayGridpasswordview1Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent or attachment; the caller adds the root later if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewPayGridpasswordview1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so the root is returned alone. The parent,
    // if any, still sets its layout params. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.view_pay_gridpasswordview1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewPayGridpasswordview1Binding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id for the error message.
    int id;
    // Each failed lookup stores its id and breaks out, skipping the lookups after it. For
    // instance, a layout missing only tv_pwd_6 runs six successful lookups and then sets id to
    // tv_pwd_6. The six views already found are discarded and the exception follows.
    missingId: {
      ImeDelBugFixedEditText inputView = ViewBindings.findChildViewById(rootView, R.id.inputView);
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

      // All seven views were found. The root must be a FrameLayout or this cast throws.
      return new ViewPayGridpasswordview1Binding((FrameLayout) rootView, inputView, tvPwd1, tvPwd2,
          tvPwd3, tvPwd4, tvPwd5, tvPwd6);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
