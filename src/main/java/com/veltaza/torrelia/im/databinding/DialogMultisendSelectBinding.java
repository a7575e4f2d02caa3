/*
 * Binds the views of R.layout.dialog_multisend_select, whose root is a LinearLayout, to typed
 * final fields. Both inflate overloads end in bind. bind looks up each of five required children
 * by id and builds the binding only when every one is found. Otherwise it throws a
 * NullPointerException that names the missing id.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class DialogMultisendSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider3;

  @NonNull
  public final View divider4;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTeam;

  private DialogMultisendSelectBinding(@NonNull LinearLayout rootView, @NonNull View divider3,
      @NonNull View divider4, @NonNull TextView tvCancel, @NonNull TextView tvPerson,
      @NonNull TextView tvTeam) {
    this.rootView = rootView;
    this.divider3 = divider3;
    this.divider4 = divider4;
    this.tvCancel = tvCancel;
    this.tvPerson = tvPerson;
    this.tvTeam = tvTeam;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMultisendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the inflater has no parent from which to build layout
    // params, so the root's layout_* attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMultisendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached and added to the parent afterwards. This way parent still
    // supplies layout params, and bind gets the layout's own root rather than the parent that
    // inflate would return on attach.
    View root = inflater.inflate(R.layout.dialog_multisend_select, parent, false);
    // A true attachToParent needs a non-null parent; with a null parent, addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMultisendSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // The checks run in a fixed order. If tv_cancel and tv_team are both missing, id still holds
    // R.id.tv_cancel at the break, so only that name is reported.
    missingId: {
      id = R.id.divider3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.divider4;
      View divider4 = ViewBindings.findChildViewById(rootView, id);
      if (divider4 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_team;
      TextView tvTeam = ViewBindings.findChildViewById(rootView, id);
      if (tvTeam == null) {
        break missingId;
      }

      return new DialogMultisendSelectBinding((LinearLayout) rootView, divider3, divider4, tvCancel,
          tvPerson, tvTeam);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
