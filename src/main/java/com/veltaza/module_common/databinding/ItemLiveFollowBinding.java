/*
 * Gives typed, ready-found references to the views of the item_live_follow layout, so callers
 * avoid repeated lookups. Both inflate overloads build the view tree and pass it to bind. bind
 * finds each required child by id and then calls the private constructor. bind can also wrap a
 * tree inflated elsewhere. The references are final and set once, so a binding stays tied to the
 * one tree it was built from.
 */
package com.veltaza.module_common.databinding;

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

import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.module_common.R;

public final class ItemLiveFollowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageFilterView ivAvatar;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final UIShapeRelativeLayout rlAction;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemLiveFollowBinding(@NonNull RelativeLayout rootView, @NonNull ImageFilterView ivAvatar,
      @NonNull ImageView ivGuanfang, @NonNull ImageView ivSex, @NonNull ImageView ivUserIdentity,
      @NonNull UIShapeRelativeLayout rlAction, @NonNull TextView tvAction,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGuanfang = ivGuanfang;
    this.ivSex = ivSex;
    this.ivUserIdentity = ivUserIdentity;
    this.rlAction = rlAction;
    this.tvAction = tvAction;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets default layout params and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiveFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach. The parent only supplies layout params here, and any
    // attaching is done by hand below. That way the value passed to bind is the layout's own root,
    // not the parent.
    View root = inflater.inflate(R.layout.item_live_follow, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiveFollowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its id before searching, so a failed lookup leaves the first missing view's
    // id for the message. For example, if iv_sex is absent, the avatar and iv_guanfang lookups
    // succeed and the exception names iv_sex. Later views are then not looked up.
    missingId: {
      id = R.id.iv_avatar;
      ImageFilterView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.rl_action;
      UIShapeRelativeLayout rlAction = ViewBindings.findChildViewById(rootView, id);
      if (rlAction == null) {
        break missingId;
      }

      id = R.id.tv_action;
      TextView tvAction = ViewBindings.findChildViewById(rootView, id);
      if (tvAction == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ItemLiveFollowBinding((RelativeLayout) rootView, ivAvatar, ivGuanfang, ivSex,
          ivUserIdentity, rlAction, tvAction, tvName);
    }
    // The numeric id is turned into its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
