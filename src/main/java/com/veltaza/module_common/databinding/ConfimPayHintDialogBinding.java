/*
 * Wraps the view tree of the confim_pay_hint_dialog layout, a RelativeLayout root with twenty-five
 * child views, in an object that holds a typed reference to each one. Both inflate overloads
 * inflate the layout and pass its root to bind(). bind() looks up every child by ID in a fixed
 * order and hands them all to the private constructor. No instance is built unless every lookup
 * succeeds; the first missing ID ends the search and is reported by name in a
 * NullPointerException.
 */
package com.veltaza.module_common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_common.R;

public final class ConfimPayHintDialogBinding implements ViewBinding {
  /**
   * The root of the inflated layout is kept private and reached through getRoot(), which narrows
   * the ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout al;

  @NonNull
  public final TextView bt;

  @NonNull
  public final LinearLayout cloudFlashPayment;

  @NonNull
  public final TextView cz;

  @NonNull
  public final TextView ddxx;

  @NonNull
  public final ImageView gb;

  @NonNull
  public final ImageView imgRight;

  @NonNull
  public final TextView je;

  @NonNull
  public final TextView ljzf;

  @NonNull
  public final LinearLayout llRate;

  @NonNull
  public final LinearLayout lq;

  @NonNull
  public final TextView lqTv;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final TextView titleLeft2;

  @NonNull
  public final TextView titleLeft3;

  @NonNull
  public final TextView tvRate;

  @NonNull
  public final TextView tvRmbTag;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout wx;

  @NonNull
  public final LinearLayout wy;

  @NonNull
  public final TextView zffs;

  @NonNull
  public final LinearLayout zffsll;

  @NonNull
  public final LinearLayout zffsllbj;

  @NonNull
  public final LinearLayout zfll;

  @NonNull
  public final TextView zfye;

  /**
   * Private, so instances come only from bind(), directly or through inflate. It stores its
   * arguments without checking them; all null checks happen in bind() beforehand.
   */
  private ConfimPayHintDialogBinding(@NonNull RelativeLayout rootView, @NonNull LinearLayout al,
      @NonNull TextView bt, @NonNull LinearLayout cloudFlashPayment, @NonNull TextView cz,
      @NonNull TextView ddxx, @NonNull ImageView gb, @NonNull ImageView imgRight,
      @NonNull TextView je, @NonNull TextView ljzf, @NonNull LinearLayout llRate,
      @NonNull LinearLayout lq, @NonNull TextView lqTv, @NonNull RelativeLayout rlRate,
      @NonNull TextView titleLeft2, @NonNull TextView titleLeft3, @NonNull TextView tvRate,
      @NonNull TextView tvRmbTag, @NonNull View viewLine, @NonNull LinearLayout wx,
      @NonNull LinearLayout wy, @NonNull TextView zffs, @NonNull LinearLayout zffsll,
      @NonNull LinearLayout zffsllbj, @NonNull LinearLayout zfll, @NonNull TextView zfye) {
    this.rootView = rootView;
    this.al = al;
    this.bt = bt;
    this.cloudFlashPayment = cloudFlashPayment;
    this.cz = cz;
    this.ddxx = ddxx;
    this.gb = gb;
    this.imgRight = imgRight;
    this.je = je;
    this.ljzf = ljzf;
    this.llRate = llRate;
    this.lq = lq;
    this.lqTv = lqTv;
    this.rlRate = rlRate;
    this.titleLeft2 = titleLeft2;
    this.titleLeft3 = titleLeft3;
    this.tvRate = tvRate;
    this.tvRmbTag = tvRmbTag;
    this.viewLine = viewLine;
    this.wx = wx;
    this.wy = wy;
    this.zffs = zffs;
    this.zffsll = zffsll;
    this.zffsllbj = zffsllbj;
    this.zfll = zfll;
    this.zfye = zfye;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ConfimPayHintDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflated root is left detached and has no parent from which to
    // build LayoutParams; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfimPayHintDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, even when attachToParent is true. Parent is still
    // passed so the inflater can build matching LayoutParams for the root. Attaching is done
    // separately below, so root stays the inflated layout itself rather than the parent that
    // inflate() returns when it attaches.
    View root = inflater.inflate(R.layout.confim_pay_hint_dialog, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, since it is dereferenced here.
      parent.addView(root);
    }
    // Binding runs after attaching, so a failed lookup throws with the root already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ConfimPayHintDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so that a missing view can be named in the exception.
    int id;
    // Labeled block: each failed lookup breaks out to the throw below and skips the constructor
    // call, so reaching the return means all twenty-five lookups found a view. Lookups run in the
    // order written, so when several IDs are missing only the first in this order is reported.
    missingId: {
      id = R.id.al;
      // findChildViewById searches the root's descendants and yields null when nothing has this
      // ID. A view of another class under this ID fails the assignment with ClassCastException
      // instead of taking the null branch.
      LinearLayout al = ViewBindings.findChildViewById(rootView, id);
      if (al == null) {
        break missingId;
      }

      id = R.id.bt;
      TextView bt = ViewBindings.findChildViewById(rootView, id);
      if (bt == null) {
        break missingId;
      }

      id = R.id.cloud_flash_payment;
      LinearLayout cloudFlashPayment = ViewBindings.findChildViewById(rootView, id);
      if (cloudFlashPayment == null) {
        break missingId;
      }

      id = R.id.cz;
      TextView cz = ViewBindings.findChildViewById(rootView, id);
      if (cz == null) {
        break missingId;
      }

      id = R.id.ddxx;
      TextView ddxx = ViewBindings.findChildViewById(rootView, id);
      if (ddxx == null) {
        break missingId;
      }

      id = R.id.gb;
      ImageView gb = ViewBindings.findChildViewById(rootView, id);
      if (gb == null) {
        break missingId;
      }

      id = R.id.img_right;
      ImageView imgRight = ViewBindings.findChildViewById(rootView, id);
      if (imgRight == null) {
        break missingId;
      }

      id = R.id.je;
      TextView je = ViewBindings.findChildViewById(rootView, id);
      if (je == null) {
        break missingId;
      }

      id = R.id.ljzf;
      TextView ljzf = ViewBindings.findChildViewById(rootView, id);
      if (ljzf == null) {
        break missingId;
      }

      id = R.id.ll_rate;
      LinearLayout llRate = ViewBindings.findChildViewById(rootView, id);
      if (llRate == null) {
        break missingId;
      }

      id = R.id.lq;
      LinearLayout lq = ViewBindings.findChildViewById(rootView, id);
      if (lq == null) {
        break missingId;
      }

      id = R.id.lq_tv;
      TextView lqTv = ViewBindings.findChildViewById(rootView, id);
      if (lqTv == null) {
        break missingId;
      }

      id = R.id.rl_rate;
      RelativeLayout rlRate = ViewBindings.findChildViewById(rootView, id);
      if (rlRate == null) {
        break missingId;
      }

      id = R.id.title_left2;
      TextView titleLeft2 = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft2 == null) {
        break missingId;
      }

      id = R.id.title_left3;
      TextView titleLeft3 = ViewBindings.findChildViewById(rootView, id);
      if (titleLeft3 == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      TextView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_rmb_tag;
      TextView tvRmbTag = ViewBindings.findChildViewById(rootView, id);
      if (tvRmbTag == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so a view of any class with this ID is accepted.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.wx;
      LinearLayout wx = ViewBindings.findChildViewById(rootView, id);
      if (wx == null) {
        break missingId;
      }

      id = R.id.wy;
      LinearLayout wy = ViewBindings.findChildViewById(rootView, id);
      if (wy == null) {
        break missingId;
      }

      id = R.id.zffs;
      TextView zffs = ViewBindings.findChildViewById(rootView, id);
      if (zffs == null) {
        break missingId;
      }

      id = R.id.zffsll;
      LinearLayout zffsll = ViewBindings.findChildViewById(rootView, id);
      if (zffsll == null) {
        break missingId;
      }

      id = R.id.zffsllbj;
      LinearLayout zffsllbj = ViewBindings.findChildViewById(rootView, id);
      if (zffsllbj == null) {
        break missingId;
      }

      id = R.id.zfll;
      LinearLayout zfll = ViewBindings.findChildViewById(rootView, id);
      if (zfll == null) {
        break missingId;
      }

      id = R.id.zfye;
      TextView zfye = ViewBindings.findChildViewById(rootView, id);
      if (zfye == null) {
        break missingId;
      }

      // rootView must itself be a RelativeLayout; otherwise this cast throws ClassCastException,
      // and it does so only after all the lookups have succeeded.
      return new ConfimPayHintDialogBinding((RelativeLayout) rootView, al, bt, cloudFlashPayment,
          cz, ddxx, gb, imgRight, je, ljzf, llRate, lq, lqTv, rlRate, titleLeft2, titleLeft3,
          tvRate, tvRmbTag, viewLine, wx, wy, zffs, zffsll, zffsllbj, zfll, zfye);
    }
    // Example: if every view up to R.id.cz is found but cz is absent, id still holds R.id.cz here,
    // so the message ends with a name of the form package:id/cz.
    String missingId = rootView.getResources().getResourceName(id);
    // A failure ends in an exception rather than a null return, so callers never receive a partly
    // filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
