/*
 * View binding that holds typed references to the children of one inflated layout, so callers need
 * no id lookups of their own. inflate inflates the layout, optionally adds it to a parent, and
 * passes the root to bind. bind looks up every required view by id in a fixed order. It then
 * either builds the instance through the private constructor or throws a NullPointerException
 * naming the first id it could not find. Once built, all fields are final and non-null.
 */
package com.veltaza.module_shop.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.veltaza.library.ui.TitleView;
import com.veltaza.module_shop.R;

/**
 * Instances are only created by bind, so every public field refers to a view found under the given
 * root.
 */
public final class ActivityShopRedPacketSendBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText edContent;

  @NonNull
  public final EditText editMoney;

  @NonNull
  public final EditText editNumber;

  @NonNull
  public final CardView flContent;

  @NonNull
  public final CardView flMoney;

  @NonNull
  public final CardView flNumber;

  @NonNull
  public final CardView flSelect;

  @NonNull
  public final CardView flType;

  @NonNull
  public final ImageView imgNext;

  /**
   * The same object as the root view: bind casts the root instead of looking it up.
   */
  @NonNull
  public final ConstraintLayout relativeLayout2;

  @NonNull
  public final TitleView titleView;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBtnSend;

  @NonNull
  public final TextView tvMiao;

  @NonNull
  public final TextView tvMiaoTag;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMyRedPacket;

  @NonNull
  public final TextView tvRedPacketNumber;

  @NonNull
  public final TextView tvRedpack;

  @NonNull
  public final TextView txtContentSize;

  @NonNull
  public final TextView txtSelectType;

  @NonNull
  public final TextView txtType;

  /**
   * Private constructor; the arguments arrive in the order in which bind resolved them.
   */
  private ActivityShopRedPacketSendBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText edContent, @NonNull EditText editMoney, @NonNull EditText editNumber,
      @NonNull CardView flContent, @NonNull CardView flMoney, @NonNull CardView flNumber,
      @NonNull CardView flSelect, @NonNull CardView flType, @NonNull ImageView imgNext,
      @NonNull ConstraintLayout relativeLayout2, @NonNull TitleView titleView,
      @NonNull TextView tvAmount, @NonNull TextView tvBtnSend, @NonNull TextView tvMiao,
      @NonNull TextView tvMiaoTag, @NonNull TextView tvMoney, @NonNull TextView tvMyRedPacket,
      @NonNull TextView tvRedPacketNumber, @NonNull TextView tvRedpack,
      @NonNull TextView txtContentSize, @NonNull TextView txtSelectType,
      @NonNull TextView txtType) {
    this.rootView = rootView;
    this.edContent = edContent;
    this.editMoney = editMoney;
    this.editNumber = editNumber;
    this.flContent = flContent;
    this.flMoney = flMoney;
    this.flNumber = flNumber;
    this.flSelect = flSelect;
    this.flType = flType;
    this.imgNext = imgNext;
    this.relativeLayout2 = relativeLayout2;
    this.titleView = titleView;
    this.tvAmount = tvAmount;
    this.tvBtnSend = tvBtnSend;
    this.tvMiao = tvMiao;
    this.tvMiaoTag = tvMiaoTag;
    this.tvMoney = tvMoney;
    this.tvMyRedPacket = tvMyRedPacket;
    this.tvRedPacketNumber = tvRedPacketNumber;
    this.tvRedpack = tvRedpack;
    this.txtContentSize = txtContentSize;
    this.txtSelectType = txtSelectType;
    this.txtType = txtType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view bind was given, typed as the root's layout class.
    return rootView;
  }

  @NonNull
  public static ActivityShopRedPacketSendBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters of the layout's root are not applied and the view is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopRedPacketSendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attach set to false, so the view can be added here and still be bound
    // afterwards. Passing attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_shop_red_packet_send, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopRedPacketSendBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id below.
    int id;
    // Labeled block: each failed lookup breaks out with id still holding the id that failed. The
    // success path returns from inside the block, so the code after it runs only on failure.
    missingId: {
      // Lookup order decides which id is reported when several are missing; ed_content is checked
      // first.
      id = R.id.ed_content;
      // Searches the root's descendants. The generic result is cast to the declared type on
      // assignment, so a view of another class at this id throws ClassCastException rather than
      // breaking out.
      EditText edContent = ViewBindings.findChildViewById(rootView, id);
      if (edContent == null) {
        break missingId;
      }

      id = R.id.edit_money;
      EditText editMoney = ViewBindings.findChildViewById(rootView, id);
      if (editMoney == null) {
        break missingId;
      }

      id = R.id.edit_number;
      EditText editNumber = ViewBindings.findChildViewById(rootView, id);
      if (editNumber == null) {
        break missingId;
      }

      id = R.id.fl_content;
      CardView flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.fl_money;
      CardView flMoney = ViewBindings.findChildViewById(rootView, id);
      if (flMoney == null) {
        break missingId;
      }

      id = R.id.fl_number;
      CardView flNumber = ViewBindings.findChildViewById(rootView, id);
      if (flNumber == null) {
        break missingId;
      }

      id = R.id.fl_select;
      CardView flSelect = ViewBindings.findChildViewById(rootView, id);
      if (flSelect == null) {
        break missingId;
      }

      id = R.id.fl_type;
      CardView flType = ViewBindings.findChildViewById(rootView, id);
      if (flType == null) {
        break missingId;
      }

      id = R.id.img_next;
      ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
      if (imgNext == null) {
        break missingId;
      }

      // No lookup here: the root itself is used. This step cannot break out, but it throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout relativeLayout2 = (ConstraintLayout) rootView;

      id = R.id.titleView;
      TitleView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_btn_send;
      TextView tvBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSend == null) {
        break missingId;
      }

      id = R.id.tv_miao;
      TextView tvMiao = ViewBindings.findChildViewById(rootView, id);
      if (tvMiao == null) {
        break missingId;
      }

      id = R.id.tv_miao_tag;
      TextView tvMiaoTag = ViewBindings.findChildViewById(rootView, id);
      if (tvMiaoTag == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_my_red_packet;
      TextView tvMyRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (tvMyRedPacket == null) {
        break missingId;
      }

      id = R.id.tv_red_packet_number;
      TextView tvRedPacketNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvRedPacketNumber == null) {
        break missingId;
      }

      id = R.id.tv_redpack;
      TextView tvRedpack = ViewBindings.findChildViewById(rootView, id);
      if (tvRedpack == null) {
        break missingId;
      }

      id = R.id.txt_content_size;
      TextView txtContentSize = ViewBindings.findChildViewById(rootView, id);
      if (txtContentSize == null) {
        break missingId;
      }

      id = R.id.txt_select_type;
      TextView txtSelectType = ViewBindings.findChildViewById(rootView, id);
      if (txtSelectType == null) {
        break missingId;
      }

      // txt_type is the last check; passing it means every lookup succeeded.
      id = R.id.txt_type;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // The root is cast a second time here for rootView, so rootView and relativeLayout2 end up
      // as the same object.
      return new ActivityShopRedPacketSendBinding((ConstraintLayout) rootView, edContent,
          editMoney, editNumber, flContent, flMoney, flNumber, flSelect, flType, imgNext,
          relativeLayout2, titleView, tvAmount, tvBtnSend, tvMiao, tvMiaoTag, tvMoney, tvMyRedPacket,
          tvRedPacketNumber, tvRedpack, txtContentSize, txtSelectType, txtType);
    }
    // Runs only after a break. getResourceName turns the numeric id into its full resource name
    // for the message; for example, a missing fl_money yields a name ending in id/fl_money.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
