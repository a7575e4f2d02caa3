/*
 * Wraps a row whose root is a RelativeLayout containing a selection image, a filtered avatar image
 * and a name text view. inflate creates the view from its layout and passes the root on to bind.
 * bind exposes the root twice, once through getRoot and once as the public rlRoot field. It fails
 * on the first required child it cannot find and otherwise returns the filled holder.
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

public final class EmItemGlobalSearchBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Same object as the root view, not a separate child, so code can use rlRoot and getRoot()
   * interchangeably.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final ImageFilterView teamAvatar;

  @NonNull
  public final TextView teamName;

  private EmItemGlobalSearchBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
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
  public static EmItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the row's layout_ attributes are not turned into LayoutParams and the
    // caller must add the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmItemGlobalSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind needs; addView below
    // does the attaching and throws if attachToParent is true with a null parent.
    View root = inflater.inflate(R.layout.em_item_global_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmItemGlobalSearchBinding bind(@NonNull View rootView) {
    // Every required child view must exist; otherwise the missing ID is reported.
    int id;
    missingId: {
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      // rlRoot is taken by casting the root instead of by lookup, so it needs no null check and
      // can never be the ID named in the error.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      // The result of findChildViewById is cast to ImageFilterView on assignment, so a different
      // view class under this ID throws ClassCastException rather than the missing-view error.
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

      return new EmItemGlobalSearchBinding((RelativeLayout) rootView, ivSelect, rlRoot, teamAvatar,
          teamName);
    }
    // id holds the last ID tried; if iv_select and team_avatar are found but team_name is not, the
    // message names the team_name entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
