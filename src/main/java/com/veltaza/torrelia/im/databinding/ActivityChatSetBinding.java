/*
 * Gives typed access to the views of the activity_chat_set layout. Either inflate method inflates
 * the layout and passes its root to bind. bind looks up each of the seventeen required children by
 * ID and hands them, with the root, to the private constructor. The resulting object only holds
 * final references; callers read its public fields and use getRoot for the top-level LinearLayout.
 * A layout lacking any required ID makes bind throw rather than return a partly filled binding.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityChatSetBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type narrows the ViewBinding contract to the
   * LinearLayout that bind casts the root to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clBody;

  @NonNull
  public final TextView clearMessageTv;

  @NonNull
  public final LinearLayout flBlack;

  @NonNull
  public final ImageFilterView imageViewAdd;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageFilterView imgSelf;

  @NonNull
  public final LinearLayout llSelf;

  @NonNull
  public final FrameLayout rlTitleBar;

  @NonNull
  public final SwitchCompat switchBlack;

  @NonNull
  public final SwitchCompat switchDisturb;

  @NonNull
  public final SwitchCompat switchTop;

  @NonNull
  public final TextView tvBgSetting;

  @NonNull
  public final TextView tvComplaint;

  @NonNull
  public final TextView tvSearchRecord;

  @NonNull
  public final TextView tvSetRemark;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView txtSelf;

  /**
   * Called only from bind once every lookup has succeeded, so none of the fields is ever null and
   * none changes after construction.
   */
  private ActivityChatSetBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout clBody,
      @NonNull TextView clearMessageTv, @NonNull LinearLayout flBlack,
      @NonNull ImageFilterView imageViewAdd, @NonNull ImageView imgBack,
      @NonNull ImageFilterView imgSelf, @NonNull LinearLayout llSelf,
      @NonNull FrameLayout rlTitleBar, @NonNull SwitchCompat switchBlack,
      @NonNull SwitchCompat switchDisturb, @NonNull SwitchCompat switchTop,
      @NonNull TextView tvBgSetting, @NonNull TextView tvComplaint,
      @NonNull TextView tvSearchRecord, @NonNull TextView tvSetRemark, @NonNull TextView tvTitle,
      @NonNull TextView txtSelf) {
    this.rootView = rootView;
    this.clBody = clBody;
    this.clearMessageTv = clearMessageTv;
    this.flBlack = flBlack;
    this.imageViewAdd = imageViewAdd;
    this.imgBack = imgBack;
    this.imgSelf = imgSelf;
    this.llSelf = llSelf;
    this.rlTitleBar = rlTitleBar;
    this.switchBlack = switchBlack;
    this.switchDisturb = switchDisturb;
    this.switchTop = switchTop;
    this.tvBgSetting = tvBgSetting;
    this.tvComplaint = tvComplaint;
    this.tvSearchRecord = tvSearchRecord;
    this.tvSetRemark = tvSetRemark;
    this.tvTitle = tvTitle;
    this.txtSelf = txtSelf;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for inflating with no parent and no attaching, so the root gets no layout params
   * from a container.
   */
  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here, because with attachToRoot true it would return the parent
    // instead of the layout's own root, which bind needs. The parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.activity_chat_set, parent, false);
    // When attachToParent is true the parent must be non-null, otherwise addView is called on null
    // and throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatSetBinding bind(@NonNull View rootView) {
    int id;
    // Each step writes the resource ID into id before searching, so a break out of this labeled
    // block leaves id naming exactly the view that was not found. Lookups run in a fixed order and
    // stop at the first miss: if tv_complaint and txt_self were both absent, only tv_complaint
    // would be reported.
    missingId: {
      id = R.id.cl_body;
      // findChildViewById searches the root's child subtrees, not the root itself, and returns
      // null when rootView is not a ViewGroup, which breaks out at this first lookup.
      LinearLayout clBody = ViewBindings.findChildViewById(rootView, id);
      if (clBody == null) {
        break missingId;
      }

      id = R.id.clearMessageTv;
      TextView clearMessageTv = ViewBindings.findChildViewById(rootView, id);
      if (clearMessageTv == null) {
        break missingId;
      }

      id = R.id.fl_black;
      LinearLayout flBlack = ViewBindings.findChildViewById(rootView, id);
      if (flBlack == null) {
        break missingId;
      }

      id = R.id.imageViewAdd;
      ImageFilterView imageViewAdd = ViewBindings.findChildViewById(rootView, id);
      if (imageViewAdd == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_self;
      ImageFilterView imgSelf = ViewBindings.findChildViewById(rootView, id);
      if (imgSelf == null) {
        break missingId;
      }

      id = R.id.ll_self;
      LinearLayout llSelf = ViewBindings.findChildViewById(rootView, id);
      if (llSelf == null) {
        break missingId;
      }

      id = R.id.rl_TitleBar;
      FrameLayout rlTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (rlTitleBar == null) {
        break missingId;
      }

      id = R.id.switchBlack;
      // The result is assigned through a generic type parameter, so a view with this ID that is
      // not a SwitchCompat fails with ClassCastException rather than a null.
      SwitchCompat switchBlack = ViewBindings.findChildViewById(rootView, id);
      if (switchBlack == null) {
        break missingId;
      }

      id = R.id.switchDisturb;
      SwitchCompat switchDisturb = ViewBindings.findChildViewById(rootView, id);
      if (switchDisturb == null) {
        break missingId;
      }

      id = R.id.switchTop;
      SwitchCompat switchTop = ViewBindings.findChildViewById(rootView, id);
      if (switchTop == null) {
        break missingId;
      }

      id = R.id.tv_bg_setting;
      TextView tvBgSetting = ViewBindings.findChildViewById(rootView, id);
      if (tvBgSetting == null) {
        break missingId;
      }

      id = R.id.tv_complaint;
      TextView tvComplaint = ViewBindings.findChildViewById(rootView, id);
      if (tvComplaint == null) {
        break missingId;
      }

      id = R.id.tv_search_record;
      TextView tvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecord == null) {
        break missingId;
      }

      id = R.id.tv_set_remark;
      TextView tvSetRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvSetRemark == null) {
        break missingId;
      }

      id = R.id.tv_Title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.txt_self;
      TextView txtSelf = ViewBindings.findChildViewById(rootView, id);
      if (txtSelf == null) {
        break missingId;
      }

      // The root is cast without a check; a root that is not a LinearLayout throws
      // ClassCastException here, after all child lookups passed.
      return new ActivityChatSetBinding((LinearLayout) rootView, clBody, clearMessageTv, flBlack,
          imageViewAdd, imgBack, imgSelf, llSelf, rlTitleBar, switchBlack, switchDisturb, switchTop,
          tvBgSetting, tvComplaint, tvSearchRecord, tvSetRemark, tvTitle, txtSelf);
    }
    // Reached only by a break. getResourceName turns the numeric ID into a readable name of the
    // form package:id/entry, so a missing txt_self produces a message ending in id/txt_self.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
