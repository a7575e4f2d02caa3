/*
 * Binds remove_bank_activity, a LinearLayout root holding one PasswordInputView, to a typed field.
 * inflate creates the views and calls bind. bind either finds edit_password and wraps it with the
 * root, or throws naming that id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.PasswordInputView;
import com.veltaza.module_mine.R;

public final class RemoveBankActivityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's PasswordInputView. A view with this id of another class makes bind fail
   * on assignment instead of returning.
   */
  @NonNull
  public final PasswordInputView editPassword;

  private RemoveBankActivityBinding(@NonNull LinearLayout rootView,
      @NonNull PasswordInputView editPassword) {
    this.rootView = rootView;
    this.editPassword = editPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RemoveBankActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the view is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RemoveBankActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing true for attachToParent with a null parent reaches addView on null.
    View root = inflater.inflate(R.layout.remove_bank_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RemoveBankActivityBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // With a single lookup, the only id this block can report is edit_password.
    missingId: {
      id = R.id.edit_password;
      PasswordInputView editPassword = ViewBindings.findChildViewById(rootView, id);
      if (editPassword == null) {
        break missingId;
      }

      // The root cast assumes the layout's top element is a LinearLayout.
      return new RemoveBankActivityBinding((LinearLayout) rootView, editPassword);
    }
    // Reached only through the break above. The resource name makes the message identify
    // edit_password.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
