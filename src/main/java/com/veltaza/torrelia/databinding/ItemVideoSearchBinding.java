/*
 * Binds the item_video_search layout, whose ConstraintLayout root holds twelve required child
 * views. Its fields match those of the follow item binding, minus ivAbulmIcon and ivOriginalLogo,
 * and its root type differs. Code that fills both item types can therefore rely only on the shared
 * fields. Both inflate overloads lead into bind, which resolves each id in order and throws a
 * NullPointerException naming the first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.torrelia.R;

/**
 * Final, and constructed only through bind. getRoot returns the root typed as ConstraintLayout
 * rather than as a plain View.
 */
public final class ItemVideoSearchBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivTagPay;

  @NonNull
  public final UIRatioCropRelativeLayout layoutImg;

  @NonNull
  public final UIShapeLinearLayout layoutPay;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLookNum;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvPayNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVodDuration;

  /**
   * Takes views that bind has already checked for null. The parameter order matches the order of
   * the lookups.
   */
  private ItemVideoSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView ivAvatar, @NonNull RoundImageView ivImg, @NonNull ImageView ivLive,
      @NonNull ImageView ivTagPay, @NonNull UIRatioCropRelativeLayout layoutImg,
      @NonNull UIShapeLinearLayout layoutPay, @NonNull TextView tvContent,
      @NonNull TextView tvLookNum, @NonNull TextView tvNum, @NonNull TextView tvPayNum,
      @NonNull TextView tvTitle, @NonNull TextView tvVodDuration) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.ivLive = ivLive;
    this.ivTagPay = ivTagPay;
    this.layoutImg = layoutImg;
    this.layoutPay = layoutPay;
    this.tvContent = tvContent;
    this.tvLookNum = tvLookNum;
    this.tvNum = tvNum;
    this.tvPayNum = tvPayNum;
    this.tvTitle = tvTitle;
    this.tvVodDuration = tvVodDuration;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-derived layout params and stays detached until the
    // caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so that bind gets the layout root back rather than the parent.
    View root = inflater.inflate(R.layout.item_video_search, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoSearchBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Twelve lookups run in sequence. iv_avatar is checked first, so a layout lacking every child
    // reports iv_avatar.
    missingId: {
      id = R.id.iv_avatar;
      // findChildViewById looks only below rootView and returns null when the id is absent there,
      // which triggers the break.
      CircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_img;
      RoundImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_live;
      ImageView ivLive = ViewBindings.findChildViewById(rootView, id);
      if (ivLive == null) {
        break missingId;
      }

      id = R.id.iv_tag_pay;
      ImageView ivTagPay = ViewBindings.findChildViewById(rootView, id);
      if (ivTagPay == null) {
        break missingId;
      }

      id = R.id.layout_img;
      UIRatioCropRelativeLayout layoutImg = ViewBindings.findChildViewById(rootView, id);
      if (layoutImg == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      UIShapeLinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_look_num;
      TextView tvLookNum = ViewBindings.findChildViewById(rootView, id);
      if (tvLookNum == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_pay_num;
      TextView tvPayNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vod_duration;
      TextView tvVodDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvVodDuration == null) {
        break missingId;
      }

      // Reached only after all twelve children were found. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemVideoSearchBinding((ConstraintLayout) rootView, ivAvatar, ivImg, ivLive,
          ivTagPay, layoutImg, layoutPay, tvContent, tvLookNum, tvNum, tvPayNum, tvTitle,
          tvVodDuration);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view;
    // an unknown id raises Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
