/*
 * Wraps the activity_new_phone_verification layout, a FrameLayout root holding an EmptyLayout, a
 * title bar, resend and hint text views and two code entry views. inflate creates the views and
 * passes the root to bind. bind resolves all six children by id before constructing the object, so
 * callers either receive every reference or an exception that names the first absent view.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.EmptyLayout;
import com.veltaza.library.view.TitleView;
import com.veltaza.library.view.VerificationCodeInput;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;
import com.veltaza.module_mine.R;

public final class ActivityNewPhoneVerificationBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Held as an EmptyLayout from the library view package, resolved through the error_layout id.
   */
  @NonNull
  public final EmptyLayout errorLayout;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvVerificationHint;

  @NonNull
  public final VerificationCodeInput verificationCodeInput;

  /**
   * A second code entry view, of type GridNoteCodeView, bound next to verificationCodeInput under
   * its own id; both must exist for bind to succeed.
   */
  @NonNull
  public final GridNoteCodeView verificationCodeInput2;

  private ActivityNewPhoneVerificationBinding(@NonNull FrameLayout rootView,
      @NonNull EmptyLayout errorLayout, @NonNull TitleView titleView, @NonNull TextView tvResend,
      @NonNull TextView tvVerificationHint, @NonNull VerificationCodeInput verificationCodeInput,
      @NonNull GridNoteCodeView verificationCodeInput2) {
    this.rootView = rootView;
    this.errorLayout = errorLayout;
    this.titleView = titleView;
    this.tvResend = tvResend;
    this.tvVerificationHint = tvVerificationHint;
    this.verificationCodeInput = verificationCodeInput;
    this.verificationCodeInput2 = verificationCodeInput2;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached and without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewPhoneVerificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the inflater returns the new root, not the parent; the parent still
    // shapes layout params. If attachToParent is true the parent must be non-null for addView
    // below.
    View root = inflater.inflate(R.layout.activity_new_phone_verification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewPhoneVerificationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The six lookups run in constructor order. For example, with error_layout and title_view
    // present but tv_resend absent, id ends as R.id.tv_resend, and the hint and both code views
    // are never searched.
    missingId: {
      id = R.id.error_layout;
      EmptyLayout errorLayout = ViewBindings.findChildViewById(rootView, id);
      if (errorLayout == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_resend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tv_verification_hint;
      TextView tvVerificationHint = ViewBindings.findChildViewById(rootView, id);
      if (tvVerificationHint == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput;
      VerificationCodeInput verificationCodeInput = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput2;
      GridNoteCodeView verificationCodeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput2 == null) {
        break missingId;
      }

      // The root must be a FrameLayout; another root type throws ClassCastException even after all
      // lookups succeeded.
      return new ActivityNewPhoneVerificationBinding((FrameLayout) rootView, errorLayout,
          titleView, tvResend, tvVerificationHint, verificationCodeInput, verificationCodeInput2);
    }
    // Maps the failing id to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
