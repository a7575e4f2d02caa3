/*
 * Binds item_base_message into a holder of thirteen required child views of mixed types: inflate
 * creates the tree and hands its LinearLayout root to bind, which looks each child up in a fixed
 * order and either returns the filled holder or throws for the first ID it cannot find. Both head
 * views are typed as ImageFilterView and the checkbox container as InterceptTouchLinearLayout, so
 * the layout must declare those classes or subclasses for the assignments in bind to succeed. The
 * holder keeps no state beyond these final view references.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.widget.InterceptTouchLinearLayout;

public final class ItemBaseMessageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbCheck;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageFilterView imgLeftHead;

  @NonNull
  public final ImageFilterView imgRightHead;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivUnregister;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final InterceptTouchLinearLayout llCbContain;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llLeftTitle;

  @NonNull
  public final ImageView messageItemAlert;

  @NonNull
  public final TextView txtNickname;

  @NonNull
  public final TextView txtTime;

  private ItemBaseMessageBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbCheck,
      @NonNull FrameLayout flContent, @NonNull ImageFilterView imgLeftHead,
      @NonNull ImageFilterView imgRightHead, @NonNull ImageView ivGuanfang,
      @NonNull ImageView ivUnregister, @NonNull ImageView ivUserIdentity,
      @NonNull InterceptTouchLinearLayout llCbContain, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llLeftTitle, @NonNull ImageView messageItemAlert,
      @NonNull TextView txtNickname, @NonNull TextView txtTime) {
    this.rootView = rootView;
    this.cbCheck = cbCheck;
    this.flContent = flContent;
    this.imgLeftHead = imgLeftHead;
    this.imgRightHead = imgRightHead;
    this.ivGuanfang = ivGuanfang;
    this.ivUnregister = ivUnregister;
    this.ivUserIdentity = ivUserIdentity;
    this.llCbContain = llCbContain;
    this.llContent = llContent;
    this.llLeftTitle = llLeftTitle;
    this.messageItemAlert = messageItemAlert;
    this.txtNickname = txtNickname;
    this.txtTime = txtTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBaseMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBaseMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false lets the parent supply only layout parameters; the root is
    // added by hand afterwards, so attachToParent true requires a non-null parent or addView
    // throws NullPointerException.
    View root = inflater.inflate(R.layout.item_base_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBaseMessageBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before testing for null; for example, if all views before txt_nickname
    // exist but that one does not, id is R.id.txt_nickname when the break happens and the message
    // ends with that resource's full name.
    missingId: {
      id = R.id.cb_check;
      CheckBox cbCheck = ViewBindings.findChildViewById(rootView, id);
      if (cbCheck == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_left_head;
      // Assigning the result to an ImageFilterView adds a cast, so a view with this ID of another
      // class throws ClassCastException rather than yielding null.
      ImageFilterView imgLeftHead = ViewBindings.findChildViewById(rootView, id);
      if (imgLeftHead == null) {
        break missingId;
      }

      id = R.id.img_right_head;
      ImageFilterView imgRightHead = ViewBindings.findChildViewById(rootView, id);
      if (imgRightHead == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_unregister;
      ImageView ivUnregister = ViewBindings.findChildViewById(rootView, id);
      if (ivUnregister == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.ll_cb_contain;
      // The same cast applies here: a plain LinearLayout with this ID would fail with
      // ClassCastException.
      InterceptTouchLinearLayout llCbContain = ViewBindings.findChildViewById(rootView, id);
      if (llCbContain == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_left_title;
      LinearLayout llLeftTitle = ViewBindings.findChildViewById(rootView, id);
      if (llLeftTitle == null) {
        break missingId;
      }

      id = R.id.message_item_alert;
      ImageView messageItemAlert = ViewBindings.findChildViewById(rootView, id);
      if (messageItemAlert == null) {
        break missingId;
      }

      id = R.id.txt_nickname;
      TextView txtNickname = ViewBindings.findChildViewById(rootView, id);
      if (txtNickname == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order; swapping two of the same type, such as
      // imgLeftHead and imgRightHead or two of the ImageView markers, still compiles but wires the
      // wrong views.
      return new ItemBaseMessageBinding((LinearLayout) rootView, cbCheck, flContent, imgLeftHead,
          imgRightHead, ivGuanfang, ivUnregister, ivUserIdentity, llCbContain, llContent,
          llLeftTitle, messageItemAlert, txtNickname, txtTime);
    }
    // Reached only after a failed lookup, and id is set before each lookup, so it always names the
    // view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
