/*
 * Binds group_members_head_layout: inflate creates the tree and bind finds the TextView gmhl_bt
 * and the LinearLayout gmhl_ll under the LinearLayout root, returning a holder with both or
 * throwing NullPointerException that names the missing ID.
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

public final class GroupMembersHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView gmhlBt;

  @NonNull
  public final LinearLayout gmhlLl;

  private GroupMembersHeadLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView gmhlBt,
      @NonNull LinearLayout gmhlLl) {
    this.rootView = rootView;
    this.gmhlBt = gmhlBt;
    this.gmhlLl = gmhlLl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GroupMembersHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GroupMembersHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only lends layout parameters, then adds the root
    // itself; attachToParent true with a null parent fails in addView.
    View root = inflater.inflate(R.layout.group_members_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GroupMembersHeadLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run gmhl_bt then gmhl_ll, and id always holds the ID just searched, so the exception
    // reports the first one not found.
    missingId: {
      id = R.id.gmhl_bt;
      TextView gmhlBt = ViewBindings.findChildViewById(rootView, id);
      if (gmhlBt == null) {
        break missingId;
      }

      id = R.id.gmhl_ll;
      LinearLayout gmhlLl = ViewBindings.findChildViewById(rootView, id);
      if (gmhlLl == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root; any other root class throws ClassCastException.
      return new GroupMembersHeadLayoutBinding((LinearLayout) rootView, gmhlBt, gmhlLl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
