/*
 * Binds the view_four_code layout, one input field of a project-specific EditText subclass and
 * four text views under a FrameLayout root. inflate creates the layout and passes its root to
 * bind, which looks the five children up by id in order and returns a binding, or throws naming
 * the first id not found. The fields are final, so a binding points at the same view objects for
 * its whole lifetime.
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

public final class ViewFourCodeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Typed ImeDelBugFixedEditText, so the view under the inputView id must be that class or a
   * subclass or bind throws ClassCastException.
   */
  @NonNull
  public final ImeDelBugFixedEditText inputView;

  /**
   * tvPwd1 to tvPwd4 come from ids tv_pwd_1 to tv_pwd_4; bind checks them in ascending order, so
   * if tv_pwd_2 and tv_pwd_4 are both absent, the message names tv_pwd_2.
   */
  @NonNull
  public final TextView tvPwd1;

  @NonNull
  public final TextView tvPwd2;

  @NonNull
  public final TextView tvPwd3;

  @NonNull
  public final TextView tvPwd4;

  private ViewFourCodeBinding(@NonNull FrameLayout rootView,
      @NonNull ImeDelBugFixedEditText inputView, @NonNull TextView tvPwd1,
      @NonNull TextView tvPwd2, @NonNull TextView tvPwd3, @NonNull TextView tvPwd4) {
    this.rootView = rootView;
    this.inputView = inputView;
    this.tvPwd1 = tvPwd1;
    this.tvPwd2 = tvPwd2;
    this.tvPwd3 = tvPwd3;
    this.tvPwd4 = tvPwd4;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFourCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFourCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent gives layout parameters only; attaching is done below so bind gets the FrameLayout
    // root.
    View root = inflater.inflate(R.layout.view_four_code, parent, false);
    if (attachToParent) {
      // Throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFourCodeBinding bind(@NonNull View rootView) {
    int id;
    // A missing view breaks out of this block with id pointing at it.
    missingId: {
      id = R.id.inputView;
      ImeDelBugFixedEditText inputView = ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.tv_pwd_1;
      TextView tvPwd1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd1 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_2;
      TextView tvPwd2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd2 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_3;
      TextView tvPwd3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd3 == null) {
        break missingId;
      }

      id = R.id.tv_pwd_4;
      TextView tvPwd4 = ViewBindings.findChildViewById(rootView, id);
      if (tvPwd4 == null) {
        break missingId;
      }

      // The root cast comes last, after all five children are found.
      return new ViewFourCodeBinding((FrameLayout) rootView, inputView, tvPwd1, tvPwd2, tvPwd3,
          tvPwd4);
    }
    // Builds the exception message from the failing id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
