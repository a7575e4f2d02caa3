/*
 * Binds the six named child views of a friend-list row whose root is a LinearLayout. The inflate
 * overloads inflate item_contact_friends, optionally add the row to a parent, and pass the root to
 * bind. bind fetches each id in order and builds the binding only when all six are found;
 * otherwise it throws, naming the first id it missed. All view fields are final and public, so
 * callers read them directly after bind.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemContactFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView cfItemIv;

  @NonNull
  public final TextView cfItemMynum;

  @NonNull
  public final TextView cfItemTv;

  @NonNull
  public final TextView friendsStatusTxt;

  @NonNull
  public final TextView letterTxt;

  @NonNull
  public final LinearLayout textLayout;

  private ItemContactFriendsBinding(@NonNull LinearLayout rootView, @NonNull ImageView cfItemIv,
      @NonNull TextView cfItemMynum, @NonNull TextView cfItemTv, @NonNull TextView friendsStatusTxt,
      @NonNull TextView letterTxt, @NonNull LinearLayout textLayout) {
    this.rootView = rootView;
    this.cfItemIv = cfItemIv;
    this.cfItemMynum = cfItemMynum;
    this.cfItemTv = cfItemTv;
    this.friendsStatusTxt = friendsStatusTxt;
    this.letterTxt = letterTxt;
    this.textLayout = textLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemContactFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no container layout parameters apply and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemContactFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never left to the inflater; parent contributes only layout parameters at this
    // point.
    View root = inflater.inflate(R.layout.item_contact_friends, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, because addView is called on it without a
      // check.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemContactFriendsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup that fails breaks out of this block to the shared throw, keeping in id the id
    // that was just tried.
    missingId: {
      id = R.id.cf_item_iv;
      // The search covers only the descendants of rootView, not rootView itself.
      ImageView cfItemIv = ViewBindings.findChildViewById(rootView, id);
      if (cfItemIv == null) {
        break missingId;
      }

      id = R.id.cf_item_mynum;
      TextView cfItemMynum = ViewBindings.findChildViewById(rootView, id);
      if (cfItemMynum == null) {
        break missingId;
      }

      id = R.id.cf_item_tv;
      TextView cfItemTv = ViewBindings.findChildViewById(rootView, id);
      if (cfItemTv == null) {
        break missingId;
      }

      id = R.id.friendsStatusTxt;
      TextView friendsStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (friendsStatusTxt == null) {
        break missingId;
      }

      id = R.id.letterTxt;
      TextView letterTxt = ViewBindings.findChildViewById(rootView, id);
      if (letterTxt == null) {
        break missingId;
      }

      // textLayout is looked up by id like the others, so it must be a descendant LinearLayout and
      // cannot be the root.
      id = R.id.textLayout;
      LinearLayout textLayout = ViewBindings.findChildViewById(rootView, id);
      if (textLayout == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or the cast throws ClassCastException after all lookups
      // have passed.
      return new ItemContactFriendsBinding((LinearLayout) rootView, cfItemIv, cfItemMynum, cfItemTv,
          friendsStatusTxt, letterTxt, textLayout);
    }
    // Example: with letterTxt missing, the lookups for cf_item_iv, cf_item_mynum, cf_item_tv and
    // friendsStatusTxt succeed, and the message names letterTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
