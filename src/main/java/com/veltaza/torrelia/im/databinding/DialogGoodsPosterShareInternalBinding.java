/*
 * Gives typed access to the dialog_goods_poster_share_internal layout, whose LinearLayout root
 * holds a RelativeLayout (layout_poster), a nested LinearLayout container, image views, an
 * EditText and TextViews. inflate creates the tree, and bind resolves eleven ids beneath the root
 * in the order the fields are declared. The binding is created only if every id resolves;
 * otherwise bind throws naming the first missing id, so no partly filled binding can exist.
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
import com.veltaza.torrelia.im.R;

public final class DialogGoodsPosterShareInternalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View divider2;

  @NonNull
  public final EditText etDesc;

  @NonNull
  public final ImageView ivCover;

  /**
   * ivHeader is a CircleImageView from the com.veltaza library package, so the view under
   * iv_header must be that class or a subclass for bind to succeed.
   */
  @NonNull
  public final CircleImageView ivHeader;

  @NonNull
  public final ImageView ivRqcode;

  /**
   * layoutContainer is a LinearLayout found below the root and is distinct from rootView, which
   * getRoot returns.
   */
  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final RelativeLayout layoutPoster;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSend;

  private DialogGoodsPosterShareInternalBinding(@NonNull LinearLayout rootView,
      @NonNull View divider2, @NonNull EditText etDesc, @NonNull ImageView ivCover,
      @NonNull CircleImageView ivHeader, @NonNull ImageView ivRqcode,
      @NonNull LinearLayout layoutContainer, @NonNull RelativeLayout layoutPoster,
      @NonNull TextView tvCancel, @NonNull TextView tvGoodsName, @NonNull TextView tvNum,
      @NonNull TextView tvSend) {
    this.rootView = rootView;
    this.divider2 = divider2;
    this.etDesc = etDesc;
    this.ivCover = ivCover;
    this.ivHeader = ivHeader;
    this.ivRqcode = ivRqcode;
    this.layoutContainer = layoutContainer;
    this.layoutPoster = layoutPoster;
    this.tvCancel = tvCancel;
    this.tvGoodsName = tvGoodsName;
    this.tvNum = tvNum;
    this.tvSend = tvSend;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGoodsPosterShareInternalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflater creates no layout params for the root element.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGoodsPosterShareInternalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is hard-coded false so the returned view is the layout's root, which bind needs; with
    // attach true the inflater would return parent instead. Adding the root to parent happens
    // separately when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_goods_poster_share_internal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGoodsPosterShareInternalBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in "id".
    int id;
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
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.iv_header;
      // Each lookup is generic, so a view of another class under this id fails with
      // ClassCastException at the assignment, before the null check.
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

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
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

      return new DialogGoodsPosterShareInternalBinding((LinearLayout) rootView, divider2, etDesc,
          ivCover, ivHeader, ivRqcode, layoutContainer, layoutPoster, tvCancel, tvGoodsName, tvNum,
          tvSend);
    }
    // Example: if only tv_num were missing, the nine earlier lookups would succeed, tv_num would
    // break out to here, and tv_send would never be looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
