/*
 * Wraps the item_join_group_preview layout and exposes its avatar, its name text and the root row
 * as typed fields. The inflate overloads build the view tree and pass it to bind, which finds the
 * avatar and name among the root's children and returns a binding. rlRoot and getRoot return the
 * same LinearLayout object, since the id rl_root sits on the root view.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ItemJoinGroupPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * Same object as rootView, held under its own id name.
   */
  @NonNull
  public final LinearLayout rlRoot;

  @NonNull
  public final TextView tvName;

  private ItemJoinGroupPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull LinearLayout rlRoot, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rlRoot = rlRoot;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemJoinGroupPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_* attributes produce no layout params here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemJoinGroupPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the item instead of the parent; attaching is done below
    // only when asked, and then parent must be non-null.
    View root = inflater.inflate(R.layout.item_join_group_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemJoinGroupPreviewBinding bind(@NonNull View rootView) {
    // On a missing view, break out with its id for the error message below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // iv_avatar is checked first, then tv_name; the first one not found is the id reported.
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      // Child lookups search below the root, so the root's own view is taken by cast instead; this
      // cannot fail the missing-id check.
      LinearLayout rlRoot = (LinearLayout) rootView;

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemJoinGroupPreviewBinding((LinearLayout) rootView, ivAvatar, rlRoot, tvName);
    }
    // Builds the message from the id left by the failed lookup, in package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
