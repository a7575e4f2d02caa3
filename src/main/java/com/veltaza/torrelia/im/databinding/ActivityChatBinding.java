/*
 * Binds the chat layout to 39 typed view references, including a RecyclerView, an AtEdittext, an
 * emoji menu, a VoiceRecorderView and two CardViews, so activity code needs no id lookups. inflate
 * turns the layout resource into a view tree and passes its root to bind. bind looks up 38
 * children by id in a fixed order and takes the root itself as messageActivityLayout. Only then
 * does it run the private constructor. Because construction follows the lookups, each public field
 * of a returned binding is non-null, and the first absent id aborts with an exception naming it.
 */
package com.veltaza.torrelia.im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.selrilio.ease_im_kit.common.view.emojicon.EaseEmojiconMenu;
import com.veltaza.library.ui.viewgroup.OnDispatchLinearLayout;
import com.veltaza.library.view.at.AtEdittext;
import com.veltaza.torrelia.im.R;
import com.veltaza.torrelia.im.widget.GroupChatView;
import com.veltaza.torrelia.im.widget.VoiceRecorderView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to OnDispatchLinearLayout, so the
   * layout's top-level element must be that type.
   */
  @NonNull
  private final OnDispatchLinearLayout rootView;

  /**
   * Looked up under R.id.actions_page_indicator; each other looked-up field's name is likewise the
   * camel-case form of its id.
   */
  @NonNull
  public final LinearLayout actionsPageIndicator;

  @NonNull
  public final TextView buttonSendMessage;

  @NonNull
  public final ConstraintLayout clRoot;

  /**
   * cvGoods comes from cv_goods and cvOrder from cv_order; both must exist in the layout whatever
   * their visibility, since bind finds views by id alone and treats a missing one as fatal.
   */
  @NonNull
  public final CardView cvGoods;

  @NonNull
  public final CardView cvOrder;

  @NonNull
  public final AtEdittext editInput;

  @NonNull
  public final EaseEmojiconMenu emjMenu;

  /**
   * Flow is a ConstraintLayout helper that is itself a View, so it is found by id the same way as
   * the visible widgets.
   */
  @NonNull
  public final Flow flowLogo;

  /**
   * bind casts the found view to this type at assignment, so the layout must declare GroupChatView
   * or a subclass under group_chat_view.
   */
  @NonNull
  public final GroupChatView groupChatView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgEmoji;

  @NonNull
  public final ImageView imgMenu;

  @NonNull
  public final ImageView imgMore;

  @NonNull
  public final ImageView imgVoice;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivCloseO;

  @NonNull
  public final ImageView ivGuanfang;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivLogoO;

  @NonNull
  public final ImageView ivUserIdentity;

  @NonNull
  public final LinearLayout llInput;

  @NonNull
  public final LinearLayout llSendSelect;

  /**
   * Same object as rootView: bind assigns it from a cast of the root rather than a child search,
   * so it can never cause a missing-id failure.
   */
  @NonNull
  public final OnDispatchLinearLayout messageActivityLayout;

  @NonNull
  public final RecyclerView reMessage;

  /**
   * Found under R.id.refreshLayout; like viewPager and buttonSendMessage its id is camel case
   * while the others are snake case, and bind uses each spelling exactly as declared.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView txtCommodityCount;

  @NonNull
  public final TextView txtCommodityPrice;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtNameO;

  @NonNull
  public final TextView txtPrice;

  @NonNull
  public final TextView txtSend;

  @NonNull
  public final TextView txtSendCancel;

  @NonNull
  public final TextView txtSendO;

  @NonNull
  public final TextView txtSendSelect;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtVoice;

  @NonNull
  public final ViewPager viewPager;

  @NonNull
  public final VoiceRecorderView voiceRecorder;

  /**
   * Arguments are positional and many share a type, so at the single call in bind a swap between
   * two ImageViews or two TextViews would compile and silently cross the fields; keep parameter
   * order and call order matched.
   */
  private ActivityChatBinding(@NonNull OnDispatchLinearLayout rootView,
      @NonNull LinearLayout actionsPageIndicator, @NonNull TextView buttonSendMessage,
      @NonNull ConstraintLayout clRoot, @NonNull CardView cvGoods, @NonNull CardView cvOrder,
      @NonNull AtEdittext editInput, @NonNull EaseEmojiconMenu emjMenu, @NonNull Flow flowLogo,
      @NonNull GroupChatView groupChatView, @NonNull ImageView imgBack, @NonNull ImageView imgEmoji,
      @NonNull ImageView imgMenu, @NonNull ImageView imgMore, @NonNull ImageView imgVoice,
      @NonNull ImageView ivBg, @NonNull ImageView ivClose, @NonNull ImageView ivCloseO,
      @NonNull ImageView ivGuanfang, @NonNull ImageView ivLogo, @NonNull ImageView ivLogoO,
      @NonNull ImageView ivUserIdentity, @NonNull LinearLayout llInput,
      @NonNull LinearLayout llSendSelect, @NonNull OnDispatchLinearLayout messageActivityLayout,
      @NonNull RecyclerView reMessage, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView txtCommodityCount, @NonNull TextView txtCommodityPrice,
      @NonNull TextView txtName, @NonNull TextView txtNameO, @NonNull TextView txtPrice,
      @NonNull TextView txtSend, @NonNull TextView txtSendCancel, @NonNull TextView txtSendO,
      @NonNull TextView txtSendSelect, @NonNull TextView txtTitle, @NonNull TextView txtVoice,
      @NonNull ViewPager viewPager, @NonNull VoiceRecorderView voiceRecorder) {
    // Plain assignment with no checks; the non-null contract of every field rests on bind having
    // found each argument first.
    this.rootView = rootView;
    this.actionsPageIndicator = actionsPageIndicator;
    this.buttonSendMessage = buttonSendMessage;
    this.clRoot = clRoot;
    this.cvGoods = cvGoods;
    this.cvOrder = cvOrder;
    this.editInput = editInput;
    this.emjMenu = emjMenu;
    this.flowLogo = flowLogo;
    this.groupChatView = groupChatView;
    this.imgBack = imgBack;
    this.imgEmoji = imgEmoji;
    this.imgMenu = imgMenu;
    this.imgMore = imgMore;
    this.imgVoice = imgVoice;
    this.ivBg = ivBg;
    this.ivClose = ivClose;
    this.ivCloseO = ivCloseO;
    this.ivGuanfang = ivGuanfang;
    this.ivLogo = ivLogo;
    this.ivLogoO = ivLogoO;
    this.ivUserIdentity = ivUserIdentity;
    this.llInput = llInput;
    this.llSendSelect = llSendSelect;
    this.messageActivityLayout = messageActivityLayout;
    this.reMessage = reMessage;
    this.refreshLayout = refreshLayout;
    this.txtCommodityCount = txtCommodityCount;
    this.txtCommodityPrice = txtCommodityPrice;
    this.txtName = txtName;
    this.txtNameO = txtNameO;
    this.txtPrice = txtPrice;
    this.txtSend = txtSend;
    this.txtSendCancel = txtSendCancel;
    this.txtSendO = txtSendO;
    this.txtSendSelect = txtSendSelect;
    this.txtTitle = txtTitle;
    this.txtVoice = txtVoice;
    this.viewPager = viewPager;
    this.voiceRecorder = voiceRecorder;
  }

  @Override
  @NonNull
  public OnDispatchLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching, so the inflater only borrows parent for
    // layout params and the root is added afterwards; with attachToParent true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks straight to the throw below, skipping later lookups
    // and the constructor, while id keeps the value that failed.
    missingId: {
      // Lookups run in field order; if the first 21 succeed and ll_input is absent, id equals
      // R.id.ll_input at the break and ll_send_select onward is never searched.
      id = R.id.actions_page_indicator;
      LinearLayout actionsPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (actionsPageIndicator == null) {
        break missingId;
      }

      id = R.id.buttonSendMessage;
      TextView buttonSendMessage = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendMessage == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cv_goods;
      CardView cvGoods = ViewBindings.findChildViewById(rootView, id);
      if (cvGoods == null) {
        break missingId;
      }

      id = R.id.cv_order;
      CardView cvOrder = ViewBindings.findChildViewById(rootView, id);
      if (cvOrder == null) {
        break missingId;
      }

      id = R.id.edit_input;
      AtEdittext editInput = ViewBindings.findChildViewById(rootView, id);
      if (editInput == null) {
        break missingId;
      }

      id = R.id.emj_menu;
      EaseEmojiconMenu emjMenu = ViewBindings.findChildViewById(rootView, id);
      if (emjMenu == null) {
        break missingId;
      }

      id = R.id.flow_logo;
      Flow flowLogo = ViewBindings.findChildViewById(rootView, id);
      if (flowLogo == null) {
        break missingId;
      }

      id = R.id.group_chat_view;
      GroupChatView groupChatView = ViewBindings.findChildViewById(rootView, id);
      if (groupChatView == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.img_emoji;
      ImageView imgEmoji = ViewBindings.findChildViewById(rootView, id);
      if (imgEmoji == null) {
        break missingId;
      }

      id = R.id.img_menu;
      ImageView imgMenu = ViewBindings.findChildViewById(rootView, id);
      if (imgMenu == null) {
        break missingId;
      }

      id = R.id.img_more;
      ImageView imgMore = ViewBindings.findChildViewById(rootView, id);
      if (imgMore == null) {
        break missingId;
      }

      id = R.id.img_voice;
      ImageView imgVoice = ViewBindings.findChildViewById(rootView, id);
      if (imgVoice == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_close_o;
      ImageView ivCloseO = ViewBindings.findChildViewById(rootView, id);
      if (ivCloseO == null) {
        break missingId;
      }

      id = R.id.iv_guanfang;
      ImageView ivGuanfang = ViewBindings.findChildViewById(rootView, id);
      if (ivGuanfang == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_logo_o;
      ImageView ivLogoO = ViewBindings.findChildViewById(rootView, id);
      if (ivLogoO == null) {
        break missingId;
      }

      id = R.id.iv_user_identity;
      ImageView ivUserIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIdentity == null) {
        break missingId;
      }

      id = R.id.ll_input;
      LinearLayout llInput = ViewBindings.findChildViewById(rootView, id);
      if (llInput == null) {
        break missingId;
      }

      id = R.id.ll_send_select;
      LinearLayout llSendSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSendSelect == null) {
        break missingId;
      }

      // Taken from the root, not searched for; if the root is not an OnDispatchLinearLayout this
      // cast throws ClassCastException here, before the remaining ids are checked.
      OnDispatchLinearLayout messageActivityLayout = (OnDispatchLinearLayout) rootView;

      id = R.id.re_message;
      RecyclerView reMessage = ViewBindings.findChildViewById(rootView, id);
      if (reMessage == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.txt_commodity_count;
      TextView txtCommodityCount = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodityCount == null) {
        break missingId;
      }

      id = R.id.txt_commodity_price;
      TextView txtCommodityPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtCommodityPrice == null) {
        break missingId;
      }

      id = R.id.txt_name;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txt_name_o;
      TextView txtNameO = ViewBindings.findChildViewById(rootView, id);
      if (txtNameO == null) {
        break missingId;
      }

      id = R.id.txt_price;
      TextView txtPrice = ViewBindings.findChildViewById(rootView, id);
      if (txtPrice == null) {
        break missingId;
      }

      id = R.id.txt_send;
      TextView txtSend = ViewBindings.findChildViewById(rootView, id);
      if (txtSend == null) {
        break missingId;
      }

      id = R.id.txt_send_cancel;
      TextView txtSendCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtSendCancel == null) {
        break missingId;
      }

      id = R.id.txt_send_o;
      TextView txtSendO = ViewBindings.findChildViewById(rootView, id);
      if (txtSendO == null) {
        break missingId;
      }

      id = R.id.txt_send_select;
      TextView txtSendSelect = ViewBindings.findChildViewById(rootView, id);
      if (txtSendSelect == null) {
        break missingId;
      }

      id = R.id.txt_title;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txt_voice;
      TextView txtVoice = ViewBindings.findChildViewById(rootView, id);
      if (txtVoice == null) {
        break missingId;
      }

      // R.id.viewPager is the same id ActivityAddFriendBinding resolves as a NoScrollViewPager;
      // each bind searches only under its own root, and a view here whose class is not a ViewPager
      // fails with ClassCastException at the assignment.
      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.voice_recorder;
      VoiceRecorderView voiceRecorder = ViewBindings.findChildViewById(rootView, id);
      if (voiceRecorder == null) {
        break missingId;
      }

      // Reached only after all 38 lookups succeed; the root reaches the constructor twice, once
      // cast as rootView and once as messageActivityLayout.
      return new ActivityChatBinding((OnDispatchLinearLayout) rootView, actionsPageIndicator,
          buttonSendMessage, clRoot, cvGoods, cvOrder, editInput, emjMenu, flowLogo, groupChatView,
          imgBack, imgEmoji, imgMenu, imgMore, imgVoice, ivBg, ivClose, ivCloseO, ivGuanfang, ivLogo,
          ivLogoO, ivUserIdentity, llInput, llSendSelect, messageActivityLayout, reMessage,
          refreshLayout, txtCommodityCount, txtCommodityPrice, txtName, txtNameO, txtPrice, txtSend,
          txtSendCancel, txtSendO, txtSendSelect, txtTitle, txtVoice, viewPager, voiceRecorder);
    }
    // getResourceName yields the full package:type/entry name, so a missing voice recorder gives a
    // message ending in id/voice_recorder.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
