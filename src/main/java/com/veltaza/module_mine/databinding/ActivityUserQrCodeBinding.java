/*
 * Binds the activity_user_qr_code layout to eleven final fields under a LinearLayout root:
 * ImageViews, HyperTextViews, TextViews, a ConstraintLayout, a TitleView and one plain View.
 * inflate creates the tree, attaching it to a parent by hand if asked, then calls bind. bind looks
 * up each child by id in declaration order and builds the instance only if none is missing;
 * otherwise it throws with the name of the first absent id.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.HyperTextView;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

public final class ActivityUserQrCodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView arrowIcon;

  @NonNull
  public final ConstraintLayout codeContainer;

  @NonNull
  public final HyperTextView groupPeopleName;

  @NonNull
  public final ImageView headImg;

  @NonNull
  public final View line;

  @NonNull
  public final HyperTextView name;

  @NonNull
  public final ImageView qrCode;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView scanJoin;

  @NonNull
  public final ImageView sexicon;

  @NonNull
  public final TitleView title;

  /**
   * Private; bind is the only caller and passes views it has already null-checked, so callers
   * never need to null-check a field.
   */
  private ActivityUserQrCodeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView arrowIcon, @NonNull ConstraintLayout codeContainer,
      @NonNull HyperTextView groupPeopleName, @NonNull ImageView headImg, @NonNull View line,
      @NonNull HyperTextView name, @NonNull ImageView qrCode, @NonNull TextView save,
      @NonNull TextView scanJoin, @NonNull ImageView sexicon, @NonNull TitleView title) {
    this.rootView = rootView;
    this.arrowIcon = arrowIcon;
    this.codeContainer = codeContainer;
    this.groupPeopleName = groupPeopleName;
    this.headImg = headImg;
    this.line = line;
    this.name = name;
    this.qrCode = qrCode;
    this.save = save;
    this.scanJoin = scanJoin;
    this.sexicon = sexicon;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false), so the returned root is detached and has no parent
    // to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserQrCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view the layout root rather than parent.
    View root = inflater.inflate(R.layout.activity_user_qr_code, parent, false);
    if (attachToParent) {
      // Throws a NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserQrCodeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The order only decides which missing id is reported; the resulting fields are the same
      // either way.
      id = R.id.arrow_icon;
      ImageView arrowIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowIcon == null) {
        break missingId;
      }

      id = R.id.code_container;
      ConstraintLayout codeContainer = ViewBindings.findChildViewById(rootView, id);
      if (codeContainer == null) {
        break missingId;
      }

      id = R.id.group_people_name;
      HyperTextView groupPeopleName = ViewBindings.findChildViewById(rootView, id);
      if (groupPeopleName == null) {
        break missingId;
      }

      id = R.id.head_img;
      ImageView headImg = ViewBindings.findChildViewById(rootView, id);
      if (headImg == null) {
        break missingId;
      }

      // Typed as plain View, so any view class with the id line passes; only its absence stops
      // binding.
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.name;
      HyperTextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.qr_code;
      ImageView qrCode = ViewBindings.findChildViewById(rootView, id);
      if (qrCode == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.scan_join;
      TextView scanJoin = ViewBindings.findChildViewById(rootView, id);
      if (scanJoin == null) {
        break missingId;
      }

      id = R.id.sexicon;
      ImageView sexicon = ViewBindings.findChildViewById(rootView, id);
      if (sexicon == null) {
        break missingId;
      }

      id = R.id.title;
      TitleView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // All eleven lookups succeeded; the cast still needs the layout's root to be a LinearLayout.
      return new ActivityUserQrCodeBinding((LinearLayout) rootView, arrowIcon, codeContainer,
          groupPeopleName, headImg, line, name, qrCode, save, scanJoin, sexicon, title);
    }
    // Example: with arrow_icon and code_container found but group_people_name absent, the block is
    // left with id set to R.id.group_people_name, and the message carries its resource name, not
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
