/*
 * Binds R.layout.dialog_poster_share_internal to final fields. Both inflate overloads inflate the
 * layout unattached, optionally add it to the parent, and then call bind. bind fetches eleven
 * required children in a fixed order and breaks out at the first one that is absent. It constructs
 * the binding only when all eleven are present, then casts the root to LinearLayout.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.imageview.CircleImageView;
import com.veltaza.library.ui.imageview.RatioImageView;
import com.veltaza.torrelia.im.R;

/**
 * Views of R.layout.dialog_poster_share_internal. The fields mix platform widgets with
 * RatioImageView and CircleImageView from com.veltaza.library.ui.imageview. Each lookup is assigned
 * to a typed local, so a view with the right id but the wrong class fails at that lookup.
 */
public final class DialogPosterShareInternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final RatioImageView ivCover;

  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivRqcode;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutPoster;

  @NonNull
  public final RelativeLayout layoutTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  private DialogPosterShareInternalBinding(@NonNull LinearLayout rootView,
      @NonNull View divider2, @NonNull EditText etDesc, @NonNull RatioImageView ivCover,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivRqcode,
      @NonNull LinearLayout layoutContainer, @NonNull RelativeLayout layoutPoster,
      @NonNull RelativeLayout layoutTitle, @NonNull TextView tvCancel, @NonNull TextView tvNum,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.etDesc = etDesc;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivRqcode = ivRqcode;
    this.layoutContainer = layoutContainer;
    this.layoutPoster = layoutPoster;
    this.layoutTitle = layoutTitle;
    this.tvCancel = tvCancel;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPosterShareInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root's layout_* attributes have no parent
    // to produce layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPosterShareInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view below keeps parent for layout params while still giving
    // bind the layout root. With true, the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.dialog_poster_share_internal, parent, false);
    // attachToParent set with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPosterShareInternalBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Lookups run top to bottom. If both layout_poster and tv_send are missing, the break happens
    // at layout_poster, so only that name appears in the message.
    missingId: {
      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.et_desc;
      EditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      // A class mismatch here surfaces as ClassCastException from the generic assignment, not
      // through the NullPointerException path at the end of bind.
      RatioImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // This is the com.veltaza.library.ui.imageview CircleImageView. DialogSendProfileCardBinding
      // uses the com.veltaza.library.view class of the same name.
      CircleImageView ivHeader = ViewBindings.findChildViewById(rootView, id);
      if (ivHeader == null) {
        break missingId;
      }

      id = R.id.iv_rqcode;
      ImageView ivRqcode = ViewBindings.findChildViewById(rootView, id);
      if (ivRqcode == null) {
        break missingId;
      }

      id = R.id.layout_container;
      LinearLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.layout_poster;
      RelativeLayout layoutPoster = ViewBindings.findChildViewById(rootView, id);
      if (layoutPoster == null) {
        break missingId;
      }

      id = R.id.layout_title;
      RelativeLayout layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Three are TextViews and two are
      // RelativeLayouts, so swapping two of the same type would still compile but bind the wrong
      // view to a field.
      return new DialogPosterShareInternalBinding((LinearLayout) rootView, divider2, etDesc,
          ivCover, ivHeader, ivRqcode, layoutContainer, layoutPoster, layoutTitle, tvCancel, tvNum,
          tvSend);
    }
    // getResourceName maps the saved id to its package:type/entry name, which is appended to the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
