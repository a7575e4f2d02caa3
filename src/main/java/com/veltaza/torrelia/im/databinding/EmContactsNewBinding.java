/*
 * Binds the em_contacts_new layout, whose root is a ConstraintLayout, to typed references for an
 * add image, a contact RecyclerView, a SidebarView, a SmartRefreshLayout and a search TextView.
 * Both inflate overloads end in bind. bind looks up each child by ID and builds the immutable
 * holder only when all five are found; otherwise it throws before any object is created. Callers
 * use getRoot to place the tree and the public fields to wire it up.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.component.contact.view.SidebarView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class EmContactsNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final RecyclerView rvContact;

  @NonNull
  public final SidebarView sideBarContact;

  @NonNull
  public final SmartRefreshLayout srlContact;

  @NonNull
  public final TextView txtSearch;

  private EmContactsNewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgAdd,
      @NonNull RecyclerView rvContact, @NonNull SidebarView sideBarContact,
      @NonNull SmartRefreshLayout srlContact, @NonNull TextView txtSearch) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.rvContact = rvContact;
    this.sideBarContact = sideBarContact;
    this.srlContact = srlContact;
    this.txtSearch = txtSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmContactsNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmContactsNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root. Attaching
    // happens separately below, so attachToParent set to true requires a non-null parent.
    View root = inflater.inflate(R.layout.em_contacts_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmContactsNewBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching, so when a break leaves this labeled block,
    // id names the first absent child. For example, if rv_contact is missing, the exception reads
    // "Missing required view with ID:" followed by a name of the form package:id/rv_contact.
    missingId: {
      id = R.id.img_add;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.rv_contact;
      RecyclerView rvContact = ViewBindings.findChildViewById(rootView, id);
      if (rvContact == null) {
        break missingId;
      }

      id = R.id.side_bar_contact;
      SidebarView sideBarContact = ViewBindings.findChildViewById(rootView, id);
      if (sideBarContact == null) {
        break missingId;
      }

      id = R.id.srl_contact;
      SmartRefreshLayout srlContact = ViewBindings.findChildViewById(rootView, id);
      if (srlContact == null) {
        break missingId;
      }

      id = R.id.txt_search;
      TextView txtSearch = ViewBindings.findChildViewById(rootView, id);
      if (txtSearch == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the bound view is not a ConstraintLayout.
      return new EmContactsNewBinding((ConstraintLayout) rootView, imgAdd, rvContact,
          sideBarContact, srlContact, txtSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
