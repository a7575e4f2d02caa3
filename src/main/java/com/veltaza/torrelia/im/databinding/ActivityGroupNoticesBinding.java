/*
 * Binds activity_group_notices to its LinearLayout root and fourteen child views, among them the
 * author image, notice texts, an edit field and header icons. inflate builds the tree and passes
 * its root to bind. bind looks up each child by ID in alphabetical order, from authorImgView to
 * titleView, and takes the root itself for the rootView entry without a lookup. It then calls the
 * constructor. The root is stored twice, in the private rootView_ that getRoot returns and in the
 * public rootView field. A missing child ID ends bind with a NullPointerException naming it.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.CircleImageView;
import com.veltaza.torrelia.im.R;

public final class ActivityGroupNoticesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView_;

  @NonNull
  public final CircleImageView authorImgView;

  @NonNull
  public final TextView authorName;

  @NonNull
  public final ImageView backPressIcon;

  /**
   * The ID is cl_other; the lookup uses that constant, not the camelCase field name.
   */
  @NonNull
  public final ConstraintLayout clOther;

  @NonNull
  public final TextView noticeAdmin;

  @NonNull
  public final TextView noticeContentTxt;

  @NonNull
  public final LinearLayout noticeDetailsLayout;

  @NonNull
  public final LinearLayout noticeSendLayout;

  @NonNull
  public final TextView noticeTimeTxt;

  @NonNull
  public final TextView numberLimitTxt;

  @NonNull
  public final ImageView rightImg;

  @NonNull
  public final TextView rightTextView;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final EditText sendEditView;

  /**
   * Unlike the titleView of the dynamic-like and dynamic-reply bindings, this one is a plain
   * TextView, so no TitleView methods are available.
   */
  @NonNull
  public final TextView titleView;

  /**
   * The first parameter fills the private root and the fourteenth, rootView, fills the public
   * field; bind supplies the same object for both.
   */
  private ActivityGroupNoticesBinding(@NonNull LinearLayout rootView_,
      @NonNull CircleImageView authorImgView, @NonNull TextView authorName,
      @NonNull ImageView backPressIcon, @NonNull ConstraintLayout clOther,
      @NonNull TextView noticeAdmin, @NonNull TextView noticeContentTxt,
      @NonNull LinearLayout noticeDetailsLayout, @NonNull LinearLayout noticeSendLayout,
      @NonNull TextView noticeTimeTxt, @NonNull TextView numberLimitTxt,
      @NonNull ImageView rightImg, @NonNull TextView rightTextView,
      @NonNull LinearLayout rootView, @NonNull EditText sendEditView,
      @NonNull TextView titleView) {
    this.rootView_ = rootView_;
    this.authorImgView = authorImgView;
    this.authorName = authorName;
    this.backPressIcon = backPressIcon;
    this.clOther = clOther;
    this.noticeAdmin = noticeAdmin;
    this.noticeContentTxt = noticeContentTxt;
    this.noticeDetailsLayout = noticeDetailsLayout;
    this.noticeSendLayout = noticeSendLayout;
    this.noticeTimeTxt = noticeTimeTxt;
    this.numberLimitTxt = numberLimitTxt;
    this.rightImg = rightImg;
    this.rightTextView = rightTextView;
    this.rootView = rootView;
    this.sendEditView = sendEditView;
    this.titleView = titleView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the private rootView_, which is the same object as the public rootView.
    return rootView_;
  }

  @NonNull
  public static ActivityGroupNoticesBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGroupNoticesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root for bind, not the parent.
    View root = inflater.inflate(R.layout.activity_group_notices, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGroupNoticesBinding bind(@NonNull View rootView) {
    // Each lookup breaks out of the block so the first missing view ID is reported.
    int id;
    missingId: {
      id = R.id.authorImgView;
      CircleImageView authorImgView = ViewBindings.findChildViewById(rootView, id);
      if (authorImgView == null) {
        break missingId;
      }

      id = R.id.authorName;
      TextView authorName = ViewBindings.findChildViewById(rootView, id);
      if (authorName == null) {
        break missingId;
      }

      id = R.id.backPressIcon;
      ImageView backPressIcon = ViewBindings.findChildViewById(rootView, id);
      if (backPressIcon == null) {
        break missingId;
      }

      id = R.id.cl_other;
      ConstraintLayout clOther = ViewBindings.findChildViewById(rootView, id);
      if (clOther == null) {
        break missingId;
      }

      id = R.id.noticeAdmin;
      TextView noticeAdmin = ViewBindings.findChildViewById(rootView, id);
      if (noticeAdmin == null) {
        break missingId;
      }

      id = R.id.noticeContentTxt;
      TextView noticeContentTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeContentTxt == null) {
        break missingId;
      }

      id = R.id.noticeDetailsLayout;
      LinearLayout noticeDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeDetailsLayout == null) {
        break missingId;
      }

      id = R.id.noticeSendLayout;
      LinearLayout noticeSendLayout = ViewBindings.findChildViewById(rootView, id);
      if (noticeSendLayout == null) {
        break missingId;
      }

      id = R.id.noticeTimeTxt;
      TextView noticeTimeTxt = ViewBindings.findChildViewById(rootView, id);
      if (noticeTimeTxt == null) {
        break missingId;
      }

      id = R.id.numberLimitTxt;
      TextView numberLimitTxt = ViewBindings.findChildViewById(rootView, id);
      if (numberLimitTxt == null) {
        break missingId;
      }

      id = R.id.rightImg;
      ImageView rightImg = ViewBindings.findChildViewById(rootView, id);
      if (rightImg == null) {
        break missingId;
      }

      id = R.id.rightTextView;
      TextView rightTextView = ViewBindings.findChildViewById(rootView, id);
      if (rightTextView == null) {
        break missingId;
      }

      // Inside bind the names cross over: this local rootView_ is the cast root and goes to the
      // constructor's public rootView parameter, while the first argument below becomes the
      // private rootView_. No null check applies because the root is the argument itself. A
      // non-LinearLayout root throws ClassCastException here, after the first twelve lookups have
      // succeeded.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // The lookups continue after the root step, keeping the alphabetical ID order in which
      // rootView falls between rightTextView and sendEditView.
      id = R.id.sendEditView;
      EditText sendEditView = ViewBindings.findChildViewById(rootView, id);
      if (sendEditView == null) {
        break missingId;
      }

      id = R.id.titleView;
      TextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      // The first argument and the rootView_ argument are the same root view, cast twice.
      return new ActivityGroupNoticesBinding((LinearLayout) rootView, authorImgView, authorName,
          backPressIcon, clOther, noticeAdmin, noticeContentTxt, noticeDetailsLayout,
          noticeSendLayout, noticeTimeTxt, numberLimitTxt, rightImg, rightTextView, rootView_,
          sendEditView, titleView);
    }
    // id is the constant from the lookup that broke out; the root step never changes it, since it
    // assigns no ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
