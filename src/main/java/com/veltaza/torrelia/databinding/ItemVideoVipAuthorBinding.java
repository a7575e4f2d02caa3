/*
 * Binds the item_video_vip_author layout to typed view fields. inflate builds the view tree and
 * hands its root to bind, which looks up six required children in a fixed order and passes them
 * with the root to the private constructor. Callers who already hold an inflated view can call
 * bind directly. A missing child makes bind throw rather than return a partial binding, so every
 * public field is non-null once construction succeeds.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.torrelia.R;

public final class ItemVideoVipAuthorBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the root to ConstraintLayout, so a root
   * of another type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPayNum;

  private ItemVideoVipAuthorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivGuanfang,
      @NonNull ImageView ivUserIdentity, @NonNull RecyclerView rv, @NonNull TextView tvName,
      @NonNull TextView tvPayNum) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivGuanfang = ivGuanfang;
    this.ivUserIdentity = ivUserIdentity;
    this.rv = rv;
    this.tvName = tvName;
    this.tvPayNum = tvPayNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoVipAuthorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoVipAuthorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent with false lets it build layout params for that parent
    // without attaching; attachment happens below instead, and attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.item_video_vip_author, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoVipAuthorBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPayNum;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed.
      return new ItemVideoVipAuthorBinding((ConstraintLayout) rootView, ivAvatar, ivGuanfang,
          ivUserIdentity, rv, tvName, tvPayNum);
    }
    // getResourceName expands the saved id to its package:type/name form; for example, if
    // iv_avatar is found but iv_guanfang is not, id still holds iv_guanfang's id, the message ends
    // in id/iv_guanfang, and the later ids are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
