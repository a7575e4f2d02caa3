/*
 * Gives typed access to the views of the activity_user_profile layout: a LinearLayout root plus
 * thirty-four children, among them avatar, name, account, region, signature and remark text views,
 * chat text, voice and video rows, and agree and reject text views. Callers get an instance from
 * inflate, which builds the view tree and hands it to bind, or they call bind directly on a tree
 * they already hold. bind looks up each child in a fixed order and either constructs the object
 * with all of them or throws. Every field is final and assigned once in the private constructor,
 * so an instance never changes which views it refers to, though the views themselves stay mutable.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityUserProfileBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the view it is given to
   * LinearLayout, so a layout whose top element is some other view class fails there with a
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is non-null in any built instance, since bind throws
   * before construction when a lookup returns null; callers may use these fields without null
   * checks.
   */
  @NonNull
  public final LinearLayout addBuddy;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final ImageView arroww;

  @NonNull
  public final LinearLayout czll;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView ivCopy;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final ImageView ivUnregister;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final LinearLayout llChatText;

  @NonNull
  public final LinearLayout llChatVideo;

  @NonNull
  public final LinearLayout llChatVoice;

  @NonNull
  public final LinearLayout llImgs;

  @NonNull
  public final LinearLayout llImgsLine2;

  @NonNull
  public final LinearLayout llNotFriend;

  @NonNull
  public final LinearLayout llVerification;

  @NonNull
  public final LinearLayout nickLayout;

  @NonNull
  public final LinearLayout operateLayout;

  @NonNull
  public final LinearLayout rlCircle;

  @NonNull
  public final LinearLayout rlSetRemark;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAgree;

  @NonNull
  public final TextView tvApplyContent;

  @NonNull
  public final TextView tvReject;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView userAccount;

  /**
   * Typed as ImageFilterView from the constraintlayout library, so the matching element in the
   * layout must be that class or a subclass, or the assignment in bind fails with a
   * ClassCastException.
   */
  @NonNull
  public final ImageFilterView userHeadImage;

  @NonNull
  public final TextView userName;

  @NonNull
  public final TextView userNick;

  @NonNull
  public final TextView userRegion;

  @NonNull
  public final TextView userRemark;

  @NonNull
  public final TextView userSignature;

  /**
   * Private, so bind is the only way in. The argument order must match the call in bind, and
   * because many parameters share a type, swapping two of the same type would compile yet wire the
   * wrong views.
   */
  private ActivityUserProfileBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout addBuddy, @NonNull ImageView arrow, @NonNull ImageView arroww,
      @NonNull LinearLayout czll, @NonNull ImageView imgBack, @NonNull ImageView imgMenu,
      @NonNull ImageView ivCopy, @NonNull ImageView ivGuanfang, @NonNull ImageView ivSex,
      @NonNull ImageView ivUnregister, @NonNull ImageView ivUserIdentity,
      @NonNull LinearLayout llChatText, @NonNull LinearLayout llChatVideo,
      @NonNull LinearLayout llChatVoice, @NonNull LinearLayout llImgs,
      @NonNull LinearLayout llImgsLine2, @NonNull LinearLayout llNotFriend,
      @NonNull LinearLayout llVerification, @NonNull LinearLayout nickLayout,
      @NonNull LinearLayout operateLayout, @NonNull LinearLayout rlCircle,
      @NonNull LinearLayout rlSetRemark, @NonNull TextView tv, @NonNull TextView tvAgree,
      @NonNull TextView tvApplyContent, @NonNull TextView tvReject, @NonNull TextView tvRemarkTitle,
      @NonNull TextView userAccount, @NonNull ImageFilterView userHeadImage,
      @NonNull TextView userName, @NonNull TextView userNick, @NonNull TextView userRegion,
      @NonNull TextView userRemark, @NonNull TextView userSignature) {
    this.rootView = rootView;
    this.addBuddy = addBuddy;
    this.arrow = arrow;
    this.arroww = arroww;
    this.czll = czll;
    this.imgBack = imgBack;
    this.imgMenu = imgMenu;
    this.ivCopy = ivCopy;
    this.ivGuanfang = ivGuanfang;
    this.ivSex = ivSex;
    this.ivUnregister = ivUnregister;
    this.ivUserIdentity = ivUserIdentity;
    this.llChatText = llChatText;
    this.llChatVideo = llChatVideo;
    this.llChatVoice = llChatVoice;
    this.llImgs = llImgs;
    this.llImgsLine2 = llImgsLine2;
    this.llNotFriend = llNotFriend;
    this.llVerification = llVerification;
    this.nickLayout = nickLayout;
    this.operateLayout = operateLayout;
    this.rlCircle = rlCircle;
    this.rlSetRemark = rlSetRemark;
    this.tv = tv;
    this.tvAgree = tvAgree;
    this.tvApplyContent = tvApplyContent;
    this.tvReject = tvReject;
    this.tvRemarkTitle = tvRemarkTitle;
    this.userAccount = userAccount;
    this.userHeadImage = userHeadImage;
    this.userName = userName;
    this.userNick = userNick;
    this.userRegion = userRegion;
    this.userRemark = userRemark;
    this.userSignature = userSignature;
  }

  /**
   * Returns the same root instance on each call, narrowed from View to LinearLayout so callers
   * need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater cannot build layout parameters for the root element, so the width
   * and height on the layout's root are not applied until it is added to a container.
   */
  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so a given parent only supplies layout parameters. Attaching is
    // done separately below so that bind receives the layout's own root rather than the parent,
    // which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      // Passing attachToParent as true with a null parent ends in a NullPointerException here, so
      // callers that pass true must also pass a parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, on any break, it still holds the identifier
      // that was not found. Lookups run in this fixed order and stop at the first miss.
      id = R.id.add_buddy;
      // findChildViewById searches beneath rootView, and its result is cast to the declared local
      // type, so a view with the right id but a different class fails with a ClassCastException
      // rather than breaking out.
      LinearLayout addBuddy = ViewBindings.findChildViewById(rootView, id);
      if (addBuddy == null) {
        // Leaving the labelled block skips the constructor and falls through to the error path
        // with id unchanged.
        break missingId;
      }

      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.arroww;
      ImageView arroww = ViewBindings.findChildViewById(rootView, id);
      if (arroww == null) {
        break missingId;
      }

      id = R.id.czll;
      LinearLayout czll = ViewBindings.findChildViewById(rootView, id);
      if (czll == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.iv_copy;
      ImageView ivCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivCopy == null) {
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

      id = R.id.iv_unregister;
      ImageView ivUnregister = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregister == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.llChatText;
      LinearLayout llChatText = ViewBindings.findChildViewById(rootView, id);
      if (llChatText == null) {
        break missingId;
      }

      id = R.id.llChatVideo;
      LinearLayout llChatVideo = ViewBindings.findChildViewById(rootView, id);
      if (llChatVideo == null) {
        break missingId;
      }

      id = R.id.llChatVoice;
      LinearLayout llChatVoice = ViewBindings.findChildViewById(rootView, id);
      if (llChatVoice == null) {
        break missingId;
      }

      id = R.id.llImgs;
      LinearLayout llImgs = ViewBindings.findChildViewById(rootView, id);
      if (llImgs == null) {
        break missingId;
      }

      id = R.id.llImgs_line2;
      LinearLayout llImgsLine2 = ViewBindings.findChildViewById(rootView, id);
      if (llImgsLine2 == null) {
        break missingId;
      }

      id = R.id.llNotFriend;
      LinearLayout llNotFriend = ViewBindings.findChildViewById(rootView, id);
      if (llNotFriend == null) {
        break missingId;
      }

      id = R.id.ll_verification;
      LinearLayout llVerification = ViewBindings.findChildViewById(rootView, id);
      if (llVerification == null) {
        break missingId;
      }

      id = R.id.nick_layout;
      LinearLayout nickLayout = ViewBindings.findChildViewById(rootView, id);
      if (nickLayout == null) {
        break missingId;
      }

      id = R.id.operate_layout;
      LinearLayout operateLayout = ViewBindings.findChildViewById(rootView, id);
      if (operateLayout == null) {
        break missingId;
      }

      id = R.id.rlCircle;
      LinearLayout rlCircle = ViewBindings.findChildViewById(rootView, id);
      if (rlCircle == null) {
        break missingId;
      }

      id = R.id.rlSetRemark;
      LinearLayout rlSetRemark = ViewBindings.findChildViewById(rootView, id);
      if (rlSetRemark == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvAgree;
      TextView tvAgree = ViewBindings.findChildViewById(rootView, id);
      if (tvAgree == null) {
        break missingId;
      }

      id = R.id.tvApplyContent;
      TextView tvApplyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyContent == null) {
        break missingId;
      }

      id = R.id.tvReject;
      TextView tvReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReject == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.user_account;
      TextView userAccount = ViewBindings.findChildViewById(rootView, id);
      if (userAccount == null) {
        break missingId;
      }

      id = R.id.user_head_image;
      ImageFilterView userHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (userHeadImage == null) {
        break missingId;
      }

      id = R.id.user_name;
      TextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.user_nick;
      TextView userNick = ViewBindings.findChildViewById(rootView, id);
      if (userNick == null) {
        break missingId;
      }

      id = R.id.user_region;
      TextView userRegion = ViewBindings.findChildViewById(rootView, id);
      if (userRegion == null) {
        break missingId;
      }

      id = R.id.user_remark;
      TextView userRemark = ViewBindings.findChildViewById(rootView, id);
      if (userRemark == null) {
        break missingId;
      }

      // This is the last required view, so reaching the return below means all thirty-four lookups
      // succeeded.
      id = R.id.user_signature;
      TextView userSignature = ViewBindings.findChildViewById(rootView, id);
      if (userSignature == null) {
        break missingId;
      }

      // The cast assumes the root element is a LinearLayout, and the arguments follow the
      // constructor's parameter order.
      return new ActivityUserProfileBinding((LinearLayout) rootView, addBuddy, arrow, arroww, czll,
          imgBack, imgMenu, ivCopy, ivGuanfang, ivSex, ivUnregister, ivUserIdentity, llChatText,
          llChatVideo, llChatVoice, llImgs, llImgsLine2, llNotFriend, llVerification, nickLayout,
          operateLayout, rlCircle, rlSetRemark, tv, tvAgree, tvApplyContent, tvReject,
          tvRemarkTitle, userAccount, userHeadImage, userName, userNick, userRegion, userRemark,
          userSignature);
    }
    // Worked case: if the layout has every view up to tv_remark_title but no user_account, id
    // holds R.id.user_account here, and getResourceName turns it into its full resource name for
    // the message. Only that first missing view is reported, even if later ones are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull return of bind true for every caller.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
