/*
 * Binds the item_share_friend_select layout: an avatar, a name, a select icon and a mask made of a
 * RelativeLayout and a view, under a LinearLayout root. inflate produces the tree and hands it to
 * bind. bind finds five children in a fixed order before building the binding. As with the other
 * bindings, all fields are final and fixed to one view tree.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class ItemShareFriendSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  /**
   * Typed as plain View, so whatever widget carries iv_mask in the layout is accepted without a
   * cast.
   */
  @NonNull
  public final View ivMask;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout layoutMask;

  @NonNull
  public final TextView tvName;

  /**
   * Reached only from bind, once all five children are known to exist.
   */
  private ItemShareFriendSelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageFilterView ivAvatar, @NonNull View ivMask, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout layoutMask, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivMask = ivMask;
    this.ivSelect = ivSelect;
    this.layoutMask = layoutMask;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemShareFriendSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with default layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemShareFriendSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root, which is what bind
    // expects.
    View root = inflater.inflate(R.layout.item_share_friend_select, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemShareFriendSelectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Runs the five lookups in order: iv_avatar, iv_mask, iv_select, layout_mask and tv_name. It
    // stops at the first null. For example, if layout_mask is missing, iv_avatar, iv_mask and
    // iv_select are found and the error names layout_mask.
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_mask;
      View ivMask = ViewBindings.findChildViewById(rootView, id);
      if (ivMask == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.layout_mask;
      RelativeLayout layoutMask = ViewBindings.findChildViewById(rootView, id);
      if (layoutMask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; otherwise this cast throws ClassCastException after all
      // the lookups succeeded.
      return new ItemShareFriendSelectBinding((LinearLayout) rootView, ivAvatar, ivMask, ivSelect,
          layoutMask, tvName);
    }
    // Resolves the failing id to its resource name so the exception identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
