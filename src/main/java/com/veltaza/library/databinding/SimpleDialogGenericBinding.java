/*
 * Binds the simple_dialog_generic layout, whose root is a RelativeLayout. inflate builds the tree,
 * and bind resolves nineteen required child views by ID, in field declaration order, before
 * handing them to the private constructor. They are one Button, three HyperTextViews, eight
 * LinearLayouts, five ImageViews and two TextViews. The binding holds no state beyond these
 * references, and bind throws on the first missing ID rather than returning a partial result.
 */
package com.veltaza.library.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.R;
import com.veltaza.library.view.HyperTextView;

public final class SimpleDialogGenericBinding implements ViewBinding {
  /**
   * Typed RelativeLayout, unlike the LinearLayout containers among the fields; bind casts the
   * passed root to it, and getRoot returns it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSingle;

  @NonNull
  public final HyperTextView dialogGenericHtvMessage;

  @NonNull
  public final HyperTextView dialogGenericHtvTitle;

  @NonNull
  public final HyperTextView dialogGenericHtvTitle2;

  @NonNull
  public final LinearLayout dialogGenericLayoutContent;

  /**
   * Found by ID as a child like the others, not the root; getRoot returns the RelativeLayout,
   * which is a different view.
   */
  @NonNull
  public final LinearLayout dialogGenericLayoutRoot;

  @NonNull
  public final LinearLayout dialogGenericLayoutTitle;

  @NonNull
  public final LinearLayout dialogGenericLayoutTop;

  @NonNull
  public final ImageView imgClosed;

  @NonNull
  public final ImageView ivBtnLeftImg;

  @NonNull
  public final ImageView ivBtnRightImg;

  @NonNull
  public final ImageView ivContent;

  @NonNull
  public final ImageView ivSingleContent;

  @NonNull
  public final LinearLayout linBtnLeft;

  @NonNull
  public final LinearLayout linBtnRight;

  @NonNull
  public final LinearLayout linButtonLayout;

  /**
   * linDoubleButtonLayout and linButtonLayout are separate required IDs, so the layout must define
   * both; neither lookup is optional.
   */
  @NonNull
  public final LinearLayout linDoubleButtonLayout;

  @NonNull
  public final TextView tvBtnLeft;

  @NonNull
  public final TextView tvBtnRight;

  /**
   * Private, so instances come only from bind, which passes a non-null view for each of the
   * nineteen fields.
   */
  private SimpleDialogGenericBinding(@NonNull RelativeLayout rootView, @NonNull Button btnSingle,
      @NonNull HyperTextView dialogGenericHtvMessage,
      @NonNull HyperTextView dialogGenericHtvTitle,
      @NonNull HyperTextView dialogGenericHtvTitle2,
      @NonNull LinearLayout dialogGenericLayoutContent,
      @NonNull LinearLayout dialogGenericLayoutRoot,
      @NonNull LinearLayout dialogGenericLayoutTitle, @NonNull LinearLayout dialogGenericLayoutTop,
      @NonNull ImageView imgClosed, @NonNull ImageView ivBtnLeftImg,
      @NonNull ImageView ivBtnRightImg, @NonNull ImageView ivContent,
      @NonNull ImageView ivSingleContent, @NonNull LinearLayout linBtnLeft,
      @NonNull LinearLayout linBtnRight, @NonNull LinearLayout linButtonLayout,
      @NonNull LinearLayout linDoubleButtonLayout, @NonNull TextView tvBtnLeft,
      @NonNull TextView tvBtnRight) {
    this.rootView = rootView;
    this.btnSingle = btnSingle;
    this.dialogGenericHtvMessage = dialogGenericHtvMessage;
    this.dialogGenericHtvTitle = dialogGenericHtvTitle;
    this.dialogGenericHtvTitle2 = dialogGenericHtvTitle2;
    this.dialogGenericLayoutContent = dialogGenericLayoutContent;
    this.dialogGenericLayoutRoot = dialogGenericLayoutRoot;
    this.dialogGenericLayoutTitle = dialogGenericLayoutTitle;
    this.dialogGenericLayoutTop = dialogGenericLayoutTop;
    this.imgClosed = imgClosed;
    this.ivBtnLeftImg = ivBtnLeftImg;
    this.ivBtnRightImg = ivBtnRightImg;
    this.ivContent = ivContent;
    this.ivSingleContent = ivSingleContent;
    this.linBtnLeft = linBtnLeft;
    this.linBtnRight = linBtnRight;
    this.linButtonLayout = linButtonLayout;
    this.linDoubleButtonLayout = linDoubleButtonLayout;
    this.tvBtnLeft = tvBtnLeft;
    this.tvBtnRight = tvBtnRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SimpleDialogGenericBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent; the caller must attach the returned root itself if needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SimpleDialogGenericBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only for layout params here; the addView below does the attaching and
    // requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.simple_dialog_generic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SimpleDialogGenericBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out with id on the ID just searched, skipping the rest. The IDs
    // mix cases, such as btn_Single beside dialog_generic_htv_message, so the layout must use
    // exactly these names.
    missingId: {
      id = R.id.btn_Single;
      Button btnSingle = ViewBindings.findChildViewById(rootView, id);
      if (btnSingle == null) {
        break missingId;
      }

      id = R.id.dialog_generic_htv_message;
      HyperTextView dialogGenericHtvMessage = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericHtvMessage == null) {
        break missingId;
      }

      id = R.id.dialog_generic_htv_title;
      HyperTextView dialogGenericHtvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericHtvTitle == null) {
        break missingId;
      }

      id = R.id.dialog_generic_htv_title2;
      HyperTextView dialogGenericHtvTitle2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericHtvTitle2 == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_content;
      LinearLayout dialogGenericLayoutContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutContent == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_root;
      // Searched under the root like any child. If the layout put this ID on its root element
      // instead, findChildViewById would return null and bind would throw.
      LinearLayout dialogGenericLayoutRoot = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutRoot == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_title;
      LinearLayout dialogGenericLayoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutTitle == null) {
        break missingId;
      }

      id = R.id.dialog_generic_layout_top;
      LinearLayout dialogGenericLayoutTop = ViewBindings.findChildViewById(rootView, id);
      if (dialogGenericLayoutTop == null) {
        break missingId;
      }

      id = R.id.img_closed;
      ImageView imgClosed = ViewBindings.findChildViewById(rootView, id);
      if (imgClosed == null) {
        break missingId;
      }

      id = R.id.iv_BtnLeftImg;
      ImageView ivBtnLeftImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnLeftImg == null) {
        break missingId;
      }

      id = R.id.iv_BtnRightImg;
      ImageView ivBtnRightImg = ViewBindings.findChildViewById(rootView, id);
      if (ivBtnRightImg == null) {
        break missingId;
      }

      id = R.id.iv_Content;
      ImageView ivContent = ViewBindings.findChildViewById(rootView, id);
      if (ivContent == null) {
        break missingId;
      }

      id = R.id.iv_SingleContent;
      ImageView ivSingleContent = ViewBindings.findChildViewById(rootView, id);
      if (ivSingleContent == null) {
        break missingId;
      }

      id = R.id.lin_BtnLeft;
      LinearLayout linBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (linBtnLeft == null) {
        break missingId;
      }

      id = R.id.lin_BtnRight;
      LinearLayout linBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (linBtnRight == null) {
        break missingId;
      }

      id = R.id.lin_ButtonLayout;
      LinearLayout linButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (linButtonLayout == null) {
        break missingId;
      }

      id = R.id.lin_DoubleButtonLayout;
      LinearLayout linDoubleButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (linDoubleButtonLayout == null) {
        break missingId;
      }

      id = R.id.tv_BtnLeft;
      TextView tvBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeft == null) {
        break missingId;
      }

      id = R.id.tv_BtnRight;
      TextView tvBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRight == null) {
        break missingId;
      }

      // The cast succeeds only when the root element is a RelativeLayout. Any other type throws
      // ClassCastException even after all nineteen lookups succeed.
      return new SimpleDialogGenericBinding((RelativeLayout) rootView, btnSingle,
          dialogGenericHtvMessage, dialogGenericHtvTitle, dialogGenericHtvTitle2,
          dialogGenericLayoutContent, dialogGenericLayoutRoot, dialogGenericLayoutTitle,
          dialogGenericLayoutTop, imgClosed, ivBtnLeftImg, ivBtnRightImg, ivContent,
          ivSingleContent, linBtnLeft, linBtnRight, linButtonLayout, linDoubleButtonLayout,
          tvBtnLeft, tvBtnRight);
    }
    // Example: a layout missing iv_SingleContent passes the first twelve lookups and fails on the
    // thirteenth, so the message names iv_SingleContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
