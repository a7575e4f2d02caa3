/*
 * Binds the item_pk_record layout, a ConstraintLayout root with an avatar, a nickname, date text,
 * two images and a Barrier. Both inflate overloads inflate the layout and pass the root to bind.
 * bind finds the six children by id in a fixed order and throws NullPointerException naming the
 * first missing one. Otherwise it builds the binding through the private constructor.
 */
package com.veltaza.module_live.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.CircleImageView;
import com.veltaza.module_live.R;

/**
 * Binding for item_pk_record. Its CircleImageView is the com.veltaza.library.view one, unlike in the
 * PK invite bindings.
 */
public final class ItemPkRecordBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier3;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvNickName;

  private ItemPkRecordBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier3,
      @NonNull CircleImageView ivAvatar, @NonNull ImageView ivSex, @NonNull ImageView ivTag,
      @NonNull TextView tvDate, @NonNull TextView tvNickName) {
    this.rootView = rootView;
    this.barrier3 = barrier3;
    this.ivAvatar = ivAvatar;
    this.ivSex = ivSex;
    this.ivTag = ivTag;
    this.tvDate = tvDate;
    this.tvNickName = tvNickName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's layout_ attributes become no LayoutParams. Go through the
    // other overload when the item is to be added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPkRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here. The parent is passed so the root gets LayoutParams from it,
    // and addView below attaches the root when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_pk_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPkRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names exactly the view that was not
    // found. For example, a layout lacking tv_date and tv_nick_name reports tv_date, because
    // tv_date is checked first.
    missingId: {
      id = R.id.barrier3;
      Barrier barrier3 = ViewBindings.findChildViewById(rootView, id);
      if (barrier3 == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      // The view with id iv_avatar must be a com.veltaza.library.view.CircleImageView, or the
      // assignment throws ClassCastException.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_nick_name;
      TextView tvNickName = ViewBindings.findChildViewById(rootView, id);
      if (tvNickName == null) {
        break missingId;
      }

      // The root cast runs only after every child lookup has succeeded. A root of the wrong class
      // therefore surfaces as ClassCastException, not the NullPointerException used for missing
      // children.
      return new ItemPkRecordBinding((ConstraintLayout) rootView, barrier3, ivAvatar, ivSex, ivTag,
          tvDate, tvNickName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
