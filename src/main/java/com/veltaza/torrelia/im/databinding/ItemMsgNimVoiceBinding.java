/*
 * Binds the item_msg_nim_voice layout to a holder for eight children of its LinearLayout root:
 * three SVGAImageViews, three ImageViews, a nested LinearLayout and a TextView. Two of the
 * ImageViews and two of the SVGAImageViews come as L and R pairs. Both inflate overloads funnel
 * into bind, which looks up all eight by ID. It throws a NullPointerException naming the first ID
 * it cannot resolve, so a returned holder never has a null field.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.torrelia.im.R;

public final class ItemMsgNimVoiceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SVGAImageView imgNimStatus;

  @NonNull
  public final ImageView imgNimStatusBg;

  @NonNull
  public final ImageView imgVoiceL;

  @NonNull
  public final ImageView imgVoiceR;

  @NonNull
  public final LinearLayout llVoice;

  @NonNull
  public final SVGAImageView svgaVoiceL;

  @NonNull
  public final SVGAImageView svgaVoiceR;

  @NonNull
  public final TextView txtContent;

  private ItemMsgNimVoiceBinding(@NonNull LinearLayout rootView,
      @NonNull SVGAImageView imgNimStatus, @NonNull ImageView imgNimStatusBg,
      @NonNull ImageView imgVoiceL, @NonNull ImageView imgVoiceR, @NonNull LinearLayout llVoice,
      @NonNull SVGAImageView svgaVoiceL, @NonNull SVGAImageView svgaVoiceR,
      @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.imgNimStatus = imgNimStatus;
    this.imgNimStatusBg = imgNimStatusBg;
    this.imgVoiceL = imgVoiceL;
    this.imgVoiceR = imgVoiceR;
    this.llVoice = llVoice;
    this.svgaVoiceL = svgaVoiceL;
    this.svgaVoiceR = svgaVoiceR;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMsgNimVoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root's layout_ attributes are not applied. Callers
    // that need them should pass the parent through the other overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMsgNimVoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attachment is left to the addView below,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_msg_nim_voice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMsgNimVoiceBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code with id still set
    // to that lookup's ID. Lookups follow field order, so with both img_voice_l and svga_voice_r
    // absent the message names img_voice_l.
    missingId: {
      id = R.id.img_nim_status;
      SVGAImageView imgNimStatus = ViewBindings.findChildViewById(rootView, id);
      if (imgNimStatus == null) {
        break missingId;
      }

      id = R.id.img_nim_status_bg;
      ImageView imgNimStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (imgNimStatusBg == null) {
        break missingId;
      }

      id = R.id.img_voice_l;
      ImageView imgVoiceL = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceL == null) {
        break missingId;
      }

      id = R.id.img_voice_r;
      ImageView imgVoiceR = ViewBindings.findChildViewById(rootView, id);
      if (imgVoiceR == null) {
        break missingId;
      }

      id = R.id.ll_voice;
      LinearLayout llVoice = ViewBindings.findChildViewById(rootView, id);
      if (llVoice == null) {
        break missingId;
      }

      // Both the L and R variants of each pair are required. A layout lacking either side fails
      // binding here instead of leaving one field null.
      id = R.id.svga_voice_l;
      SVGAImageView svgaVoiceL = ViewBindings.findChildViewById(rootView, id);
      if (svgaVoiceL == null) {
        break missingId;
      }

      id = R.id.svga_voice_r;
      SVGAImageView svgaVoiceR = ViewBindings.findChildViewById(rootView, id);
      if (svgaVoiceR == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeeded. The cast presumes the layout root is a
      // LinearLayout and throws ClassCastException otherwise.
      return new ItemMsgNimVoiceBinding((LinearLayout) rootView, imgNimStatus, imgNimStatusBg,
          imgVoiceL, imgVoiceR, llVoice, svgaVoiceL, svgaVoiceR, txtContent);
    }
    // getResourceName converts the ID left in id into its package:type/entry name for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
