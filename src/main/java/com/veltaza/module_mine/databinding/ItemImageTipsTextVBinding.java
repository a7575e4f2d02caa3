/*
 * Inflates or wraps the item_image_tips_text_v layout and exposes its logo, its tips and content
 * texts, a Lottie animation view and an SVGA image view. The inflate overloads build the view tree
 * and pass it to bind. bind resolves the five children in a fixed order and throws a
 * NullPointerException naming the first one it cannot find. The root ConstraintLayout is also
 * published as linearLayout, so both fields refer to one object.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.module_mine.R;

public final class ItemImageTipsTextVBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final LottieAnimationView lavDownload;

  @NonNull
  public final ConstraintLayout linearLayout;

  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTips;

  private ItemImageTipsTextVBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLogo, @NonNull LottieAnimationView lavDownload,
      @NonNull ConstraintLayout linearLayout, @NonNull SVGAImageView svgView,
      @NonNull TextView txtContent, @NonNull TextView txtTips) {
    this.rootView = rootView;
    this.imgLogo = imgLogo;
    this.lavDownload = lavDownload;
    this.linearLayout = linearLayout;
    this.svgView = svgView;
    this.txtContent = txtContent;
    this.txtTips = txtTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImageTipsTextVBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImageTipsTextVBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root correct layout params while bind
    // still works on a detached view. Attaching then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_image_tips_text_v, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImageTipsTextVBinding bind(@NonNull View rootView) {
    // When a child view is missing, id holds the id that was not found.
    int id;
    // The order is img_logo, lav_download, svg_view, txt_content, txt_tips. If lav_download is
    // missing, the search stops there: svg_view and the later ids are never looked up, and the
    // message names lav_download.
    missingId: {
      id = R.id.img_logo;
      ImageView imgLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgLogo == null) {
        break missingId;
      }

      id = R.id.lav_download;
      LottieAnimationView lavDownload = ViewBindings.findChildViewById(rootView, id);
      if (lavDownload == null) {
        break missingId;
      }

      // The root is taken by cast, not found as a child. It is assigned between lookups, so a
      // wrong root type throws ClassCastException only after img_logo and lav_download were found.
      ConstraintLayout linearLayout = (ConstraintLayout) rootView;

      id = R.id.svg_view;
      SVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.txt_content;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txt_tips;
      TextView txtTips = ViewBindings.findChildViewById(rootView, id);
      if (txtTips == null) {
        break missingId;
      }

      // This repeats the cast made for linearLayout on the same object, which is why rootView and
      // linearLayout end up identical.
      return new ItemImageTipsTextVBinding((ConstraintLayout) rootView, imgLogo, lavDownload,
          linearLayout, svgView, txtContent, txtTips);
    }
    // Every break comes after an assignment to id, so id always holds the failing lookup when its
    // name is resolved here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
