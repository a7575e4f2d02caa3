/*
 * Binds a contact list item: an ImageFilterView head image, a name TextView, two ImageViews and a
 * plain View. Inflate builds the layout from its resource and calls bind, which finds each child
 * by id and passes them to the private constructor. If any child is missing, bind throws rather
 * than returning a partial object.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class EmContactsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageFilterView contactsItemHead;

  @NonNull
  public final TextView contactsItemName;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final View view;

  private EmContactsItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageFilterView contactsItemHead, @NonNull TextView contactsItemName,
      @NonNull ImageView ivGuanfang, @NonNull ImageView ivUserIdentity, @NonNull View view) {
    this.rootView = rootView;
    this.contactsItemHead = contactsItemHead;
    this.contactsItemName = contactsItemName;
    this.ivGuanfang = ivGuanfang;
    this.ivUserIdentity = ivUserIdentity;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmContactsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Parent only feeds layout parameters to the inflater; attaching is done afterwards with
   * addView, so attachToParent true with a null parent throws a NullPointerException.
   */
  @NonNull
  public static EmContactsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_contacts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmContactsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The first child not found in this order is the one named in the error; for example, if
    // contacts_item_name is missing, the lookups for iv_guanfang and later are never made.
    missingId: {
      id = R.id.contacts_item_head;
      ImageFilterView contactsItemHead = ViewBindings.findChildViewById(rootView, id);
      if (contactsItemHead == null) {
        break missingId;
      }

      id = R.id.contacts_item_name;
      TextView contactsItemName = ViewBindings.findChildViewById(rootView, id);
      if (contactsItemName == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      // Stored as a plain View, so any view type with this id is accepted, while the children
      // above must match their ImageView or TextView types.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Requires the root to be a ConstraintLayout; another root type throws ClassCastException.
      return new EmContactsItemBinding((ConstraintLayout) rootView, contactsItemHead,
          contactsItemName, ivGuanfang, ivUserIdentity, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
