/*
 * Binds the dialog_pk_list layout, exposing only its ConstraintLayout root because no child views
 * are held. The inflate methods create the tree and hand its root to bind, which does no id
 * lookups and just wraps the root.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.veltaza.torrelia.R;

public final class DialogPkListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private DialogPkListBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPkListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPkListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the next step. Passing the parent here still lets the root's layout
    // params be built for it.
    View root = inflater.inflate(R.layout.dialog_pk_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPkListBinding bind(@NonNull View rootView) {
    // Without this check, the cast below would accept null and getRoot would return null. A
    // non-null root of another type still fails at the cast with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new DialogPkListBinding((ConstraintLayout) rootView);
  }
}
