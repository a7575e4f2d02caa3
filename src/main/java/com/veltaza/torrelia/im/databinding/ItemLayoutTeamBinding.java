/*
 * Wraps the item_layout_team layout and exposes its selection icon, team avatar, team name and the
 * root row as typed fields. The inflate overloads create the view tree and pass it to bind, which
 * finds three children and returns a binding. rlRoot and getRoot refer to the same RelativeLayout,
 * because rl_root is the root view of the layout.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemLayoutTeamBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as rootView, exposed under the root's id name.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageFilterView teamAvatar;

  @NonNull
  public final TextView teamName;

  private ItemLayoutTeamBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlRoot, @NonNull ImageFilterView teamAvatar,
      @NonNull TextView teamName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlRoot = rlRoot;
    this.teamAvatar = teamAvatar;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLayoutTeamBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are built from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLayoutTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the item rather than the parent; the item is added
    // afterwards only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_layout_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLayoutTeamBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.iv_select;
      // Checked in the order iv_select, team_avatar, team_name; if iv_select is found but
      // team_avatar is not, id is R.id.team_avatar when the block exits.
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // The root cannot be found by a child lookup, so it is cast directly; a root that is not a
      // RelativeLayout throws ClassCastException here.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.team_avatar;
      ImageFilterView teamAvatar = ViewBindings.findChildViewById(rootView, id);
      if (teamAvatar == null) {
        break missingId;
      }

      id = R.id.team_name;
      TextView teamName = ViewBindings.findChildViewById(rootView, id);
      if (teamName == null) {
        break missingId;
      }

      return new ItemLayoutTeamBinding((RelativeLayout) rootView, ivSelect, rlRoot, teamAvatar,
          teamName);
    }
    // Converts the id of the view that was not found into package:id/name text for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
