/*
 * Binds the activity_contact layout to a holder of six views, including the root itself. bind
 * looks up four children by ID and reuses the root LinearLayout as the main field, then constructs
 * the binding. inflate reaches bind after inflating the layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;

public final class ActivityContactBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgBack;

  /**
   * Same object as the one getRoot returns, not a separate child view.
   */
  @NonNull
  public final LinearLayout main;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView txtTitle;

  private ActivityContactBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flContent,
      @NonNull ImageView imgBack, @NonNull LinearLayout main, @NonNull TextView tvRight,
      @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.imgBack = imgBack;
    this.main = main;
    this.tvRight = tvRight;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContactBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      // The root is taken directly instead of looked up, since findChildViewById only searches the
      // root's children and could not find the root by its own ID. There is no null check and id
      // is left unchanged, so a later miss still reports the right ID.
      LinearLayout main = (LinearLayout) rootView;

      id = R.id.tv_Right;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Both casts of rootView need a LinearLayout root; with any other class the cast for main
      // already threw ClassCastException before this point.
      return new ActivityContactBinding((LinearLayout) rootView, flContent, imgBack, main, tvRight,
          txtTitle);
    }
    // id holds whichever of fl_content, img_back, tv_Right or txt_title failed; for example,
    // tv_Right if that lookup returned null after fl_content and img_back succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
