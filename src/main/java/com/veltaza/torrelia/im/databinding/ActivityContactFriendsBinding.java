/*
 * Binds the activity_contact_friends layout, pairing a RecyclerView with an AZWaveSideBarView and
 * a TitleView under a LinearLayout root. inflate supplies the root, bind resolves the three
 * children by ID in that order, and the constructor only stores them.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.TitleView;
import com.veltaza.torrelia.im.R;
import com.veltaza.module_common.utils.icezutils.AZWaveSideBarView;

public final class ActivityContactFriendsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView friendsRv;

  /**
   * bind treats this type like any other view, so a friends_sv view of another class throws
   * ClassCastException on assignment.
   */
  @NonNull
  public final AZWaveSideBarView friendsSv;

  @NonNull
  public final TitleView title;

  private ActivityContactFriendsBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView friendsRv, @NonNull AZWaveSideBarView friendsSv,
      @NonNull TitleView title) {
    this.rootView = rootView;
    this.friendsRv = friendsRv;
    this.friendsSv = friendsSv;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root's own layout attributes get no container to build
    // layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactFriendsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block exits early on the first null. With friends_rv absent, friends_sv and
    // title are never looked up, and the message names friends_rv.
    missingId: {
      id = R.id.friends_rv;
      RecyclerView friendsRv = ViewBindings.findChildViewById(rootView, id);
      if (friendsRv == null) {
        break missingId;
      }

      id = R.id.friends_sv;
      AZWaveSideBarView friendsSv = ViewBindings.findChildViewById(rootView, id);
      if (friendsSv == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new ActivityContactFriendsBinding((LinearLayout) rootView, friendsRv, friendsSv,
          title);
    }
    // Executed only after a break, never after the return inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
