/*
 * Binds the activity_smscode layout, whose root is a FitSystemFrameLayout, to typed fields. Both
 * inflate methods inflate that layout and pass its root to bind. bind finds the title, the two
 * text views and the GridNoteCodeView in order and builds the instance only if all four exist.
 * getRoot returns the FitSystemFrameLayout itself.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.R;
import com.veltaza.module_common.widget.FitSystemFrameLayout;
import com.veltaza.module_common.widget.passwordview.GridNoteCodeView;

public final class ActivitySmscodeBinding implements ViewBinding {
  @NonNull
  private final FitSystemFrameLayout rootView;

  @NonNull
  public final TitleView title;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvSend;

  @NonNull
  public final GridNoteCodeView verificationCodeInput2;

  private ActivitySmscodeBinding(@NonNull FitSystemFrameLayout rootView, @NonNull TitleView title,
      @NonNull TextView tvMobile, @NonNull TextView tvSend,
      @NonNull GridNoteCodeView verificationCodeInput2) {
    this.rootView = rootView;
    this.title = title;
    this.tvMobile = tvMobile;
    this.tvSend = tvSend;
    this.verificationCodeInput2 = verificationCodeInput2;
  }

  @Override
  @NonNull
  public FitSystemFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmscodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmscodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; passing false keeps the returned view the
    // layout root that bind expects. A true attachToParent then needs a non-null parent for
    // addView.
    View root = inflater.inflate(R.layout.activity_smscode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmscodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Order is title, tv_mobile, tv_send, verificationCodeInput2. Example: if tv_send is absent,
    // id holds R.id.tv_send at the break, and verificationCodeInput2 is not searched.
    missingId: {
      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      TextView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.verificationCodeInput2;
      GridNoteCodeView verificationCodeInput2 = ViewBindings.findChildViewById(rootView, id);
      if (verificationCodeInput2 == null) {
        break missingId;
      }

      // The root must be a FitSystemFrameLayout or a subclass, or this cast throws
      // ClassCastException after all four views were found.
      return new ActivitySmscodeBinding((FitSystemFrameLayout) rootView, title, tvMobile, tvSend,
          verificationCodeInput2);
    }
    // The thrown message carries the full resource name of the first missing id, not its integer
    // value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
