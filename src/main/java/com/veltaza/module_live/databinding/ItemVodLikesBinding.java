/*
 * Binds the item_vod_likes layout: a LinearLayout root holding an avatar image, a sex icon, and
 * date and nickname text views. inflate builds the layout and forwards its root to bind. bind
 * finds the four children by ID in a fixed order and returns an instance only if all of them are
 * present; otherwise it throws, naming the first absent ID.
 */
package com.veltaza.module_live.databinding;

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

import com.veltaza.library.view.CircleImageViewCompat;
import com.veltaza.module_live.R;

public final class ItemVodLikesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the library's CircleImageViewCompat. The lookup below returns an unchecked generic
   * type, so a view of another class under iv_avatar fails with ClassCastException at the
   * assignment.
   */
  @NonNull
  public final CircleImageViewCompat ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNick;

  private ItemVodLikesBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageViewCompat ivAvatar, @NonNull ImageView ivSex, @NonNull TextView tvDate,
      @NonNull TextView tvNick) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.tvDate = tvDate;
    this.tvNick = tvNick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVodLikesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVodLikesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Passing true with a null parent throws once
    // addView is reached.
    View root = inflater.inflate(R.layout.item_vod_likes, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVodLikesBinding bind(@NonNull View rootView) {
    // Any missing required view breaks out to the exception below.
    int id;
    // The lookups go iv_avatar, iv_sex, tv_date, tv_nick. The first null stops the chain and
    // leaves id on that view, so if tv_date and tv_nick were both missing, only tv_date would be
    // named.
    missingId: {
      id = R.id.iv_avatar;
      CircleImageViewCompat ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      TextView tvNick = ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a layout whose root has another type fails here with
      // ClassCastException.
      return new ItemVodLikesBinding((LinearLayout) rootView, ivAvatar, ivSex, tvDate, tvNick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
