/*
 * Gives typed access to the beauty_dialog_layout layout, whose LinearLayout root holds a reset
 * image and four sections. These are labelled skin, white, big eye and thin face, and each has a
 * RelativeLayout row, a SeekBar, a label and a value text view. The inflate methods build the tree
 * and pass its root to bind. bind looks up all seventeen child views by id and builds one instance
 * only if each is found. The fields are set once in the private constructor, so callers read the
 * sliders and text views of a single inflated tree.
 */
package com.veltaza.torrelia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.R;

public final class BeautyDialogLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivReset;

  @NonNull
  public final RelativeLayout llyBeautySkin;

  @NonNull
  public final RelativeLayout llyBeautyWhite;

  @NonNull
  public final RelativeLayout llyBigEye;

  @NonNull
  public final RelativeLayout llyThinFace;

  @NonNull
  public final SeekBar sbBeautySkin;

  @NonNull
  public final SeekBar sbBeautyWhite;

  @NonNull
  public final SeekBar sbBigEye;

  @NonNull
  public final SeekBar sbThinFace;

  @NonNull
  public final TextView tvBeautySkin;

  @NonNull
  public final TextView tvBeautySkinValue;

  @NonNull
  public final TextView tvBeautyWhite;

  @NonNull
  public final TextView tvBeautyWhiteValue;

  @NonNull
  public final TextView tvBigEye;

  @NonNull
  public final TextView tvBigEyeValue;

  @NonNull
  public final TextView tvThinFace;

  @NonNull
  public final TextView tvThinFaceValue;

  /**
   * The parameters arrive in the order bind found them: rows first, then seek bars, then labels
   * with their value views. Only bind calls this, so every argument is non-null.
   */
  private BeautyDialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivReset,
      @NonNull RelativeLayout llyBeautySkin, @NonNull RelativeLayout llyBeautyWhite,
      @NonNull RelativeLayout llyBigEye, @NonNull RelativeLayout llyThinFace,
      @NonNull SeekBar sbBeautySkin, @NonNull SeekBar sbBeautyWhite, @NonNull SeekBar sbBigEye,
      @NonNull SeekBar sbThinFace, @NonNull TextView tvBeautySkin,
      @NonNull TextView tvBeautySkinValue, @NonNull TextView tvBeautyWhite,
      @NonNull TextView tvBeautyWhiteValue, @NonNull TextView tvBigEye,
      @NonNull TextView tvBigEyeValue, @NonNull TextView tvThinFace,
      @NonNull TextView tvThinFaceValue) {
    this.rootView = rootView;
    this.ivReset = ivReset;
    this.llyBeautySkin = llyBeautySkin;
    this.llyBeautyWhite = llyBeautyWhite;
    this.llyBigEye = llyBigEye;
    this.llyThinFace = llyThinFace;
    this.sbBeautySkin = sbBeautySkin;
    this.sbBeautyWhite = sbBeautyWhite;
    this.sbBigEye = sbBigEye;
    this.sbThinFace = sbThinFace;
    this.tvBeautySkin = tvBeautySkin;
    this.tvBeautySkinValue = tvBeautySkinValue;
    this.tvBeautyWhite = tvBeautyWhite;
    this.tvBeautyWhiteValue = tvBeautyWhiteValue;
    this.tvBigEye = tvBigEye;
    this.tvBigEyeValue = tvBigEyeValue;
    this.tvThinFace = tvThinFace;
    this.tvThinFaceValue = tvThinFaceValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root keeps no LayoutParams from a container until the caller
    // adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BeautyDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the result is the layout's root and not the parent. bind
    // depends on that, because it searches below the view it is given.
    View root = inflater.inflate(R.layout.beauty_dialog_layout, parent, false);
    // Setting attachToParent to true with a null parent fails here with a NullPointerException
    // from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BeautyDialogLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // The checks run rows, then seek bars, then text views. When several views are missing, the
    // message reports the first one in that sequence, not all of them.
    missingId: {
      id = R.id.iv_reset;
      ImageView ivReset = ViewBindings.findChildViewById(rootView, id);
      if (ivReset == null) {
        break missingId;
      }

      id = R.id.lly_beauty_skin;
      RelativeLayout llyBeautySkin = ViewBindings.findChildViewById(rootView, id);
      if (llyBeautySkin == null) {
        break missingId;
      }

      id = R.id.lly_beauty_white;
      RelativeLayout llyBeautyWhite = ViewBindings.findChildViewById(rootView, id);
      if (llyBeautyWhite == null) {
        break missingId;
      }

      id = R.id.lly_big_eye;
      RelativeLayout llyBigEye = ViewBindings.findChildViewById(rootView, id);
      if (llyBigEye == null) {
        break missingId;
      }

      id = R.id.lly_thin_face;
      RelativeLayout llyThinFace = ViewBindings.findChildViewById(rootView, id);
      if (llyThinFace == null) {
        break missingId;
      }

      // Each SeekBar is stored as found; no range or progress is set here, so the values come from
      // the layout and from any later caller code.
      id = R.id.sb_beauty_skin;
      SeekBar sbBeautySkin = ViewBindings.findChildViewById(rootView, id);
      if (sbBeautySkin == null) {
        break missingId;
      }

      id = R.id.sb_beauty_white;
      SeekBar sbBeautyWhite = ViewBindings.findChildViewById(rootView, id);
      if (sbBeautyWhite == null) {
        break missingId;
      }

      id = R.id.sb_big_eye;
      SeekBar sbBigEye = ViewBindings.findChildViewById(rootView, id);
      if (sbBigEye == null) {
        break missingId;
      }

      id = R.id.sb_thin_face;
      SeekBar sbThinFace = ViewBindings.findChildViewById(rootView, id);
      if (sbThinFace == null) {
        break missingId;
      }

      id = R.id.tv_beauty_skin;
      TextView tvBeautySkin = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautySkin == null) {
        break missingId;
      }

      // Each value text view has its own id, separate from its label's, so a layout that drops
      // only the value view still fails the binding.
      id = R.id.tv_beauty_skin_value;
      TextView tvBeautySkinValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautySkinValue == null) {
        break missingId;
      }

      id = R.id.tv_beauty_white;
      TextView tvBeautyWhite = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyWhite == null) {
        break missingId;
      }

      id = R.id.tv_beauty_white_value;
      TextView tvBeautyWhiteValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyWhiteValue == null) {
        break missingId;
      }

      id = R.id.tv_big_eye;
      TextView tvBigEye = ViewBindings.findChildViewById(rootView, id);
      if (tvBigEye == null) {
        break missingId;
      }

      id = R.id.tv_big_eye_value;
      TextView tvBigEyeValue = ViewBindings.findChildViewById(rootView, id);
      if (tvBigEyeValue == null) {
        break missingId;
      }

      id = R.id.tv_thin_face;
      TextView tvThinFace = ViewBindings.findChildViewById(rootView, id);
      if (tvThinFace == null) {
        break missingId;
      }

      id = R.id.tv_thin_face_value;
      TextView tvThinFaceValue = ViewBindings.findChildViewById(rootView, id);
      if (tvThinFaceValue == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout; any other root type throws a
      // ClassCastException even when all seventeen children were found.
      return new BeautyDialogLayoutBinding((LinearLayout) rootView, ivReset, llyBeautySkin,
          llyBeautyWhite, llyBigEye, llyThinFace, sbBeautySkin, sbBeautyWhite, sbBigEye, sbThinFace,
          tvBeautySkin, tvBeautySkinValue, tvBeautyWhite, tvBeautyWhiteValue, tvBigEye,
          tvBigEyeValue, tvThinFace, tvThinFaceValue);
    }
    // For example, suppose fourteen views are found and tv_big_eye_value is the first one missing.
    // Then id holds R.id.tv_big_eye_value, and the exception text ends with
    // package:id/tv_big_eye_value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
