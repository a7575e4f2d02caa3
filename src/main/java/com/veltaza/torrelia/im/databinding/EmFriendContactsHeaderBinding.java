/*
 * Binds the em_friend_contacts_header layout, whose LinearLayout root is itself exposed as
 * llEmFriendHeaderRoot, together with three TextViews: txtConcern, txtFriend and txtGroup. bind
 * looks up the TextViews beneath the root and builds the holder only when all three are found.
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

public final class EmFriendContactsHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView, because bind assigns the root directly instead of looking it up
   * by ID.
   */
  @NonNull
  public final LinearLayout llEmFriendHeaderRoot;

  @NonNull
  public final TextView txtConcern;

  @NonNull
  public final TextView txtFriend;

  @NonNull
  public final TextView txtGroup;

  private EmFriendContactsHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llEmFriendHeaderRoot, @NonNull TextView txtConcern,
      @NonNull TextView txtFriend, @NonNull TextView txtGroup) {
    this.rootView = rootView;
    this.llEmFriendHeaderRoot = llEmFriendHeaderRoot;
    this.txtConcern = txtConcern;
    this.txtFriend = txtFriend;
    this.txtGroup = txtGroup;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmFriendContactsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmFriendContactsHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.em_friend_contacts_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmFriendContactsHeaderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException even when every ID is present. No id is assigned for the root, so it
      // can never be the reported missing view.
      LinearLayout llEmFriendHeaderRoot = (LinearLayout) rootView;

      id = R.id.txt_concern;
      TextView txtConcern = ViewBindings.findChildViewById(rootView, id);
      if (txtConcern == null) {
        break missingId;
      }

      id = R.id.txt_friend;
      TextView txtFriend = ViewBindings.findChildViewById(rootView, id);
      if (txtFriend == null) {
        break missingId;
      }

      id = R.id.txt_group;
      TextView txtGroup = ViewBindings.findChildViewById(rootView, id);
      if (txtGroup == null) {
        break missingId;
      }

      return new EmFriendContactsHeaderBinding((LinearLayout) rootView, llEmFriendHeaderRoot,
          txtConcern, txtFriend, txtGroup);
    }
    // id here is always one of the three TextView IDs, the first one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
