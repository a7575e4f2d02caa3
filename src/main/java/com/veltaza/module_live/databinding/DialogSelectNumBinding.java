/*
 * Gives typed access to the dialog_select_num layout, whose LinearLayout root holds seven
 * LinearLayout children. Inflate creates the tree and bind resolves all seven by id in declaration
 * order. Bind stops at the first child that is absent and reports it by resource name. Otherwise
 * it returns one holder whose fields stay fixed for its lifetime.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_live.R;

public final class DialogSelectNumBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout ll1;

  @NonNull
  public final LinearLayout ll10;

  @NonNull
  public final LinearLayout ll1314;

  @NonNull
  public final LinearLayout ll188;

  @NonNull
  public final LinearLayout ll520;

  @NonNull
  public final LinearLayout ll66;

  @NonNull
  public final LinearLayout llCount;

  /**
   * Arguments arrive in the order bind found them and map one to one onto the fields.
   */
  private DialogSelectNumBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout ll1,
      @NonNull LinearLayout ll10, @NonNull LinearLayout ll1314, @NonNull LinearLayout ll188,
      @NonNull LinearLayout ll520, @NonNull LinearLayout ll66, @NonNull LinearLayout llCount) {
    this.rootView = rootView;
    this.ll1 = ll1;
    this.ll10 = ll10;
    this.ll1314 = ll1314;
    this.ll188 = ll188;
    this.ll520 = ll520;
    this.ll66 = ll66;
    this.llCount = llCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectNumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectNumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so a given parent only supplies layout params; attaching
    // happens by hand next and needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_select_num, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectNumBinding bind(@NonNull View rootView) {
    // id is overwritten before every lookup, so it tracks the view being checked when the block is
    // left early.
    int id;
    missingId: {
      id = R.id.ll_1;
      LinearLayout ll1 = ViewBindings.findChildViewById(rootView, id);
      if (ll1 == null) {
        break missingId;
      }

      id = R.id.ll_10;
      LinearLayout ll10 = ViewBindings.findChildViewById(rootView, id);
      if (ll10 == null) {
        break missingId;
      }

      id = R.id.ll_1314;
      LinearLayout ll1314 = ViewBindings.findChildViewById(rootView, id);
      if (ll1314 == null) {
        break missingId;
      }

      id = R.id.ll_188;
      LinearLayout ll188 = ViewBindings.findChildViewById(rootView, id);
      if (ll188 == null) {
        break missingId;
      }

      id = R.id.ll_520;
      LinearLayout ll520 = ViewBindings.findChildViewById(rootView, id);
      if (ll520 == null) {
        break missingId;
      }

      id = R.id.ll_66;
      LinearLayout ll66 = ViewBindings.findChildViewById(rootView, id);
      if (ll66 == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise the cast throws ClassCastException after all
      // seven lookups succeeded.
      return new DialogSelectNumBinding((LinearLayout) rootView, ll1, ll10, ll1314, ll188, ll520,
          ll66, llCount);
    }
    // Example: if ll_1, ll_10 and ll_1314 exist but ll_188 does not, the fourth check breaks with
    // id still at ll_188. The message then ends with ll_188's resource name, and the last three
    // children are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
