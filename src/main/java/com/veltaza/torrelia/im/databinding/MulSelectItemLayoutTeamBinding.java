/*
 * Exposes the mul_select_item_layout_team views (a selection ImageView, the team avatar and the
 * team name) as final fields alongside the LinearLayout root, which is also published as rlRoot.
 * inflate creates the tree and calls bind, which looks up the three children by ID. bind stops at
 * the first missing one and reports it by resource name; otherwise it returns a fully populated
 * binding.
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
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class MulSelectItemLayoutTeamBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final ImageFilterView teamAvatar;

  @NonNull
  public final TextView teamName;

  private MulSelectItemLayoutTeamBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivSelect, @NonNull LinearLayout rlRoot,
      @NonNull ImageFilterView teamAvatar, @NonNull TextView teamName) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlRoot = rlRoot;
    this.teamAvatar = teamAvatar;
    this.teamName = teamName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MulSelectItemLayoutTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MulSelectItemLayoutTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the layout root. The addView branch then
    // attaches it, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.mul_select_item_layout_team, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MulSelectItemLayoutTeamBinding bind(@NonNull View rootView) {
    // A missing view breaks out to the shared error below.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // rlRoot takes the root by cast instead of lookup, so it has no ID check. It sits between
      // two lookups but cannot trigger the missing-view error.
      LinearLayout rlRoot = (LinearLayout) rootView;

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

      return new MulSelectItemLayoutTeamBinding((LinearLayout) rootView, ivSelect, rlRoot,
          teamAvatar, teamName);
    }
    // Only a break reaches here, so id is the last ID tried, for example team_avatar when the
    // avatar is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
