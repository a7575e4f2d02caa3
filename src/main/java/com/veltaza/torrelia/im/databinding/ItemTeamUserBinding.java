/*
 * Binds a LinearLayout row from item_team_user to its head image, the root as llSelf, and the
 * admin, name and owner text views. Both inflate overloads hand the inflated, optionally attached
 * root to bind. bind fetches the four children by id in order and aborts with a
 * NullPointerException that names the first absent id.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

/**
 * View binding for the item_team_user layout.
 */
public final class ItemTeamUserBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView imgHead;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final TextView txtAdmin;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtOwner;

  private ItemTeamUserBinding(@NonNull LinearLayout rootView, @NonNull ImageFilterView imgHead,
      @NonNull LinearLayout llSelf, @NonNull TextView txtAdmin, @NonNull TextView txtName,
      @NonNull TextView txtOwner) {
    this.rootView = rootView;
    this.imgHead = imgHead;
    this.llSelf = llSelf;
    this.txtAdmin = txtAdmin;
    this.txtName = txtName;
    this.txtOwner = txtOwner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTeamUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false, so the root view, not the parent, is returned and passed
    // to bind.
    View root = inflater.inflate(R.layout.item_team_user, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTeamUserBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.img_head;
      ImageFilterView imgHead = ViewBindings.findChildViewById(rootView, id);
      if (imgHead == null) {
        break missingId;
      }

      // llSelf needs no lookup because it is the root itself; id still holds img_head here, which
      // is harmless since nothing can break before id is reassigned.
      LinearLayout llSelf = (LinearLayout) rootView;

      id = R.id.txt_admin;
      TextView txtAdmin = ViewBindings.findChildViewById(rootView, id);
      if (txtAdmin == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_owner;
      TextView txtOwner = ViewBindings.findChildViewById(rootView, id);
      if (txtOwner == null) {
        break missingId;
      }

      // llSelf and the first argument are the same object, both cast from rootView.
      return new ItemTeamUserBinding((LinearLayout) rootView, imgHead, llSelf, txtAdmin, txtName,
          txtOwner);
    }
    // For example, a layout missing only txt_owner passes three lookups and the message names
    // txt_owner.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
