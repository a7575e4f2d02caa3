/*
 * Binds the anchor bottom control bar, a LinearLayout root with an input text view, five action
 * images, a link container and a link tips text. inflate inflates the layout resource and hands
 * the root to bind, which casts the root and then resolves seven children by id in order. bind
 * returns a binding only when every child is present and otherwise throws with the name of the
 * first missing one. controlBtnBottom is the root itself, so it aliases the value returned by
 * getRoot().
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class LiveAnchorBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it from the root cast, not from a child lookup.
   */
  @NonNull
  public final LinearLayout controlBtnBottom;

  @NonNull
  public final TextView inputBtn;

  @NonNull
  public final ImageView ivAttach;

  @NonNull
  public final ImageView ivCloseLive;

  @NonNull
  public final ImageView ivGift;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final FrameLayout layoutLink;

  @NonNull
  public final TextView tvLinkTips;

  private LiveAnchorBottomBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout controlBtnBottom, @NonNull TextView inputBtn,
      @NonNull ImageView ivAttach, @NonNull ImageView ivCloseLive, @NonNull ImageView ivGift,
      @NonNull ImageView ivLink, @NonNull ImageView ivMore, @NonNull FrameLayout layoutLink,
      @NonNull TextView tvLinkTips) {
    this.rootView = rootView;
    this.controlBtnBottom = controlBtnBottom;
    this.inputBtn = inputBtn;
    this.ivAttach = ivAttach;
    this.ivCloseLive = ivCloseLive;
    this.ivGift = ivGift;
    this.ivLink = ivLink;
    this.ivMore = ivMore;
    this.layoutLink = layoutLink;
    this.tvLinkTips = tvLinkTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LiveAnchorBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, leaving placement of getRoot() to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LiveAnchorBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams; the addView branch below performs the attach and
    // throws NullPointerException if asked to attach to a null parent.
    View root = inflater.inflate(R.layout.live_anchor_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LiveAnchorBottomBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast comes before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before any missing child is checked. No id is assigned at this point,
      // because no lookup can fail here.
      LinearLayout controlBtnBottom = (LinearLayout) rootView;

      // input_btn is the first id looked up, so when several children are absent the error names
      // the earliest in this sequence: input_btn, iv_attach, iv_close_live, iv_gift, iv_link,
      // iv_more, layout_link, tv_link_tips.
      id = R.id.input_btn;
      TextView inputBtn = ViewBindings.findChildViewById(rootView, id);
      if (inputBtn == null) {
        break missingId;
      }

      id = R.id.iv_attach;
      ImageView ivAttach = ViewBindings.findChildViewById(rootView, id);
      if (ivAttach == null) {
        break missingId;
      }

      id = R.id.iv_close_live;
      ImageView ivCloseLive = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseLive == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layout_link;
      FrameLayout layoutLink = ViewBindings.findChildViewById(rootView, id);
      if (layoutLink == null) {
        break missingId;
      }

      id = R.id.tv_link_tips;
      TextView tvLinkTips = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkTips == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as controlBtnBottom, so both fields reference
      // one LinearLayout.
      return new LiveAnchorBottomBinding((LinearLayout) rootView, controlBtnBottom, inputBtn,
          ivAttach, ivCloseLive, ivGift, ivLink, ivMore, layoutLink, tvLinkTips);
    }
    // Converts the failed id to its resource entry name, so the NullPointerException message
    // identifies which view the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
