/*
 * Binds the pay result screen's layout to typed fields: a ConstraintLayout root plus thirty-six
 * children found by id. One more field, relativeLayout, is the root object itself. Both inflate
 * overloads end in bind, which looks up the children one by one in a fixed order. bind calls the
 * private constructor only after every lookup succeeds. Otherwise it throws a NullPointerException
 * naming the first view that could not be found, so an instance always has every field non-null.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.module_shop.R;

public final class ActivityShopPayResultBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; bind passes the same object in as relativeLayout, so two
   * references point at one view.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each child field is typed by the class its lookup in bind assigns it to. The layout's widget
   * for that id must be this class or a subclass, otherwise bind fails with ClassCastException at
   * that assignment.
   */
  @NonNull
  public final TextView btn1;

  @NonNull
  public final TextView btn2;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView5;

  @NonNull
  public final ImageView imageView6;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPzPhoto;

  @NonNull
  public final ImageView ivThreePhoto;

  @NonNull
  public final ImageView ivTwoPhoto;

  @NonNull
  public final LinearLayout llPdContain;

  @NonNull
  public final LinearLayout llPhotoList;

  /**
   * Not a separate child: bind assigns it the root object, so relativeLayout and getRoot() return
   * the same ConstraintLayout instance, and changes made through one show through the other.
   */
  @NonNull
  public final ConstraintLayout relativeLayout;

  /**
   * Space views draw nothing; only their size or visibility affects the surrounding layout.
   */
  @NonNull
  public final Space space;

  @NonNull
  public final Space space2;

  @NonNull
  public final TextView textView27;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvPayStatusPd;

  @NonNull
  public final TextView tvPdStatusText;

  @NonNull
  public final TextView tvPdStatusTime;

  @NonNull
  public final TextView tvPdSuccessTv;

  @NonNull
  public final TextView tvPdTip;

  @NonNull
  public final TextView tvPzTip;

  @NonNull
  public final TextView txtNameNo;

  @NonNull
  public final TextView txtNamePay;

  @NonNull
  public final TextView txtNameTime;

  @NonNull
  public final TextView txtNo;

  @NonNull
  public final TextView txtPay;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed as plain View, so the lookup accepts any widget class the layout uses for these ids; a
   * caller needing a subtype must cast it.
   */
  @NonNull
  public final View view5;

  @NonNull
  public final View view6;

  @NonNull
  public final View viewPd1;

  @NonNull
  public final View viewPd2;

  /**
   * Parameters follow the same order as the fields and as the argument list in bind. Many share
   * the type TextView or ImageView, so swapping two of them in either place still compiles but
   * wires the wrong views, for example showing the amount in the field read as tvPayStatus.
   */
  private ActivityShopPayResultBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btn1,
      @NonNull TextView btn2, @NonNull ImageView imageView2, @NonNull ImageView imageView3,
      @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6,
      @NonNull ImageView ivBack, @NonNull ImageView ivPzPhoto, @NonNull ImageView ivThreePhoto,
      @NonNull ImageView ivTwoPhoto, @NonNull LinearLayout llPdContain,
      @NonNull LinearLayout llPhotoList, @NonNull ConstraintLayout relativeLayout,
      @NonNull Space space, @NonNull Space space2, @NonNull TextView textView27,
      @NonNull TextView textView4, @NonNull TextView textView7, @NonNull TextView tvMoney,
      @NonNull TextView tvPayStatus, @NonNull TextView tvPayStatusPd,
      @NonNull TextView tvPdStatusText, @NonNull TextView tvPdStatusTime,
      @NonNull TextView tvPdSuccessTv, @NonNull TextView tvPdTip, @NonNull TextView tvPzTip,
      @NonNull TextView txtNameNo, @NonNull TextView txtNamePay, @NonNull TextView txtNameTime,
      @NonNull TextView txtNo, @NonNull TextView txtPay, @NonNull TextView txtTime,
      @NonNull View view5, @NonNull View view6, @NonNull View viewPd1, @NonNull View viewPd2) {
    this.rootView = rootView;
    this.btn1 = btn1;
    this.btn2 = btn2;
    this.imageView2 = imageView2;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView5 = imageView5;
    this.imageView6 = imageView6;
    this.ivBack = ivBack;
    this.ivPzPhoto = ivPzPhoto;
    this.ivThreePhoto = ivThreePhoto;
    this.ivTwoPhoto = ivTwoPhoto;
    this.llPdContain = llPdContain;
    this.llPhotoList = llPhotoList;
    this.relativeLayout = relativeLayout;
    this.space = space;
    this.space2 = space2;
    this.textView27 = textView27;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.tvMoney = tvMoney;
    this.tvPayStatus = tvPayStatus;
    this.tvPayStatusPd = tvPayStatusPd;
    this.tvPdStatusText = tvPdStatusText;
    this.tvPdStatusTime = tvPdStatusTime;
    this.tvPdSuccessTv = tvPdSuccessTv;
    this.tvPdTip = tvPdTip;
    this.tvPzTip = tvPzTip;
    this.txtNameNo = txtNameNo;
    this.txtNamePay = txtNamePay;
    this.txtNameTime = txtNameTime;
    this.txtNo = txtNo;
    this.txtPay = txtPay;
    this.txtTime = txtTime;
    this.view5 = view5;
    this.view6 = view6;
    this.viewPd1 = viewPd1;
    this.viewPd2 = viewPd2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object that relativeLayout holds.
    return rootView;
  }

  @NonNull
  public static ActivityShopPayResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes cannot be turned into LayoutParams until it
    // is attached elsewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopPayResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent so it can supply LayoutParams, but never attaches here. Attaching
    // happens only when attachToParent is true, and then parent must be non-null for addView to be
    // called on it.
    View root = inflater.inflate(R.layout.activity_shop_pay_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a lookup failure throws with the view already added to
    // parent.
    return bind(root);
  }

  @NonNull
  public static ActivityShopPayResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // A failed lookup breaks out of this labeled block with id still set to the id that was
    // searched. The first missing view in this order is the one reported. For example, if btn1 is
    // found but btn2 is not, control leaves at the btn2 check with id equal to R.id.btn2, and
    // later lookups never run.
    missingId: {
      id = R.id.btn1;
      TextView btn1 = ViewBindings.findChildViewById(rootView, id);
      if (btn1 == null) {
        break missingId;
      }

      id = R.id.btn2;
      TextView btn2 = ViewBindings.findChildViewById(rootView, id);
      if (btn2 == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView5;
      ImageView imageView5 = ViewBindings.findChildViewById(rootView, id);
      if (imageView5 == null) {
        break missingId;
      }

      id = R.id.imageView6;
      ImageView imageView6 = ViewBindings.findChildViewById(rootView, id);
      if (imageView6 == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_pz_photo;
      ImageView ivPzPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPzPhoto == null) {
        break missingId;
      }

      id = R.id.iv_three_photo;
      ImageView ivThreePhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivThreePhoto == null) {
        break missingId;
      }

      id = R.id.iv_two_photo;
      ImageView ivTwoPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivTwoPhoto == null) {
        break missingId;
      }

      id = R.id.ll_pd_contain;
      LinearLayout llPdContain = ViewBindings.findChildViewById(rootView, id);
      if (llPdContain == null) {
        break missingId;
      }

      id = R.id.ll_photo_list;
      LinearLayout llPhotoList = ViewBindings.findChildViewById(rootView, id);
      if (llPhotoList == null) {
        break missingId;
      }

      // The root needs no lookup and cannot be missing, so no id is set and no check follows. The
      // cast runs before the remaining lookups, so a root that is not a ConstraintLayout fails
      // here with ClassCastException even if later views are also missing.
      ConstraintLayout relativeLayout = (ConstraintLayout) rootView;

      // id is reassigned before every break, so the id left over from ll_photo_list by the step
      // above can never reach the error path.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.space2;
      Space space2 = ViewBindings.findChildViewById(rootView, id);
      if (space2 == null) {
        break missingId;
      }

      id = R.id.textView27;
      TextView textView27 = ViewBindings.findChildViewById(rootView, id);
      if (textView27 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_pay_status_pd;
      TextView tvPayStatusPd = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatusPd == null) {
        break missingId;
      }

      id = R.id.tv_pd_status_text;
      TextView tvPdStatusText = ViewBindings.findChildViewById(rootView, id);
      if (tvPdStatusText == null) {
        break missingId;
      }

      id = R.id.tv_pd_status_time;
      TextView tvPdStatusTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPdStatusTime == null) {
        break missingId;
      }

      id = R.id.tv_pd_success_tv;
      TextView tvPdSuccessTv = ViewBindings.findChildViewById(rootView, id);
      if (tvPdSuccessTv == null) {
        break missingId;
      }

      id = R.id.tv_pd_tip;
      TextView tvPdTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPdTip == null) {
        break missingId;
      }

      id = R.id.tv_pz_tip;
      TextView tvPzTip = ViewBindings.findChildViewById(rootView, id);
      if (tvPzTip == null) {
        break missingId;
      }

      id = R.id.txt_name_no;
      TextView txtNameNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNameNo == null) {
        break missingId;
      }

      id = R.id.txt_name_pay;
      TextView txtNamePay = ViewBindings.findChildViewById(rootView, id);
      if (txtNamePay == null) {
        break missingId;
      }

      id = R.id.txt_name_time;
      TextView txtNameTime = ViewBindings.findChildViewById(rootView, id);
      if (txtNameTime == null) {
        break missingId;
      }

      id = R.id.txt_no;
      TextView txtNo = ViewBindings.findChildViewById(rootView, id);
      if (txtNo == null) {
        break missingId;
      }

      id = R.id.txt_pay;
      TextView txtPay = ViewBindings.findChildViewById(rootView, id);
      if (txtPay == null) {
        break missingId;
      }

      id = R.id.txt_time;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      // From here the lookups assign to plain View, so only presence matters; no widget class is
      // required for these four ids.
      id = R.id.view5;
      View view5 = ViewBindings.findChildViewById(rootView, id);
      if (view5 == null) {
        break missingId;
      }

      id = R.id.view6;
      View view6 = ViewBindings.findChildViewById(rootView, id);
      if (view6 == null) {
        break missingId;
      }

      id = R.id.view_pd_1;
      View viewPd1 = ViewBindings.findChildViewById(rootView, id);
      if (viewPd1 == null) {
        break missingId;
      }

      id = R.id.view_pd_2;
      View viewPd2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPd2 == null) {
        break missingId;
      }

      // Casts rootView a second time for the root parameter; it is the same object already passed
      // as relativeLayout. The argument order must mirror the constructor's parameter list
      // exactly.
      return new ActivityShopPayResultBinding((ConstraintLayout) rootView, btn1, btn2, imageView2,
          imageView3, imageView4, imageView5, imageView6, ivBack, ivPzPhoto, ivThreePhoto,
          ivTwoPhoto, llPdContain, llPhotoList, relativeLayout, space, space2, textView27,
          textView4, textView7, tvMoney, tvPayStatus, tvPayStatusPd, tvPdStatusText, tvPdStatusTime,
          tvPdSuccessTv, tvPdTip, tvPzTip, txtNameNo, txtNamePay, txtNameTime, txtNo, txtPay,
          txtTime, view5, view6, viewPd1, viewPd2);
    }
    // Resolves the id left by the break into its package:id/name form, so a missing btn2 produces
    // a message ending in id/btn2 rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
