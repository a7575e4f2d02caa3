/*
 * Binds the item_video_follow layout so callers get its UIShapeLinearLayout root and fourteen
 * child views as typed fields, without repeating any lookups. Both inflate overloads end in bind.
 * bind resolves each child by id in a fixed order and builds the binding only after every lookup
 * succeeds. The first id that is not found becomes a NullPointerException naming that resource, so
 * a layout edit that drops or renames a view fails at bind time. Instances hold only final view
 * references and change no state after construction.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.viewgroup.UIRatioCropRelativeLayout;
import com.veltaza.library.ui.viewgroup.UIShapeLinearLayout;
import com.veltaza.library.view.CircleImageView;
import com.veltaza.library.view.RoundImageView;
import com.veltaza.torrelia.R;

/**
 * The constructor is private, so bind is the only way to get an instance, and each field is
 * assigned exactly once.
 */
public final class ItemVideoFollowBinding implements ViewBinding {
  @NonNull
  private final UIShapeLinearLayout rootView;

  @NonNull
  public final ImageView ivAbulmIcon;

  @NonNull
  public final CircleImageView ivAvatar;

  @NonNull
  public final RoundImageView ivImg;

  @NonNull
  public final ImageView ivLive;

  @NonNull
  public final ImageView ivOriginalLogo;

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
   * Performs no lookup or null check of its own; it relies on bind to pass only views already
   * found.
   */
  private ItemVideoFollowBinding(@NonNull UIShapeLinearLayout rootView, @NonNull ImageView ivAbulmIcon,
      @NonNull CircleImageView ivAvatar, @NonNull RoundImageView ivImg, @NonNull ImageView ivLive,
      @NonNull ImageView ivOriginalLogo, @NonNull ImageView ivTagPay,
      @NonNull UIRatioCropRelativeLayout layoutImg, @NonNull UIShapeLinearLayout layoutPay,
      @NonNull TextView tvContent, @NonNull TextView tvLookNum, @NonNull TextView tvNum,
      @NonNull TextView tvPayNum, @NonNull TextView tvTitle, @NonNull TextView tvVodDuration) {
    this.rootView = rootView;
    this.ivAbulmIcon = ivAbulmIcon;
    this.ivAvatar = ivAvatar;
    this.ivImg = ivImg;
    this.ivLive = ivLive;
    this.ivOriginalLogo = ivOriginalLogo;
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
  public UIShapeLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVideoFollowBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params derived from a parent and is not
    // attached, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVideoFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so LayoutInflater can build layout params for the root. Attach is
    // forced off so that the returned view is the layout root, not the parent, which is what bind
    // needs. Example: inflate(inflater, list, false) yields a root carrying params from list but
    // not yet added to it.
    View root = inflater.inflate(R.layout.item_video_follow, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVideoFollowBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to report its resource name.
    int id;
    // Each failed lookup leaves id holding the id that failed. If both iv_live and tv_title are
    // missing, only iv_live is reported, because it is checked first.
    missingId: {
      id = R.id.iv_abulm_icon;
      // findChildViewById searches below rootView rather than matching rootView itself, and
      // returns null when no view with this id exists there.
      ImageView ivAbulmIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAbulmIcon == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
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

      id = R.id.ivOriginalLogo;
      ImageView ivOriginalLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivOriginalLogo == null) {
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

      // Reached only when all fourteen lookups succeeded. The cast throws ClassCastException if
      // the layout root is not a UIShapeLinearLayout.
      return new ItemVideoFollowBinding((UIShapeLinearLayout) rootView, ivAbulmIcon, ivAvatar, ivImg,
          ivLive, ivOriginalLogo, ivTagPay, layoutImg, layoutPay, tvContent, tvLookNum, tvNum,
          tvPayNum, tvTitle, tvVodDuration);
    }
    // getResourceName turns the numeric id into its full resource name for the message. It throws
    // Resources.NotFoundException instead if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
