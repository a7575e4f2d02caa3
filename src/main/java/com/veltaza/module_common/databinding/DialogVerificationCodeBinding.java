/*
 * Binds the dialog_verification_code layout: a ConstraintLayout root with an EditText, an
 * ImageView, RelativeLayout and LinearLayout containers, four TextViews and three plain Views.
 * inflate produces the tree and delegates to bind, which finds the eleven children by ID in
 * declaration order. All of them must exist; the first missing ID ends the search and is reported
 * in a NullPointerException, and no binding is created.
 */
package com.veltaza.module_common.databinding;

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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class DialogVerificationCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText editImgCode;

  @NonNull
  public final ImageView imgImg;

  /**
   * Holds the RelativeLayout found under R.id.layout; the constructor receives it as the parameter
   * layout.
   */
  @NonNull
  public final RelativeLayout layout_2;

  @NonNull
  public final LinearLayout layoutContent;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view3;

  @NonNull
  public final View view4;

  /**
   * Private so instances come only from bind, which passes only views it has found.
   */
  private DialogVerificationCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText editImgCode, @NonNull ImageView imgImg, @NonNull RelativeLayout layout,
      @NonNull LinearLayout layoutContent, @NonNull TextView textView2,
      @NonNull TextView textView5, @NonNull TextView txtCancel, @NonNull TextView txtConfirm,
      @NonNull View view, @NonNull View view3, @NonNull View view4) {
    this.rootView = rootView;
    this.editImgCode = editImgCode;
    this.imgImg = imgImg;
    this.layout_2 = layout;
    this.layoutContent = layoutContent;
    this.textView2 = textView2;
    this.textView5 = textView5;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.view = view;
    this.view3 = view3;
    this.view4 = view4;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither attached nor given parent-derived
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVerificationCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the layout root itself, which bind casts to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.dialog_verification_code, parent, false);
    // parent must be non-null here; addView on a null parent throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVerificationCodeBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id precedes its lookup, so a break carries the ID that failed: a layout
    // without view3 gets a message naming view3, and view4 is never looked up.
    missingId: {
      id = R.id.edit_img_code;
      EditText editImgCode = ViewBindings.findChildViewById(rootView, id);
      if (editImgCode == null) {
        break missingId;
      }

      id = R.id.img_img;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.layout;
      RelativeLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.layout_content;
      LinearLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
      if (layoutContent == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.txt_cancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txt_confirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.view;
      // A plain View lookup accepts any view class under this ID, so only absence fails here.
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view4;
      View view4 = ViewBindings.findChildViewById(rootView, id);
      if (view4 == null) {
        break missingId;
      }

      // Built only after all eleven lookups succeed; the arguments are passed in constructor
      // order.
      return new DialogVerificationCodeBinding((ConstraintLayout) rootView, editImgCode, imgImg,
          layout, layoutContent, textView2, textView5, txtCancel, txtConfirm, view, view3, view4);
    }
    // Converts the numeric ID to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
