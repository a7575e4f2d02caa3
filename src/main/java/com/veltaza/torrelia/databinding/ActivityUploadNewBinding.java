/*
 * Gives typed references to the views of the activity_upload_new layout that bind requires, so
 * callers avoid repeated id lookups. Both inflate overloads end in bind, as does a caller that
 * already holds an inflated tree. bind looks up each child by id in a fixed order and builds an
 * instance only when all of them are found. The root and the thirty-three child references are set
 * once in the private constructor and never reassigned, so a different view tree needs a new
 * binding.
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
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.torrelia.R;

import io.github.luckyandyzhang.mentionedittext.MentionEditText;

public final class ActivityUploadNewBinding implements ViewBinding {
  /**
   * The layout's top view, kept private and reached through getRoot, whose return type narrows to
   * LinearLayout because bind casts the root to that type.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared with its project type rather than EditText, so its own methods are callable without a
   * cast; etInput and the other custom types below work the same way.
   */
  @NonNull
  public final AutoClearEditText acetChangeNum;

  /**
   * A ConstraintLayout Barrier is not drawn on its own; it takes its position from the views it
   * references.
   */
  @NonNull
  public final Barrier barrierDiff;

  /**
   * Typed as plain View, as are the divider fields, so only base View operations such as
   * visibility changes are available without a cast.
   */
  @NonNull
  public final View divideLine;

  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  @NonNull
  public final MentionEditText etInput;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView labelFriend;

  @NonNull
  public final TextView labelTopic;

  @NonNull
  public final LinearLayout layoutChannel;

  @NonNull
  public final LinearLayout layoutOriginal;

  /**
   * A ConstraintLayout Group, like layoutVideo and layoutVideoOpt: setting its visibility applies
   * that visibility to each view it references, so several views can be shown or hidden through
   * one call.
   */
  @NonNull
  public final Group layoutRv;

  @NonNull
  public final LinearLayout layoutSetting;

  @NonNull
  public final LinearLayout layoutShop;

  @NonNull
  public final Group layoutVideo;

  @NonNull
  public final Group layoutVideoOpt;

  @NonNull
  public final LinearLayout layoutVideoVip;

  @NonNull
  public final LinearLayout llAlbum;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageView swOriginal;

  @NonNull
  public final TextView tvAlbum;

  @NonNull
  public final TextView tvChangeCover;

  @NonNull
  public final TextView tvChangeType;

  @NonNull
  public final TextView tvChannel;

  @NonNull
  public final TextView tvDeploy;

  @NonNull
  public final TextView tvHaveSelect;

  @NonNull
  public final TextView tvOriginal;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvShop;

  /**
   * Private, so every instance comes from bind, which has already checked each argument for null;
   * the constructor only stores the references and does no checks of its own.
   */
  private ActivityUploadNewBinding(@NonNull LinearLayout rootView,
      @NonNull AutoClearEditText acetChangeNum, @NonNull Barrier barrierDiff,
      @NonNull View divideLine, @NonNull View divider, @NonNull View divider1,
      @NonNull View divider2, @NonNull View divider3, @NonNull MentionEditText etInput,
      @NonNull ImageView ivBack, @NonNull ImageView ivCover, @NonNull TextView labelFriend,
      @NonNull TextView labelTopic, @NonNull LinearLayout layoutChannel,
      @NonNull LinearLayout layoutOriginal, @NonNull Group layoutRv,
      @NonNull LinearLayout layoutSetting, @NonNull LinearLayout layoutShop,
      @NonNull Group layoutVideo, @NonNull Group layoutVideoOpt, @NonNull LinearLayout layoutVideoVip,
      @NonNull LinearLayout llAlbum, @NonNull RecyclerView rvList, @NonNull ImageView swOriginal,
      @NonNull TextView tvAlbum, @NonNull TextView tvChangeCover, @NonNull TextView tvChangeType,
      @NonNull TextView tvChannel, @NonNull TextView tvDeploy, @NonNull TextView tvHaveSelect,
      @NonNull TextView tvOriginal, @NonNull TextView tvPayDesc, @NonNull TextView tvSetting,
      @NonNull TextView tvShop) {
    this.rootView = rootView;
    this.acetChangeNum = acetChangeNum;
    this.barrierDiff = barrierDiff;
    this.divideLine = divideLine;
    this.divider = divider;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.etInput = etInput;
    this.ivBack = ivBack;
    this.ivCover = ivCover;
    this.labelFriend = labelFriend;
    this.labelTopic = labelTopic;
    this.layoutChannel = layoutChannel;
    this.layoutOriginal = layoutOriginal;
    this.layoutRv = layoutRv;
    this.layoutSetting = layoutSetting;
    this.layoutShop = layoutShop;
    this.layoutVideo = layoutVideo;
    this.layoutVideoOpt = layoutVideoOpt;
    this.layoutVideoVip = layoutVideoVip;
    this.llAlbum = llAlbum;
    this.rvList = rvList;
    this.swOriginal = swOriginal;
    this.tvAlbum = tvAlbum;
    this.tvChangeCover = tvChangeCover;
    this.tvChangeType = tvChangeType;
    this.tvChannel = tvChannel;
    this.tvDeploy = tvDeploy;
    this.tvHaveSelect = tvHaveSelect;
    this.tvOriginal = tvOriginal;
    this.tvPayDesc = tvPayDesc;
    this.tvSetting = tvSetting;
    this.tvShop = tvShop;
  }

  /**
   * Returns the same instance on every call, namely the view bind was given.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and stays
   * detached until the caller adds it somewhere.
   */
  @NonNull
  public static ActivityUploadNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because LayoutInflater would
    // otherwise return the parent rather than the layout's own top view, and bind needs the
    // latter. A non-null parent still supplies the layout parameters for root.
    View root = inflater.inflate(R.layout.activity_upload_new, parent, false);
    // Attaching is done here by hand, so a true attachToParent needs a non-null parent for
    // addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree inflated elsewhere, as long as its top view is a LinearLayout that
   * contains every id below. Lookups stop at the first miss and id still holds that id, so if both
   * iv_cover and tv_shop are absent, the exception names iv_cover.
   */
  @NonNull
  public static ActivityUploadNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Labeled block: a failed lookup breaks out of it past the return, and that is the only way to
    // reach the throw after it.
    missingId: {
      id = R.id.acet_ChangeNum;
      // findChildViewById searches the views under rootView and returns null when none has this
      // id. The result is assigned straight to the declared type, so a view of another class under
      // this id throws ClassCastException instead of giving null.
      AutoClearEditText acetChangeNum = ViewBindings.findChildViewById(rootView, id);
      if (acetChangeNum == null) {
        break missingId;
      }

      // Non-drawn helpers such as this Barrier and the Groups below are required in the same way
      // as visible views.
      id = R.id.barrier_diff;
      Barrier barrierDiff = ViewBindings.findChildViewById(rootView, id);
      if (barrierDiff == null) {
        break missingId;
      }

      id = R.id.divide_line;
      View divideLine = ViewBindings.findChildViewById(rootView, id);
      if (divideLine == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = ViewBindings.findChildViewById(rootView, id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = ViewBindings.findChildViewById(rootView, id);
      if (divider3 == null) {
        break missingId;
      }

      id = R.id.et_input;
      MentionEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.label_friend;
      TextView labelFriend = ViewBindings.findChildViewById(rootView, id);
      if (labelFriend == null) {
        break missingId;
      }

      id = R.id.label_topic;
      TextView labelTopic = ViewBindings.findChildViewById(rootView, id);
      if (labelTopic == null) {
        break missingId;
      }

      id = R.id.layout_channel;
      LinearLayout layoutChannel = ViewBindings.findChildViewById(rootView, id);
      if (layoutChannel == null) {
        break missingId;
      }

      id = R.id.layout_original;
      LinearLayout layoutOriginal = ViewBindings.findChildViewById(rootView, id);
      if (layoutOriginal == null) {
        break missingId;
      }

      id = R.id.layout_rv;
      Group layoutRv = ViewBindings.findChildViewById(rootView, id);
      if (layoutRv == null) {
        break missingId;
      }

      id = R.id.layout_setting;
      LinearLayout layoutSetting = ViewBindings.findChildViewById(rootView, id);
      if (layoutSetting == null) {
        break missingId;
      }

      id = R.id.layout_shop;
      LinearLayout layoutShop = ViewBindings.findChildViewById(rootView, id);
      if (layoutShop == null) {
        break missingId;
      }

      id = R.id.layout_video;
      Group layoutVideo = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideo == null) {
        break missingId;
      }

      id = R.id.layout_video_opt;
      Group layoutVideoOpt = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoOpt == null) {
        break missingId;
      }

      id = R.id.layout_video_vip;
      LinearLayout layoutVideoVip = ViewBindings.findChildViewById(rootView, id);
      if (layoutVideoVip == null) {
        break missingId;
      }

      id = R.id.llAlbum;
      LinearLayout llAlbum = ViewBindings.findChildViewById(rootView, id);
      if (llAlbum == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.swOriginal;
      ImageView swOriginal = ViewBindings.findChildViewById(rootView, id);
      if (swOriginal == null) {
        break missingId;
      }

      id = R.id.tv_album;
      TextView tvAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvAlbum == null) {
        break missingId;
      }

      id = R.id.tv_change_cover;
      TextView tvChangeCover = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeCover == null) {
        break missingId;
      }

      id = R.id.tv_ChangeType;
      TextView tvChangeType = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeType == null) {
        break missingId;
      }

      id = R.id.tv_channel;
      TextView tvChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvChannel == null) {
        break missingId;
      }

      id = R.id.tv_deploy;
      TextView tvDeploy = ViewBindings.findChildViewById(rootView, id);
      if (tvDeploy == null) {
        break missingId;
      }

      id = R.id.tv_have_select;
      TextView tvHaveSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvHaveSelect == null) {
        break missingId;
      }

      id = R.id.tv_original;
      TextView tvOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginal == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_setting;
      TextView tvSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvSetting == null) {
        break missingId;
      }

      id = R.id.tv_shop;
      TextView tvShop = ViewBindings.findChildViewById(rootView, id);
      if (tvShop == null) {
        break missingId;
      }

      // Reached only after all thirty-three lookups succeed. rootView is cast to LinearLayout only
      // here, so a root of another type fails with ClassCastException even when every child was
      // found.
      return new ActivityUploadNewBinding((LinearLayout) rootView, acetChangeNum, barrierDiff,
          divideLine, divider, divider1, divider2, divider3, etInput, ivBack, ivCover, labelFriend,
          labelTopic, layoutChannel, layoutOriginal, layoutRv, layoutSetting, layoutShop,
          layoutVideo, layoutVideoOpt, layoutVideoVip, llAlbum, rvList, swOriginal, tvAlbum,
          tvChangeCover, tvChangeType, tvChannel, tvDeploy, tvHaveSelect, tvOriginal, tvPayDesc,
          tvSetting, tvShop);
    }
    // getResourceName turns the numeric id into its full package, type and entry name, so the
    // message names the missing view instead of giving a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is returned; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
