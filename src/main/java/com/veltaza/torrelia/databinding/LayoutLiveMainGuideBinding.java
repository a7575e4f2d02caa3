/*
 * Binds the live main guide layout: a ConstraintLayout root with a guide image and an OK text view
 * below it. inflate creates the layout, attaches it only when asked, and hands it to bind. bind
 * looks up the image first and the text view second, and throws naming the first one missing. The
 * root is also exposed as layoutLiveMainGuide.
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

import com.veltaza.torrelia.R;

public final class LayoutLiveMainGuideBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgLiveMainGuide;

  /**
   * The same instance as rootView; it is taken from the root, not looked up.
   */
  @NonNull
  public final ConstraintLayout layoutLiveMainGuide;

  @NonNull
  public final TextView tvOk;

  private LayoutLiveMainGuideBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgLiveMainGuide, @NonNull ConstraintLayout layoutLiveMainGuide,
      @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.imgLiveMainGuide = imgLiveMainGuide;
    this.layoutLiveMainGuide = layoutLiveMainGuide;
    this.tvOk = tvOk;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutLiveMainGuideBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutLiveMainGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent adds the view below and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_live_main_guide, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutLiveMainGuideBinding bind(@NonNull View rootView) {
    // The first missing view breaks out to the error below.
    int id;
    // id tracks the lookup in progress; if img_live_main_guide is found but tvOk is not, id equals
    // R.id.tvOk when the error is built.
    missingId: {
      id = R.id.img_live_main_guide;
      ImageView imgLiveMainGuide = ViewBindings.findChildViewById(rootView, id);
      if (imgLiveMainGuide == null) {
        break missingId;
      }

      // Being the root itself, this step never triggers the missing-view error, but a root that is
      // not a ConstraintLayout throws a ClassCastException here, before tvOk is looked up.
      ConstraintLayout layoutLiveMainGuide = (ConstraintLayout) rootView;

      id = R.id.tvOk;
      TextView tvOk = ViewBindings.findChildViewById(rootView, id);
      if (tvOk == null) {
        break missingId;
      }

      return new LayoutLiveMainGuideBinding((ConstraintLayout) rootView, imgLiveMainGuide,
          layoutLiveMainGuide, tvOk);
    }
    // The ID becomes a resource name of the form package:id/tvOk so the message names the missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
