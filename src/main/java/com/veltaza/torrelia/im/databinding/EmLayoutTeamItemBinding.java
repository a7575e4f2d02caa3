/*
 * Wraps a row whose root is a RelativeLayout with a selection image, a filtered avatar image and a
 * name text view, built from its own layout resource. inflate produces the view and delegates to
 * bind, which can also wrap a root made elsewhere. The root appears both through getRoot and as
 * the rlRoot field. bind stops at the first absent child and throws, otherwise returns the holder.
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

public final class EmLayoutTeamItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Holds the root view itself, so it is the same RelativeLayout that getRoot returns.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageFilterView teamAvatar;

  @NonNull
  public final TextView teamName;

  private EmLayoutTeamItemBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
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
  public static EmLayoutTeamItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived LayoutParams and stays
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmLayoutTeamItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The row is never attached by inflate itself, so the returned view is always the row root;
    // when attachToParent is true, addView below needs parent to be non-null.
    View root = inflater.inflate(R.layout.em_layout_team_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmLayoutTeamItemBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    // Every lookup stores its ID in id before searching, so the break path reports the exact view
    // that was absent and later views are not checked.
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // Taken by cast from the root with no lookup or null check, so this field can never cause
      // the missing-view error.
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

      // rootView is passed twice, once as the root and once as rlRoot, so both constructor
      // arguments point to the same object.
      return new EmLayoutTeamItemBinding((RelativeLayout) rootView, ivSelect, rlRoot, teamAvatar,
          teamName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
