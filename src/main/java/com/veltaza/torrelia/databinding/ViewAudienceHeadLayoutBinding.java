/*
 * Binds the view_audience_head_layout layout, a LinearLayout root holding two ImageViews and one
 * TextView, to final fields so callers need no repeated id lookups. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up each required child in a fixed order and
 * either returns a binding whose fields are all non-null or throws, naming the first id it could
 * not find.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class ViewAudienceHeadLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivAudienceAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAudienceNickname;

  /**
   * Private, so bind is the only way to create an instance, and it calls this only after every
   * lookup has succeeded.
   */
  private ViewAudienceHeadLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivAudienceAvatar, @NonNull ImageView ivSex,
      @NonNull TextView tvAudienceNickname) {
    this.rootView = rootView;
    this.ivAudienceAvatar = ivAudienceAvatar;
    this.ivSex = ivSex;
    this.tvAudienceNickname = tvAudienceNickname;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewAudienceHeadLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewAudienceHeadLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent but never attaches, so it can size layout params for that parent
    // type; any attaching is done by the addView below. attachToParent true therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.view_audience_head_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewAudienceHeadLayoutBinding bind(@NonNull View rootView) {
    // A failed lookup breaks out of the block to report the missing id.
    int id;
    missingId: {
      id = R.id.iv_audience_avatar;
      ImageView ivAudienceAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAudienceAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_audience_nickname;
      TextView tvAudienceNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvAudienceNickname == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // a ClassCastException.
      return new ViewAudienceHeadLayoutBinding((LinearLayout) rootView, ivAudienceAvatar, ivSex,
          tvAudienceNickname);
    }
    // Only reached through a break, so id still holds the failing lookup: if iv_sex and
    // tv_audience_nickname are both absent, the message names iv_sex and the nickname is never
    // checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
