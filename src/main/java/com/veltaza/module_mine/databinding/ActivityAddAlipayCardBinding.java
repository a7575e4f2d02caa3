/*
 * Binds the views of the activity_add_alipay_card layout to typed fields, so callers can reach
 * them without repeated id lookups. Either inflate overload builds the view tree and passes its
 * root to bind. bind finds each required child by id, casts the root to LinearLayoutCompat and
 * hands everything to the private constructor. An instance exists only once all ten child views
 * are found; otherwise bind throws before any object is made.
 */
package com.veltaza.module_mine.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.view.AutoClearEditText;
import com.veltaza.library.view.TitleView;
import com.veltaza.module_mine.R;

/**
 * Holds only final references, so a binding reflects the view tree as it was when bind ran. A view
 * swapped into the layout later is not picked up by these fields.
 */
public final class ActivityAddAlipayCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AutoClearEditText etAccountNum;

  @NonNull
  public final ImageView imageAgree;

  @NonNull
  public final TextView myptfwxyTv;

  @NonNull
  public final RelativeLayout rlAccount;

  @NonNull
  public final SwitchCompat switchCard;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAccountNum;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvDefaultCard;

  @NonNull
  public final TextView yszcTv;

  /**
   * Private, so bind is the sole way to build an instance, and every field is guaranteed non-null
   * because bind checks each one first.
   */
  private ActivityAddAlipayCardBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AutoClearEditText etAccountNum, @NonNull ImageView imageAgree,
      @NonNull TextView myptfwxyTv, @NonNull RelativeLayout rlAccount,
      @NonNull SwitchCompat switchCard, @NonNull TitleView titleView,
      @NonNull TextView tvAccountNum, @NonNull TextView tvConfirm, @NonNull TextView tvDefaultCard,
      @NonNull TextView yszcTv) {
    this.rootView = rootView;
    this.etAccountNum = etAccountNum;
    this.imageAgree = imageAgree;
    this.myptfwxyTv = myptfwxyTv;
    this.rlAccount = rlAccount;
    this.switchCard = switchCard;
    this.titleView = titleView;
    this.tvAccountNum = tvAccountNum;
    this.tvConfirm = tvConfirm;
    this.tvDefaultCard = tvDefaultCard;
    this.yszcTv = yszcTv;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAddAlipayCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAddAlipayCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is wanted. A non-null parent still
    // supplies layout params for the root, and the explicit addView below attaches it, so bind
    // receives the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_add_alipay_card, parent, false);
    // parent is dereferenced only here, so a null parent works as long as attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAddAlipayCardBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before searching, so after a break the variable still names the
    // view that failed. The order is fixed, so only the first missing view is reported. Example:
    // if et_account_num is found but image_agree is not, id holds R.id.image_agree and the message
    // names that resource.
    missingId: {
      id = R.id.et_account_num;
      AutoClearEditText etAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (etAccountNum == null) {
        break missingId;
      }

      id = R.id.image_agree;
      ImageView imageAgree = ViewBindings.findChildViewById(rootView, id);
      if (imageAgree == null) {
        break missingId;
      }

      id = R.id.myptfwxy_tv;
      TextView myptfwxyTv = ViewBindings.findChildViewById(rootView, id);
      if (myptfwxyTv == null) {
        break missingId;
      }

      id = R.id.rl_account;
      RelativeLayout rlAccount = ViewBindings.findChildViewById(rootView, id);
      if (rlAccount == null) {
        break missingId;
      }

      id = R.id.switch_card;
      SwitchCompat switchCard = ViewBindings.findChildViewById(rootView, id);
      if (switchCard == null) {
        break missingId;
      }

      id = R.id.title_view;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_account_num;
      TextView tvAccountNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountNum == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_default_card;
      TextView tvDefaultCard = ViewBindings.findChildViewById(rootView, id);
      if (tvDefaultCard == null) {
        break missingId;
      }

      id = R.id.yszc_tv;
      TextView yszcTv = ViewBindings.findChildViewById(rootView, id);
      if (yszcTv == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayoutCompat; any other root type fails here
      // with ClassCastException instead of the missing-view error.
      return new ActivityAddAlipayCardBinding((LinearLayoutCompat) rootView, etAccountNum,
          imageAgree, myptfwxyTv, rlAccount, switchCard, titleView, tvAccountNum, tvConfirm,
          tvDefaultCard, yszcTv);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
