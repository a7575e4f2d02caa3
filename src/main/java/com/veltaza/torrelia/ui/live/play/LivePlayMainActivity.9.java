package com.veltaza.torrelia.ui.live.play;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.common.AppResHelper;
import com.veltaza.library.common.CommAuthHelper;
import com.veltaza.library.common.ImageLoaderUtil;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.SeatAttachment;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.torrelia.ui.live.event.DisguiseEvent;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.ImageSpecUtil;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_live.activity.newlive.control.Audience;
import com.veltaza.module_live.activity.newlive.model.PkDataBean;
import com.veltaza.module_live.activity.newlive.model.SeatMemberInfo;
import com.veltaza.module_live.activity.newlive.utils.AudiencePKControl;
import com.veltaza.module_live.activity.newlive.utils.TimeUtils;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.veltaza.module_live.model.GoodsBean;
import com.veltaza.module_live.model.LianMaiBean;
import com.veltaza.module_live.model.LiveRoomData;
import com.veltaza.module_live.mvp.dialog.AnchorDialog;
import com.veltaza.module_live.mvp.entity.LiveGoodsInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketInfoEntity;
import com.veltaza.module_live.mvp.entity.LiveTypeInfo;
import com.veltaza.module_live.mvp.widget.LiveFloatRedPacketView;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import java.util.ArrayList;
import java.util.List;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View> implements LivePlayContract.View, SeatHost {

  private final Audience audienceControl = Audience.getInstance();
  private RoomNewInfoBean currentRoomInfo;
  private String otherRoomId;
  private String otherMemberId;
  private long likeNum;
  private BaseNiceDialog applyRoomVoiceDialog;
  private LiveRecyclerViewAdapter.MyViewHolder viewHolder;
  private AnchorFanClubInfo anchorFanClubInfo;
  private boolean isPKing;
  private boolean needExtraPKStatus = false;
  private AudiencePKControl audiencePKControl;
  private AnchorDialog anchorDialog;
  private boolean showGiftDialog;
  private List<GiftEntity> giftEntityList;
  private int isJoinAnchorFanClub;
  private String nameplate;
  private String nameplateImg;
  private String publicChatImg;
  private int stayTimeConfig;

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onDisguiseEvent(final DisguiseEvent event) {
    if (event == null) {
      return;
    }
    // A non-empty id updates the fan-club info by type: 1 sets the nameplate and 3 sets the chat
    // skin, while other types are ignored. An empty id fetches the fan-club info again.
    if (!TextUtils.isEmpty(event.getDisguiseId())) {
      if (event.getDisguiseType() == 1) {//昵称铭牌
        anchorFanClubInfo.setFanNameplateId(event.getDisguiseId());
        if (!TextUtils.isEmpty(event.getDisguiseId())) {
          getNameplateImg(event.getDisguiseId());
        }
      } else if (event.getDisguiseType() == 3) {
        anchorFanClubInfo.setPublicChatSkinId(event.getDisguiseId());
        if (!TextUtils.isEmpty(event.getDisguiseId())) {
          getPublicChatImg(event.getDisguiseId());
        }
      }
    } else {
      presenter.getAnchorFanClubInfo(currentRoomInfo.getMemberId());
    }
  }

  private void getNameplateImg(String nameplateId) {
    // The lookup runs on the IO executor and writes the field from that thread. An unknown id
    // gives "" rather than null.
    ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
      GiftEntity disguiseEntityNameplate = GiftEngine.getInstance().findDisguiseById(nameplateId);
      if (disguiseEntityNameplate != null) {
        nameplateImg = disguiseEntityNameplate.getImage();
      } else {
        nameplateImg = "";
      }
    });
  }

  private void getPublicChatImg(String publicChatSkinId) {
    ArchTaskExecutor.getIOThreadExecutor().execute(() -> {
      GiftEntity disguiseEntityChat = GiftEngine.getInstance().findDisguiseById(publicChatSkinId);
      if (disguiseEntityChat != null) {
        publicChatImg = disguiseEntityChat.getImage();
      } else {
        publicChatImg = "";
      }
    });
  }

  @Override
  public void getAnchorFanClubInfoCallBack(AnchorFanClubInfo anchorFanClubInfo) {
    this.anchorFanClubInfo = anchorFanClubInfo;
    this.nameplate = anchorFanClubInfo.getNameplate();
    this.isJoinAnchorFanClub = anchorFanClubInfo.isJoinAnchorFanClub();

    // Empty ids reset the image fields at once. Non-empty ids resolve later, so until then the
    // fields keep their old values.
    if (!TextUtils.isEmpty(anchorFanClubInfo.getFanNameplateId())) {
      getNameplateImg(anchorFanClubInfo.getFanNameplateId());
    } else {
      nameplateImg = "";
    }
    if (!TextUtils.isEmpty(anchorFanClubInfo.getPublicChatSkinId())) {
      getPublicChatImg(anchorFanClubInfo.getPublicChatSkinId());
    } else {
      publicChatImg = "";
    }
  }

  @Override
  public void getRoomDataCallBack(LiveRoomData roomData, String roomId) {
    // Replies can arrive after the viewer has moved to another room, so any reply whose roomId is
    // not the current room's is dropped before any view is touched.
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    if (roomData == null || viewHolder == null) return;
    // Background status 1 outside a PK stops the free-time count and flags a play error. Any other
    // status clears the flag, but only when the background view exists.
    if (roomData.getBackgroundStatus() == 1 && !isPKing) {
      LiveFreeTimeCountUtil.getInstance().onStop();
      LiveFreeTimeCountUtil.getInstance().setPlayError(true);
    } else {
      if (viewHolder.iv_bg != null) {
        LiveFreeTimeCountUtil.getInstance().setPlayError(false);
      }
    }

    // A camera display value other than 1 outside a PK shows the background and a tip. Nothing in
    // this method hides the background again.
    if (roomData.getCameraDisplay() != 1 && !isPKing) {
      viewHolder.getIv_bg().setVisibility(View.VISIBLE);
      showTip("主播已暂时关闭摄像头直播");
    }
    likeNum = roomData.getLikeNumLong();
    viewHolder.tvLikeNum.setText("本场点赞 " + StringUtil.meteringNumber(likeNum));
    // All six ranking views are hidden first, so a shorter list leaves no stale avatars. With 2
    // entries, slots 1 and 2 load and slot 3 stays GONE.
    int rankNum = roomData.getList().size();
    viewHolder.iv_ranking1.setVisibility(View.GONE);
    viewHolder.iv_ranking1_avatar.setVisibility(View.GONE);
    viewHolder.iv_ranking2.setVisibility(View.GONE);
    viewHolder.iv_ranking2_avatar.setVisibility(View.GONE);
    viewHolder.iv_ranking3.setVisibility(View.GONE);
    viewHolder.iv_ranking3_avatar.setVisibility(View.GONE);
    if (rankNum >= 1) {
      // The slot shows unless the anchor type is 3 and payRoomIcon is 0. The avatar still loads
      // and the tag is still set either way.
      if (currentRoomInfo.getAnchorType() != 3 || (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() != 0)) {
        viewHolder.iv_ranking1.setVisibility(View.VISIBLE);
        viewHolder.iv_ranking1_avatar.setVisibility(View.VISIBLE);
      }
      viewHolder.iv_ranking1.setTag(1);
      ImageLoaderUtil.loadImg(viewHolder.iv_ranking1_avatar, ImageSpecUtil.getMinThumbNail(roomData.getList().get(0).getMrAvatar()), R.mipmap.icon_image_error);
    }
    if (rankNum >= 2) {
      if (currentRoomInfo.getAnchorType() != 3 || (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() != 0)) {
        viewHolder.iv_ranking2.setVisibility(View.VISIBLE);
        viewHolder.iv_ranking2_avatar.setVisibility(View.VISIBLE);
      }
      viewHolder.iv_ranking2.setTag(1);
      ImageLoaderUtil.loadImg(viewHolder.iv_ranking2_avatar, ImageSpecUtil.getMinThumbNail(roomData.getList().get(1).getMrAvatar()), R.mipmap.icon_image_error);
    }
    if (rankNum >= 3) {
      if (currentRoomInfo.getAnchorType() != 3 || (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() != 0)) {
        viewHolder.iv_ranking3.setVisibility(View.VISIBLE);
        viewHolder.iv_ranking3_avatar.setVisibility(View.VISIBLE);
      }
      viewHolder.iv_ranking3.setTag(1);
      ImageLoaderUtil.loadImg(viewHolder.iv_ranking3_avatar, ImageSpecUtil.getMinThumbNail(roomData.getList().get(2).getMrAvatar()), R.mipmap.icon_image_error);
    }
    if (currentRoomInfo.getAnchorType() != 3 || (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() != 0)) {
      viewHolder.layout_miaodou.setVisibility(View.VISIBLE);
      // getTotal must be a decimal string. A null or non-numeric value makes Long.parseLong throw
      // NumberFormatException.
      viewHolder.tv_miaodou.setText(AppResHelper.getStr(R.string.this_miao_dou) + StringUtil.meteringNumber(Long.parseLong(roomData.getTotal())));
      viewHolder.tv_audience_num.setVisibility(View.VISIBLE);
      viewHolder.crv_msg_list.setVisibility(View.VISIBLE);
      viewHolder.crv_msg_list.postInvalidate();

      viewHolder.tv_message.setVisibility(View.VISIBLE);
      viewHolder.iv_share.setVisibility(View.VISIBLE);
      viewHolder.iv_link.setVisibility(View.VISIBLE);
      viewHolder.iv_gift.setVisibility(View.VISIBLE);
      viewHolder.ivLike.setVisibility(View.VISIBLE);
    }
    // The shop button is shown only for anchor type 1.
    if (currentRoomInfo.getAnchorType() == 1) {
      viewHolder.iv_bottom_shop.setVisibility(View.VISIBLE);
    } else {
      viewHolder.iv_bottom_shop.setVisibility(View.GONE);
    }

  }

  @Override
  public void getGoodListCallBack(LiveGoodsInfoEntity entity, String roomId) {
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    if (entity == null || entity.getData() == null || entity.getData().isEmpty()) {
      // A null or empty goods list clears the goods view.
      showGoodsView(null, 0);
      return;
    }
    //获取讲解中的商品
    int isExsitPos = 0;
    for (int i = 0; i < entity.getData().size(); i++) {
      if (entity.getData().get(i).getIsTop() == 1) {
        isExsitPos = i;
        break;
      }
    }

    GoodsBean.ListBean item = entity.getData().get(isExsitPos);
    GoodsBean.ListBean currentGoods = new GoodsBean.ListBean(item.getSourceId(), item.getSourceType(),
        item.getGoodsId(), item.getGoodsName(), item.getGoodsPrice(), item.getGoodsImageUrl());

    showGoodsView(currentGoods, item.getIsTop());

  }

  @Override
  public void getGiftListCallBack(List<GiftEntity> giftBeanList) {
    // A null or empty list keeps the earlier gift list. A pending showGiftDialog request is
    // served, from position 0, only once a non-empty list arrives.
    if (giftBeanList != null && giftBeanList.size() > 0) {
      giftEntityList = giftBeanList;
      if (showGiftDialog) {
        showGiftDialog(0);
        showGiftDialog = false;
      }
    }
  }

  @Override
  public void querryMemberInfoCallBack(MemberInfoBean memberInfoBean, boolean isRank) {
    boolean isEb = false;
    // isEb is true only for anchor type 1.
    if (currentRoomInfo.getAnchorType() == 1) {
      isEb = true;
    }
    if (anchorDialog == null) {
      anchorDialog = new AnchorDialog(this);
    }
    anchorDialog.setData(memberInfoBean, "" + memberInfoBean.getMemberId(), currentRoomInfo.getRoomId(), isEb, isRank, memberInfoBean.getRoomId());
    anchorDialog.show();

  }

  @Override
  public void getNextRedPacketCallBack(long currentTime, List<LiveRedPacketEntity> liveRedPacketInfoEntity, String roomId) {
    if (currentRoomInfo == null) return;
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    if (liveRedPacketInfoEntity == null || liveRedPacketInfoEntity.isEmpty()) return;

    if (viewHolder == null) return;
    LiveRedPacketInfoEntity info = new LiveRedPacketInfoEntity();
    info.setCurrentTime(currentTime);
    info.setRoomId(currentRoomInfo.getRoomId());
    info.setList(liveRedPacketInfoEntity);
    viewHolder.getFloatRedPacket().show(info);
    //悬浮窗红包-开始领取红包
    //抢红包
    viewHolder.getFloatRedPacket().setOnSnatchRedPacketListener(new LiveFloatRedPacketView.OnSnatchRedPacketListener() {
      @Override
      public void onFinish() {
        presenter.getNextRedPacket(currentRoomInfo.getRoomId());
      }

      @Override
      public void goReal() {
        showAuthenticationDialog();
      }
    });

    //判断 付费房红包icon 是否显示隐藏
    if (currentRoomInfo.getAnchorType() == 3) {
      viewHolder.fl_float_red_packet.setTag(1);
    }
    // The float red packet is hidden only for anchor type 3 with payRoomIcon 0. Type 3 rooms get
    // tag 1 either way.
    if (currentRoomInfo.getAnchorType() == 3 && currentRoomInfo.getPayRoomIcon() == 0) {
      if (viewHolder.fl_float_red_packet != null) {
        viewHolder.fl_float_red_packet.setVisibility(View.GONE);
      }
    } else {
      if (viewHolder.fl_float_red_packet != null) {
        viewHolder.fl_float_red_packet.setVisibility(View.VISIBLE);
      }
    }

  }

  @Override
  public void getWatchDurationConfigCallBack(Integer sec) {
    // Unboxing a null Integer here throws NullPointerException.
    stayTimeConfig = sec;
  }

  @Override
  public void getPKDataCallBack(PkDataBean pkDataBean, String roomId) {
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    if (pkDataBean == null || pkDataBean.getPkRoomInfo() == null) return;
    // The server gives these times in seconds and they are scaled to milliseconds here; for
    // example, a duration of 300 becomes 300000.
    long leftTime = TimeUtils.getLeftTime(pkDataBean.getPkRoomInfo().getDuration() * 1000L, pkDataBean.getPkRoomInfo().getCurrentSysTime() * 1000L, pkDataBean.getPkRoomInfo().getStartTime() * 1000L, 1000L);
    // If the viewer is not in a PK or no time is left, only the PK-end UI runs. otherRoomId and
    // otherMemberId keep their earlier values.
    if (!isPKing || leftTime <= 0) {
      if (audiencePKControl != null) {
        audiencePKControl.onPkEndChange();
      }
      return;
    }
    // When isInvitation is 1 the opposite side comes from the inv fields, otherwise from the plain
    // room and member fields.
    otherRoomId = String.valueOf(pkDataBean.isInvitation() == 1 ? pkDataBean.getPkRoomInfo().getInvRoomId() : pkDataBean.getPkRoomInfo().getRoomId());
    otherMemberId = String.valueOf(pkDataBean.isInvitation() == 1 ? pkDataBean.getPkRoomInfo().getInvMemberId() : pkDataBean.getPkRoomInfo().getMemberId());
    // Status 3 sets needExtraPKStatus. Nothing in this method clears it again.
    if (pkDataBean.getPkRoomInfo().getStatus() == 3) {
      needExtraPKStatus = true;
    }
    getAudiencePKControl().showPkMaskUI(String.valueOf(pkDataBean.getPkRoomInfo().getPkLogId()), pkDataBean, currentRoomInfo, pkDataBean.getPkRoomInfo().getStatus());
  }

  @Override
  public void getAudioInfoCallBack(LiveTypeInfo liveTypeInfo, String chatRoomId) {
    if (!chatRoomId.equals(currentRoomInfo.getChatRoomId())) return;
    if (liveTypeInfo == null) return;
    if (viewHolder == null) return;
    viewHolder.iv_link.setEnabled(true);
    // The selected state mirrors isAudio == 1. The click handler reads it at click time, so a
    // later reply changes what the same listener does.
    viewHolder.iv_link.setSelected(liveTypeInfo.getIsAudio() == 1);
    viewHolder.iv_link.setOnClickListener(view -> {
      // Real-name checking runs before any link request.
      if (!CommAuthHelper.checkRealName(LivePlayMainActivity.this, "")) {
        return;
      }
      if (viewHolder.iv_link.isSelected()) {
        requestLivePermission();
      } else {
        ToastUtils.showShort("主播暂未开启连麦");
      }
    });
  }

  @Override
  public void getLiveSeatsCallBack(List<LianMaiBean> lianMaiBeanList, String roomId) {
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    List<SeatMemberInfo> seatMemberInfoList = new ArrayList<>();
    if (lianMaiBeanList != null && lianMaiBeanList.size() > 0) {
      for (LianMaiBean l : lianMaiBeanList) {
        SeatMemberInfo seatMemberInfo = new SeatMemberInfo();
        seatMemberInfo.setCid(l.getCid());
        seatMemberInfo.setRoomId(currentRoomInfo.getRoomId());
        seatMemberInfo.setAccountId(l.getAccount());
        seatMemberInfo.setAvatar(l.getAvatar());
        seatMemberInfo.setNickName(l.getName());

        seatMemberInfo.setAudio(1);
        seatMemberInfo.setVideo(1);
        seatMemberInfo.setVoiceStreamImg(l.getVoiceStreamImg());
        seatMemberInfoList.add(seatMemberInfo);
        // The viewer's own seat is left out of the on-screen seat list, matched by login memberId
        // against the seat account.
        if (!Session.INSTANCE.getLoginResult().memberId.equals(l.getAccount())) {
          viewHolder.getLinkSeatsRv().appendItem(seatMemberInfo);
        }
      }
    } else {
      // With no seats the live UI is reset.
      showLiveUI(false, null, false);
    }
  }

  private String rtcToken;

  @Override
  public void getLiveTokenCallBack(RtcToken rtcToken, boolean needLogin) {
    LogUtils.e("LivePlayMainActivity", "getLiveTokenCallBack");
    String avRoomUid = Session.INSTANCE.getLoginResult().memberId;
    // Without a logged-in memberId the token is not stored.
    if (TextUtils.isEmpty(avRoomUid)) {
      LogUtils.e("LivePlayMainActivity", "getLiveTokenCallBack avRoomUid为空");
      return;
    }

    // A missing token is logged and the previously stored token is kept.
    if (rtcToken == null || rtcToken.getToken() == null) {
      LogUtils.e("LivePlayMainActivity", "RTC loginRoom failed,rtcToken:" + rtcToken + ",roomInfo:" + currentRoomInfo + ",memberId:" + Session.INSTANCE.getLoginResult().memberId);
      return;
    }

    String token = rtcToken.getToken();
    // The token is stored before handleRtcRoom so the room join uses it. When needLogin is false
    // this is only a refresh.
    updateRtcToken(token);
    if (needLogin) {
      handleRtcRoom();
    }
  }

  private void updateRtcToken(String token) {
    this.rtcToken = token;
  }

  //链麦
  @Override
  public void applyRoomVoiceCallBack(String roomId) {
    if (!roomId.equals(currentRoomInfo.getRoomId())) return;
    if (currentRoomInfo != null) {
      // The link request is broadcast as a custom room message before the waiting dialog opens.
      String event = GsonUtils.toJson(
          new SeatAttachment(
              2000301,
              currentRoomInfo.getRoomId(),
              Session.INSTANCE.getLoginResult().memberId,
              Session.INSTANCE.getLoginResult().getNickName(),
              Session.INSTANCE.getLoginResult().getMrAvatar(),
              Session.INSTANCE.getLoginResult().accid,
              null
          ));
      audienceControl.sendCustomMessage(event);

      showSelectLinkDialog();
    }

  }

  public void showSelectLinkDialog() {
    // Outside taps do not close this dialog. Its cancel button only asks the presenter to cancel,
    // and the dialog closes in cancelRoomVoiceCallBack.
    applyRoomVoiceDialog = NiceDialog.init()
        .setLayoutId(R.layout.dialog_link_apply)
        .setConvertListener(new ViewConvertListener() {
          @Override
          public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
            holder.setOnClickListener(R.id.tv_cancel, v -> {
              presenter.cancelRoomVoice(currentRoomInfo.getRoomId());
            });
          }
        })
        .setDimAmount(0.3f)
        .setHeight(212)
        .setGravity(Gravity.BOTTOM)
        .setOutCancel(false);

    applyRoomVoiceDialog.show(getSupportFragmentManager(), "applyRoomVoiceDialog");
  }

  //取消连麦
  @Override
  public void cancelRoomVoiceCallBack(String roomId) {
    // The dialog is dismissed only while it is visible.
    if (applyRoomVoiceDialog != null && applyRoomVoiceDialog.isVisible()) {
      applyRoomVoiceDialog.dismiss();
    }
  }

  @Override
  public void closeRoomVoiceCallBack(String roomId) {
  }

  //上麦回调
  @Override
  public void connectSuccessCallBack(String roomId) {
    // Seats are rebuilt once the viewer is on the mic.
    initLinkSeats();
  }

  @Override
  public void checkTxtCallBack(String text, List<EaseUser> list) {
    if (list != null && !list.isEmpty()) {
      StringBuilder builder = new StringBuilder();
      for (EaseUser userInfo : list) {
        builder.append(userInfo.getUsername());
        builder.append(",");
      }
      // The list is non-empty, so the trailing comma is always there to cut; for users "a" and "b"
      // this gives "a,b".
      String sendIds = builder.substring(0, builder.length() - 1);
      CommonModel model = new CommonModel(getLifecycle());
      model.sendLiveNotice(sendIds, currentRoomInfo.getRoomId(), "1", new CallbackAdapter<Boolean>() {
        @Override
        public void onError(String code, int status, String message) {
          ToastUtils.showShort(message);
        }

        @Override
        public void onSuccess(Boolean aBoolean) {
          ToastUtils.showShort("发送成功");
          viewHolder.click_view.setVisibility(View.GONE);
          viewHolder.layout_audience_message.resetAllView();
          // The text is sent only after the notice succeeds. On error only the message is shown as
          // a toast.
          handleSendMessage(text);
        }
      });
      return;
    }
    handleSendMessage(text);
  }

}
