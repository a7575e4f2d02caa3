/*
 * Binds the dialog_up_lv layout, a ConstraintLayout root with two level images, two SVGA animation
 * views and three text views. inflate creates the layout and hands it to bind, which looks up the
 * seven children in declaration order and stops at the first missing one. The binding sets no
 * text, images or animations itself; it only stores references for the caller to use.
 */
package com.veltaza.torrelia.databinding;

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

import com.opensource.svgaplayer.SVGAImageView;
import com.veltaza.torrelia.R;

/**
 * 等级变化dialog
 */
public final class DialogUpLvBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgBfLevel;

  @NonNull
  public final ImageView imgNowLevel;

  /**
   * SVGAImageView comes from the SVGA player library; the view with id svg_view must be of that
   * type, otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SVGAImageView svgView;

  @NonNull
  public final SVGAImageView svgViewUp;

  @NonNull
  public final TextView txtContentLevel;

  @NonNull
  public final TextView txtGotIt;

  @NonNull
  public final TextView txtTitleLevel;

  private DialogUpLvBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgBfLevel,
      @NonNull ImageView imgNowLevel, @NonNull SVGAImageView svgView,
      @NonNull SVGAImageView svgViewUp, @NonNull TextView txtContentLevel,
      @NonNull TextView txtGotIt, @NonNull TextView txtTitleLevel) {
    this.rootView = rootView;
    this.imgBfLevel = imgBfLevel;
    this.imgNowLevel = imgNowLevel;
    this.svgView = svgView;
    this.svgViewUp = svgViewUp;
    this.txtContentLevel = txtContentLevel;
    this.txtGotIt = txtGotIt;
    this.txtTitleLevel = txtTitleLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root that was given to bind.
    return rootView;
  }

  @NonNull
  public static DialogUpLvBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is created detached and without parent
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpLvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater; when it is true, the root is attached by
    // addView, so parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_up_lv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpLvBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.img_bf_level;
      ImageView imgBfLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgBfLevel == null) {
        break missingId;
      }

      id = R.id.img_now_level;
      ImageView imgNowLevel = ViewBindings.findChildViewById(rootView, id);
      if (imgNowLevel == null) {
        break missingId;
      }

      // Both SVGA views are required; a layout that drops either one fails here instead of
      // yielding a binding with a missing animation view.
      id = R.id.svg_view;
      SVGAImageView svgView = ViewBindings.findChildViewById(rootView, id);
      if (svgView == null) {
        break missingId;
      }

      id = R.id.svg_view_up;
      SVGAImageView svgViewUp = ViewBindings.findChildViewById(rootView, id);
      if (svgViewUp == null) {
        break missingId;
      }

      id = R.id.txt_content_level;
      TextView txtContentLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtContentLevel == null) {
        break missingId;
      }

      id = R.id.txt_got_it;
      TextView txtGotIt = ViewBindings.findChildViewById(rootView, id);
      if (txtGotIt == null) {
        break missingId;
      }

      id = R.id.txt_title_level;
      TextView txtTitleLevel = ViewBindings.findChildViewById(rootView, id);
      if (txtTitleLevel == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all seven lookups succeed, so a wrong root
      // type surfaces as ClassCastException, not as the missing-view error.
      return new DialogUpLvBinding((ConstraintLayout) rootView, imgBfLevel, imgNowLevel, svgView,
          svgViewUp, txtContentLevel, txtGotIt, txtTitleLevel);
    }
    // id holds the first id not found. For example, a missing txt_got_it reports
    // "com.veltaza.torrelia:id/txt_got_it". getResourceName itself throws if the id is unknown to
    // these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
