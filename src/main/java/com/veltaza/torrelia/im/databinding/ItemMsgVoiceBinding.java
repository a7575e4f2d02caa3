/*
 * Wraps the item_msg_voice layout: a FrameLayout root holding two LottieAnimationViews, a
 * LinearLayout, a TextView and a plain View, each found once by id and kept in a final field.
 * Callers inflate or bind once and then reach the five views directly. bind checks them in field
 * order and throws with the first missing id's resource name, so an incomplete layout never yields
 * a binding.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.veltaza.torrelia.im.R;

public final class ItemMsgVoiceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView imgVoiceL;

  @NonNull
  public final LottieAnimationView imgVoiceR;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final TextView txtContent;

  /**
   * Typed as a plain View, so bind accepts a view of any class under v_isRead.
   */
  @NonNull
  public final View vIsRead;

  private ItemMsgVoiceBinding(@NonNull FrameLayout rootView,
      @NonNull LottieAnimationView imgVoiceL, @NonNull LottieAnimationView imgVoiceR,
      @NonNull LinearLayout llVoice, @NonNull TextView txtContent, @NonNull View vIsRead) {
    this.rootView = rootView;
    this.imgVoiceL = imgVoiceL;
    this.imgVoiceR = imgVoiceR;
    this.llVoice = llVoice;
    this.txtContent = txtContent;
    this.vIsRead = vIsRead;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached, using parent only for its layout params. Any requested attachment happens
    // next, so root stays the item view.
    View root = inflater.inflate(R.layout.item_msg_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgVoiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_voice_l;
      LottieAnimationView imgVoiceL = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceL == null) {
        break missingId;
      }

      id = R.id.img_voice_r;
      LottieAnimationView imgVoiceR = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceR == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      // txt_content is the same resource id the text-message layout uses. The lookup is limited to
      // this root's descendants, so the two layouts don't clash.
      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.v_isRead;
      View vIsRead = ViewBindings.findChildViewById(rootView, id);
      if (vIsRead == null) {
        break missingId;
      }

      // Succeeds only when all five lookups returned views. A root that is not a FrameLayout
      // throws ClassCastException here.
      return new ItemMsgVoiceBinding((FrameLayout) rootView, imgVoiceL, imgVoiceR, llVoice,
          txtContent, vIsRead);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
