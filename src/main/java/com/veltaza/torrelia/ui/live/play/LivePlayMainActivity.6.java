package com.veltaza.torrelia.ui.live.play;
import android.Manifest;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import androidx.arch.core.executor.ArchTaskExecutor;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.common.event.IMLiveMessageEvent;
import com.selrilio.ease_im_kit.common.utils.EaseMsgImUtils;
import com.hyphenate.chat.EMCmdMessageBody;
import com.hyphenate.chat.EMCustomMessageBody;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMTextMessageBody;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.BackgroundStatusAttachment;
import com.veltaza.library.common.bean.attachment.CameraStatusAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEffectAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseEnterAttachment;
import com.veltaza.library.common.bean.attachment.DisguiseNameplateAttachment;
import com.veltaza.library.common.bean.attachment.FansAndPeasAttachment;
import com.veltaza.library.common.bean.attachment.GiftAttachment;
import com.veltaza.library.common.bean.attachment.GuessAttachment;
import com.veltaza.library.common.bean.attachment.GuessInitAttachment;
import com.veltaza.library.common.bean.attachment.GuessStartAttachment;
import com.veltaza.library.common.bean.attachment.GuessendAttachment;
import com.veltaza.library.common.bean.attachment.LiveGoodsAttachment;
import com.veltaza.library.common.bean.attachment.LiveMessageAttachment;
import com.veltaza.library.common.bean.attachment.LiveTotalLikeAttachment;
import com.veltaza.library.common.bean.attachment.PkPunishAttachment;
import com.veltaza.library.common.bean.attachment.PkRewardAttachment;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.library.common.bean.attachment.SeatAttachment;
import com.veltaza.library.common.bean.attachment.UpLevelAttachment;
import com.veltaza.library.common.bean.attachment.UserInitLikeAttachment;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.dialog.UpLVDialog;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.torrelia.ui.live.nim.liveroom.model.CustomNotificationContentWrapper;
import com.veltaza.module_common.ui.mvp.modle.GiftEntity;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.helper.gift.GiftEngine;
import com.veltaza.module_live.activity.live.gift.LiveEnterAnimController;
import com.veltaza.module_live.activity.newlive.control.ChatRoomMsgCreator;
import com.veltaza.module_live.activity.newlive.event.EnterLinkEvent;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;
import com.veltaza.module_live.activity.newlive.model.SeatMemberInfo;
import com.veltaza.module_live.activity.newlive.utils.AudiencePKControl;
import com.veltaza.module_live.activity.newlive.utils.ChatMessageSpannableStr;
import com.veltaza.module_live.activity.newlive.utils.MessageHandler;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.veltaza.module_live.activity.newlive.view.SpUtils;
import com.veltaza.module_live.util.ColorUtil;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.tencent.bugly.crashreport.CrashReport;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import dagger.hilt.android.AndroidEntryPoint;
import org.greenrobot.eventbus.EventBus;

/**
 * This activity plays a live room as an audience member. Chat-room text, custom notifications and
 * seat commands received from the chat service all pass through onEMMessageNotify.
 */
@AndroidEntryPoint
public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View> implements LivePlayContract.View, SeatHost
{
    
    /**
     * The anchor's nameplate. It is copied into each chat and entry map and replaced by 2000020
     * messages for this room's anchor.
     */
    private String nameplate;
    /**
     * Set to true 3000 ms after a 2000207 message, and cleared by 2000207, 2000208 and 2000209.
     */
    private boolean needExtraPKStatus = false;

    
    
    
    private RoomNewInfoBean currentRoomInfo;
    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;

    private LiveEnterAnimController enterAnimController;
    private AnchorFanClubInfo anchorFanClubInfo;
    private boolean isLinkingSeats;
    private PkStartAttachment pkStartAttachment;
    /**
     * While true, camera and background status messages are ignored and PK reward, punish and end
     * messages are applied.
     */
    private boolean isPKing;
    private AudiencePKControl audiencePKControl;
    /**
     * The room's total like count from the latest 2000016 message.
     */
    private long likeNum;
    private BaseNiceDialog applyRoomVoiceDialog;
    
    /**
     * Handles an incoming chat room message: text chat, custom notifications and seat commands.
     */
    private void onEMMessageNotify(IMLiveMessageEvent imLiveMessageEvent)
    {

        // Only the chat type and message type are logged, not the message content.
        Log.d("LivePlayMainActivity", "onEMMessageNotify() called with: imLiveMessageEvent = [" + imLiveMessageEvent.getMessage().getChatType() + "," + imLiveMessageEvent.getMessage().getType() + "]");

        // Every exception thrown while handling this message is reported through
        // CrashReport.postCatchedException and then dropped. The rest of this message is skipped,
        // and the caller never sees the error.
        try
        {
            // There are three routes: chat-room text, chat-room custom, and everything else. Any
            // other combination of chat type and message type reaches the last branch, whose body
            // is read as a command body.
            if(imLiveMessageEvent.getMessage().getChatType() == EMMessage.ChatType.ChatRoom && imLiveMessageEvent.getMessage().getType() == EMMessage.Type.TXT)
            {
                // Only messages from the chat room currently shown are displayed. currentRoomInfo
                // must already be set.
                if(imLiveMessageEvent.getMessage().conversationId().equals(currentRoomInfo.getChatRoomId()))
                {
                    // The nickname stays empty when the attributes or the nick-name attribute are
                    // missing.
                    String nickName = "";
                    if(imLiveMessageEvent.getMessage().getAttributes()!=null&&imLiveMessageEvent.getMessage().getAttributes().get(EaseMsgImUtils.MESSAGE_ATTR_NICK_NAME)!=null)
                    {
                        nickName = Objects.requireNonNull(imLiveMessageEvent.getMessage().getAttributes().get(EaseMsgImUtils.MESSAGE_ATTR_NICK_NAME)).toString();
                    }
                    EMTextMessageBody emTextMessageBody = (EMTextMessageBody) imLiveMessageEvent.getMessage().getBody();
                    String message = emTextMessageBody.getMessage();

                    // Text messages containing "离开房间" are not added to the chat list.
                    if ( !message.contains( "离开房间" ))
                    {
                        ChatMessageSpannableStr.Builder builder2 = new ChatMessageSpannableStr.Builder();
                        ChatMessageSpannableStr.Builder builderContent = new ChatMessageSpannableStr.Builder();
                        // A sender matching the room's accid gets flag style 1. A manager message
                        // gets style 2. Everyone else gets an empty flag.
                        if(imLiveMessageEvent.getMessage().getFrom().equals(currentRoomInfo.getAccid()))
                        {
                            builder2 = MessageHandler.getSelfNameEx(1,imLiveMessageEvent.getMessage());
                            CharSequence charSequence2 = builderContent
                                    .append( " " + message, Color.parseColor( "#FFFFFF" ) )
                                    .build()
                                    .getMessageInfo();


                            // The list item reads the keys flag, nick, text and nameplate. The
                            // nameplate is the value of the field at the moment this message
                            // arrives.
                            Map<String, Object> obj = new HashMap<>();
                            obj.put("flag",builder2.build().getMessageInfo());
                            obj.put("nick",nickName);
                            obj.put("text",new RoomMsg(3, charSequence2).message);
                            obj.put("nameplate", nameplate);
                            {
                                // The disguise lookups run on the IO executor and fill this map
                                // there. The finished map is then handed to the main executor,
                                // because appendItem touches the message list view. Nothing else
                                // writes to the map after it is built, so the two threads never
                                // use it at the same time.
                                ArchTaskExecutor.getIOThreadExecutor().execute(()->{
                                    if(imLiveMessageEvent.getMessage().getAttributes()!=null)
                                    {
                                        // fansBoard maps to nameplate_img and chatSkin to
                                        // public_chat_img. Each is set only when the id is
                                        // non-empty and GiftEngine finds the disguise. Otherwise
                                        // the key is left out.
                                        String fanBoard = (String)imLiveMessageEvent.getMessage().getAttributes().get("fansBoard");
                                        if(!TextUtils.isEmpty(fanBoard))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(fanBoard);
                                            if(bean != null)
                                            {
                                                obj.put("nameplate_img", bean.getImage());
                                            }
                                        }
                                        String chatSkin = (String)imLiveMessageEvent.getMessage().getAttributes().get("chatSkin");
                                        if(!TextUtils.isEmpty(chatSkin))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(chatSkin);
                                            if(bean != null)
                                            {
                                                obj.put("public_chat_img", bean.getImage());
                                            }

                                        }
                                    }

                                    ArchTaskExecutor.getMainThreadExecutor().execute(()->{
                                        viewHolder.crv_msg_list.appendItem(obj);
                                    });
                                });
                            }
                        }
                        else if(MessageHandler.isManagerChatMessage(imLiveMessageEvent.getMessage()))
                        {
                            builder2 = MessageHandler.getSelfNameEx(2,imLiveMessageEvent.getMessage());
                            CharSequence charSequence2 = builderContent
                                    .append( " " + message, Color.parseColor( "#FFFFFF" ) )
                                    .build()
                                    .getMessageInfo();
                            Map<String, Object> obj = new HashMap<>();
                            obj.put("flag",builder2.build().getMessageInfo());
                            obj.put("nick",nickName);
                            obj.put("text",new RoomMsg(3, charSequence2).message);
                            obj.put("nameplate", nameplate);
                            {
                                ArchTaskExecutor.getIOThreadExecutor().execute(()->{
                                    if(imLiveMessageEvent.getMessage().getAttributes()!=null)
                                    {
                                        String fanBoard = (String)imLiveMessageEvent.getMessage().getAttributes().get("fansBoard");
                                        if(!TextUtils.isEmpty(fanBoard))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(fanBoard);
                                            if(bean != null)
                                            {
                                                obj.put("nameplate_img", bean.getImage());
                                            }
                                        }
                                        String chatSkin = (String)imLiveMessageEvent.getMessage().getAttributes().get("chatSkin");
                                        if(!TextUtils.isEmpty(chatSkin))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(chatSkin);
                                            if(bean != null)
                                            {
                                                obj.put("public_chat_img", bean.getImage());
                                            }

                                        }
                                    }

                                    ArchTaskExecutor.getMainThreadExecutor().execute(()->{
                                        viewHolder.crv_msg_list.appendItem(obj);
                                    });
                                });
                            }
                        }
                        else
                        {
                            // builder2 is still the empty builder created above, so ordinary
                            // senders get an empty flag.
                            CharSequence charSequence2 = builderContent
                                    .append( " " + message, Color.parseColor( "#FFFFFF" ) )
                                    .build()
                                    .getMessageInfo();
                            Map<String, Object> obj = new HashMap<>();
                            obj.put("flag",builder2.build().getMessageInfo());
                            obj.put("nick",nickName);
                            obj.put("text",new RoomMsg(3, charSequence2).message);
                            obj.put("nameplate", nameplate);
                            {
                                ArchTaskExecutor.getIOThreadExecutor().execute(()->{
                                    if(imLiveMessageEvent.getMessage().getAttributes()!=null)
                                    {
                                        String fanBoard = (String)imLiveMessageEvent.getMessage().getAttributes().get("fansBoard");
                                        if(!TextUtils.isEmpty(fanBoard))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(fanBoard);
                                            if(bean != null)
                                            {
                                                obj.put("nameplate_img", bean.getImage());
                                            }
                                        }
                                        String chatSkin = (String)imLiveMessageEvent.getMessage().getAttributes().get("chatSkin");
                                        if(!TextUtils.isEmpty(chatSkin))
                                        {
                                            GiftEntity bean = GiftEngine.getInstance().findDisguiseById(chatSkin);
                                            if(bean != null)
                                            {
                                                obj.put("public_chat_img", bean.getImage());
                                            }

                                        }
                                    }

                                    ArchTaskExecutor.getMainThreadExecutor().execute(()->{
                                        viewHolder.crv_msg_list.appendItem(obj);
                                    });
                                });
                            }
                        }

                    }
                }
            }
            else if(imLiveMessageEvent.getMessage().getChatType() == EMMessage.ChatType.ChatRoom && imLiveMessageEvent.getMessage().getType() == EMMessage.Type.CUSTOM)
            {
                //自定义消息
                EMCustomMessageBody emCustomMessageBody =  (EMCustomMessageBody)imLiveMessageEvent.getMessage().getBody();
                // The custom event string is JSON for a CustomNotificationContentWrapper. Its data
                // is turned back into a string with toString, and becomes "" when absent.
                String s = emCustomMessageBody.event();
                CustomNotificationContentWrapper wrapper = GsonUtils.fromJson(s,CustomNotificationContentWrapper.class);
                LogUtils.json(LogUtils.E,s);
                // Messages that fail dataCheck are dropped without any handling.
                boolean flag = wrapper.dataCheck();
                if(flag){
                    String type = String.valueOf(wrapper.getType());
                    String data = wrapper.getData() != null ? wrapper.getData().toString():"";
                    // The type is turned into a String and then parsed back to an int. A value
                    // that does not parse ends in the outer catch. Codes with no case here are
                    // ignored.
                    switch (Integer.parseInt(type))
                    {
                        case 3: {
                            disConnectMessage();

                        }
                        break;
                        case 200001:
                        {
                            {
                                // Camera status is ignored while a PK is running or before the
                                // view holder exists. 200002 below applies the same rule.
                                if(viewHolder != null&&!isPKing){
                                    {
                                        CameraStatusAttachment status = GsonUtils.fromJson(data,CameraStatusAttachment.class);
                                        // The tip is dismissed only when the visible tip is
                                        // exactly the camera-off text and cameraDisplay is 1. If
                                        // another tip is showing and cameraDisplay is 1, nothing
                                        // changes. Any cameraDisplay other than 1 shows the
                                        // camera-off tip.
                                        if (viewHolder.tv_tip.getText().equals("主播已暂时关闭摄像头直播")&&status.getCameraDisplay()==1) {
                                            dismissTip();
                                        }else {
                                            if (status.getCameraDisplay()!=1){
                                                showTip("主播已暂时关闭摄像头直播");
                                            }

                                        }
                                    }

                                }


                            }
                        }
                        break;
                        case 200002:
                        {

                            {
                                if(viewHolder != null&&!isPKing)
                                {
                                    {
                                        BackgroundStatusAttachment status = GsonUtils.fromJson(data,BackgroundStatusAttachment.class);
                                        // A backgroundStatus of 0 clears the play error before
                                        // resuming the free-time counter. A status of 1 sets the
                                        // error and stops it. Any other value changes nothing.
                                        if (status.getBackgroundStatus()==0)
                                        {

                                            dismissTipWithoutBtn();
                                            LiveFreeTimeCountUtil.getInstance().setPlayError(false);
                                            LiveFreeTimeCountUtil.getInstance().onResume();
                                        }
                                        else if (status.getBackgroundStatus()==1)
                                        {
                                            LiveFreeTimeCountUtil.getInstance().setPlayError(true);
                                            LiveFreeTimeCountUtil.getInstance().onStop();
                                        }
                                    }

                                }
                            }

                        }
                        break;

                        case 2000005:
                        {
                            // The dialog is closed first. If the viewer is on a linked seat, the
                            // link is then left, the live UI is restored and EnterLinkEvent(true)
                            // is posted. The guess view is released last, whether or not a seat
                            // was linked.
                            leaveDialog();
                            if(isLinkingSeats)
                            {
                                if(viewHolder.getLinkSeatsRv().getAdapter() != null)
                                {
                                    viewHolder.getLinkSeatsRv().getAdapter().leaveLink(currentRoomInfo.getRoomId(), true, this, null);
                                }
                                showLiveUI(false, null,false);
                                EventBus.getDefault().post(new EnterLinkEvent(true));
                            }
                            // A failure while releasing the guess view is swallowed here. It is
                            // therefore not reported by the outer catch.
                            try {
                                viewHolder.releaseGuess();
                            }catch (Exception e){

                            }
                        }
                        break;
                        case 2000006: {
                             GiftAttachment attachment = GsonUtils.fromJson(data, GiftAttachment.class);
                            giftMessage(attachment);
                         }
                        break;
                        case 2000008:
                        {
                            // The next red packet is fetched for the current room.
                            presenter.getNextRedPacket(currentRoomInfo.getRoomId());
                        }
                        break;
                        case 2000009:
                        {
                            LiveGoodsAttachment goodsAttachment = GsonUtils.fromJson(data, LiveGoodsAttachment.class);
                            goodsMessage(goodsAttachment);
                        }
                        break;
                        case 2000010:
                        {
                            FansAndPeasAttachment rewardAttachment = GsonUtils.fromJson(data, FansAndPeasAttachment.class);
                            rewardMessage(rewardAttachment);
                        }
                        break;
                        case 2000011: {
                            GuessStartAttachment rawAttachment = GsonUtils.fromJson(data, GuessStartAttachment.class);
                            if(rawAttachment != null)
                            {
                                viewHolder.setActivityId(rawAttachment.getActivityId() + "");
                                viewHolder.re_yjjc.setVisibility(View.VISIBLE);
                                viewHolder.lv_yjjc.setVisibility(View.VISIBLE);
                                viewHolder.iv_yjjc.setVisibility(View.GONE);

                                long rountId = rawAttachment.getGuessRoundId();
                                // switchActivityId is called only for a positive round id. The
                                // three visibility changes above happen for any non-null
                                // attachment.
                                if(rountId > 0)
                                {
                                    viewHolder.switchActivityId(this, rawAttachment.getActivityId());
                                }
                            }
                        }
                        break;

                        case 2000012: {
                            GuessAttachment rawAttachment = GsonUtils.fromJson(data, GuessAttachment.class);
                            GuessAttachment rawAttachmentGuess = rawAttachment;

                            viewHolder.setGuessAttachment(rawAttachment);
                            viewHolder.setActivityId(rawAttachment.getActivityId() + "");
                                // A positive round id shows the prize banner and opens the prize
                                // dialog. For round 2 the banner reads "第2轮竞猜已开奖，快来领奖吧！". Any
                                // other round id hides the banner and clears its text. Errors here
                                // only print a stack trace and are not reported.
                                if (rawAttachmentGuess != null) {
                                try{
                                    long rountId = rawAttachmentGuess.getGuessRoundId();
                                    if (rountId > 0) {
                                        tranLeftRJKS(viewHolder.re_kjts);
                                        viewHolder.tv_kjts_text.setText("第" + rawAttachmentGuess.getGuessRound() + "轮竞猜已开奖，快来领奖吧！");
                                        viewHolder.re_kjts.setVisibility(View.VISIBLE);
                                        viewHolder.controlVisibleDialogShowPrize(this, rawAttachmentGuess.getGuessRoundId(),true);
                                    } else {
                                        viewHolder.re_kjts.setVisibility(View.GONE);
                                        viewHolder.tv_kjts_text.setText("");
                                    }
                                }
                                catch (Exception e)
                                {
                                    e.printStackTrace();
                                }
                            }
                        }
                        break;
                         case 2000013: {
                            GuessInitAttachment rawAttachment = GsonUtils.fromJson(data, GuessInitAttachment.class);
                            if(rawAttachment != null)
                            {
                                viewHolder.setActivityId(rawAttachment.getActivityId() + "");
                                viewHolder.controlGuessViewHolderInit();
                            }
                        }
                        break;
                        case 2000014:
                        {
                            GuessendAttachment rawAttachment = GsonUtils.fromJson(data, GuessendAttachment.class);
                            if(rawAttachment != null)
                            {
                                viewHolder.controlGuessViewHolderEnd();
                            }
                        }
                        break;
                        case 2000015:
                        {
                            if(viewHolder != null){
                                ChatMessageSpannableStr.Builder builder1 = new ChatMessageSpannableStr.Builder();
                                UserInitLikeAttachment msgLikeMsg = GsonUtils.fromJson(data,UserInitLikeAttachment.class);
                                // The like line is built from three parts: the nickname in the
                                // sender colour, two spaces and the like text in white, then a 24
                                // dp like icon.
                                int iconSize = SpUtils.dp2pix( context, 24.0F );

                                CharSequence charSequence2 = builder1.append( msgLikeMsg.getNickName(),ColorUtil.getSenderColor() )
                                        .append( "  " + msgLikeMsg.getLikeMsg(),Color.parseColor( "#FFFFFF" ) )
                                        .append( context, R.mipmap. live_like_msg, iconSize, iconSize )
                                        .build()
                                        .getMessageInfo();
                                Map<String, Object> obj = new HashMap<>();
                                obj.put("text",new RoomMsg(3, charSequence2).message);
                                viewHolder.crv_msg_list.appendItem(obj);
                            }
                        }
                        break;
                        case 2000016:
                        {
                            if(viewHolder != null){
                                LiveTotalLikeAttachment status = GsonUtils.fromJson(data,LiveTotalLikeAttachment.class);
                                // likeNum holds the room total and is shown through
                                // meteringNumber. The per-message count goes to newRemoteLikeNum
                                // separately.
                                likeNum = status.getTotalLikeLong();
                                viewHolder.tvLikeNum.setText("本场点赞 "+StringUtil.meteringNumber(likeNum));
                                viewHolder.newRemoteLikeNum(status.getLikeNumLong());
                            }
                        }
                        break;
                        case 2000017:
                        {
                            DisguiseEffectAttachment attachment = GsonUtils.fromJson(data, DisguiseEffectAttachment.class);
                            // When anchorType is 3 and payRoomIcon is 0, the disguise effect view
                            // is hidden instead of played. 2000019 applies the same rule to the
                            // entry notification.
                            if(currentRoomInfo != null && currentRoomInfo.getAnchorType()==3&& currentRoomInfo.getPayRoomIcon()==0)
                            {
                                viewHolder.svg_view_disguise.setVisibility(View.GONE);
                            }
                            else
                            {
                                disguiseMessage(attachment);
                            }
                        }
                        break;
                        case 2000018:
                        {
                            LiveMessageAttachment liveMessageAttachment = GsonUtils.fromJson(data, LiveMessageAttachment.class);
                            if(viewHolder != null)
                            {
                                Map<String, Object> obj = new HashMap<>();
                                obj.put("text",ChatRoomMsgCreator.createSystemText(liveMessageAttachment.getMsg()));
                                viewHolder.crv_msg_list.appendItem(obj);

                            }
                        }
                        break;
                        case 2000020:
                        {
                            DisguiseNameplateAttachment attachment = GsonUtils.fromJson(data, DisguiseNameplateAttachment.class);
                            // The nameplate is updated only when both the room and the anchor
                            // member match the current room. The field is then copied into every
                            // later chat and entry map.
                            if(attachment.getRoomId().equals(currentRoomInfo.getChatRoomId()))
                            {
                                if(attachment.getAnchorMemberId().equals(currentRoomInfo.getMemberId()))
                                {
                                    anchorFanClubInfo.setNameplate(attachment.getNameplate());
                                    nameplate = anchorFanClubInfo.getNameplate();
                                }
                            }
                        }
                        break;
                        case 2000019:
                        {
                            DisguiseEnterAttachment attachment = GsonUtils.fromJson(data, DisguiseEnterAttachment.class);
                            if(viewHolder != null){
                                if(currentRoomInfo != null && currentRoomInfo.getAnchorType()==3&& currentRoomInfo.getPayRoomIcon()==0)
                                {
                                    viewHolder.tv_notification.setVisibility(View.GONE);
                                }
                                else
                                {
                                    // Entry notifications need the animation controller. Without
                                    // it, nothing is shown and the notification view keeps its
                                    // visibility. The text is the member name followed by " 来了".
                                    if(enterAnimController != null)
                                    {
                                        viewHolder.tv_notification.setVisibility(View.VISIBLE);
                                        Map<String, Object> map=new HashMap<>();
                                        map.put("text",attachment.getMemberName() + " 来了");
                                        map.put("nameplate",nameplate);
                                        map.put("nameplate_id",attachment.getNameplateDisguiseId());
                                        map.put("enter_room_bubble_id",attachment.getBubbleDisguiseId());
                                        enterAnimController.showGiftAnimation(map);
                                    }
                                }
                            }
                        }
                        break;
                        case 2000210: {
                            // Reward updates that arrive outside a PK are dropped.
                            if(isPKing){
                                PkRewardAttachment aRewardAttachment = GsonUtils.fromJson(data, PkRewardAttachment.class);
                                getAudiencePKControl().onPkReward(aRewardAttachment);
                            }
                        }
                        break;
                        case 2000205: {
                            // The attachment is stored before initCountDownView runs. The peas
                            // total is reset only when a PK control has already been created.
                            pkStartAttachment = GsonUtils.fromJson(data, PkStartAttachment.class);
                            if(audiencePKControl != null)
                            {
                                audiencePKControl.resetPeasNumTotal();
                            }
                            initCountDownView();

                        }
                        break;
                        case 2000207: {
                            needExtraPKStatus = false;
                            // Re-enable the extra PK status after a short delay
                            new Handler().postDelayed(() -> needExtraPKStatus = true, 3000L);
                            if(isPKing)
                            {
                                // A punishment update is applied only during a PK and only while
                                // the PK status is not 3.
                                if(getAudiencePKControl().getPkStatus()!=3) {
                                    PkPunishAttachment pPunishAttachment = GsonUtils.fromJson(data, PkPunishAttachment.class);
                                    getAudiencePKControl().onPunishmentStatusChanged(pPunishAttachment);
                                }
                            }
                        }
                        break;
                        case 2000208:
                        {
                            if(isPKing) {
                                needExtraPKStatus = false;
                                pkStartAttachment = null;
                                initCountDownView();
                            }
                    }
                        break;
                        case 2000209:
                        {
                            if(audiencePKControl != null) {
                                audiencePKControl.onPkEndChange();
                            }
                            // This clears the same state as 2000208. onPkEndChange above runs even
                            // when isPKing is false, as long as the control exists.
                            if(isPKing) {
                                needExtraPKStatus = false;
                                pkStartAttachment = null;
                                initCountDownView();
                            }
                    }
                        break;
                        case 2000215:
                        {
                             // Same storing and reset as 2000205, but the layout is switched with
                             // adjustForPK instead of initCountDownView.
                             pkStartAttachment = GsonUtils.fromJson(data, PkStartAttachment.class);
                            if(audiencePKControl != null){
                                audiencePKControl.resetPeasNumTotal();
                             }
                            adjustForPK();
                    }
                        break;

                        case 2000213:
                        {
                            // Marks the PK control as accepting a repeat PK.
                            viewHolder.getPkControl().setPkAgainAccepting(true);
                        }
                        break;
                        case 2000310:
                        {
                            // Opening or closing linking only toggles the selected state of the
                            // link button and shows a toast.
                            ToastUtils.showShort("主播已开启连麦");
                            viewHolder.iv_link.setSelected(true);
                        }
                        break;
                        case 2000311:
                        {
                            ToastUtils.showShort("主播关闭连麦");
                            viewHolder.iv_link.setSelected(false);
                        }
                        break;


                    }
                }
            }
            else
            {
                // The command action holds the same wrapper JSON that custom messages carry in
                // their event.
                EMCmdMessageBody emCmdMessageBody =  (EMCmdMessageBody)imLiveMessageEvent.getMessage().getBody();
                String action = emCmdMessageBody.action();
                CustomNotificationContentWrapper wrapper = GsonUtils.fromJson(action,CustomNotificationContentWrapper.class);
                LogUtils.json(LogUtils.E,action);
                boolean flag = wrapper.dataCheck();
                if(flag) {

                    String type = String.valueOf(wrapper.getType());
                    String data = wrapper.getData() != null ? wrapper.getData().toString() : "";
                    // Command messages handle only two wrapper types. 2000300 carries a
                    // SeatAttachment with its own subtype, switched on below. 2000021 is a fan
                    // level-up. All other types are ignored.
                    if (Integer.parseInt(type) == 2000300) {
                        SeatAttachment seatAttachment = GsonUtils.fromJson(data, SeatAttachment.class);
                        switch (seatAttachment.getType()) {
                            case 2000303: {
                                // This runs only when the connector is the logged-in member and
                                // the seat belongs to the room currently open. Messages for other
                                // members or other rooms do nothing.
                                if (Session.INSTANCE.getLoginResult().memberId.equals(seatAttachment.getConnectorId()) && seatAttachment.getRoomId().equals(currentRoomInfo.getRoomId())) {
                                    String[]permissions = {Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO};
                                    // joinRtcAndShowRtcUI runs in both callbacks. A denied camera
                                    // or microphone permission only adds a toast first, so the
                                    // seat is joined whatever the permission outcome.
                                    PermissionUtils.permission(permissions).callback(new PermissionUtils.FullCallback() {
                                        @Override
                                        public void onGranted(List<String> permissionsGranted) {
                                            joinRtcAndShowRtcUI(seatAttachment.getRoomId(), seatAttachment);
                                        }

                                        @Override
                                        public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                            ToastUtils.showShort("需要同意相机和麦克风权限才能正常连麦哦");
                                            joinRtcAndShowRtcUI(seatAttachment.getRoomId(), seatAttachment);
                                        }
                                    }).request();
                                }
                            }
                            break;
                            case 2000309:
                            {
                                // The seat list is reloaded only while seats are linked. The chat
                                // line below is appended in every case.
                                if(isLinkingSeats) {
                                    LogUtils.d("上麦","onSeatEntered ");
                                    if(currentRoomInfo!=null) {
                                        presenter.getLiveSeats(currentRoomInfo.getRoomId());
                                    }
                                }

                                Map<String, Object> obj = new HashMap<>();
                                obj.put("text",ChatRoomMsgCreator.createSeatEnter(seatAttachment.getNick()));
                                viewHolder.crv_msg_list.appendItem(obj);


                            }
                            break;
                            case 2000305:
                            {
                                if(isLinkingSeats) {
                                    // The SeatMemberInfo is used only as the removal key. Audio
                                    // and video are set to 0, and only account id, nick and avatar
                                    // come from the attachment.
                                    SeatMemberInfo seatMemberInfo = new SeatMemberInfo();
                                    seatMemberInfo.setAccountId(seatAttachment.getConnectorId());
                                    seatMemberInfo.setNickName(seatAttachment.getNick());
                                    seatMemberInfo.setAvatar(seatAttachment.getAvatar());
                                    seatMemberInfo.setAudio(0);
                                    seatMemberInfo.setVideo(0);

                                    Map<String, Object> obj = new HashMap<>();
                                    obj.put("text",ChatRoomMsgCreator.createSeatExit(seatAttachment.getNick()));
                                    viewHolder.crv_msg_list.appendItem(obj);

                                    viewHolder.getLinkSeatsRv().remove(seatMemberInfo);
                                }
                            }
                            break;
                            case 2000304:
                            {
                                // Unlike 2000305 and 2000308, the removal of another member here
                                // does not check isLinkingSeats.
                                if (Session.INSTANCE.getLoginResult().memberId.equals(seatAttachment.getConnectorId())) {
                                    // For the local member the entry is removed by memberId
                                    // string. For other members it is removed by a SeatMemberInfo
                                    // built from the attachment.
                                    viewHolder.getLinkSeatsRv().remove(Session.INSTANCE.getLoginResult().memberId);
                                    EventBus.getDefault().post(new EnterLinkEvent(true));
                                    showTipDialog("您的连线已被主播关闭");
                                    showLiveUI(false, seatAttachment,false);
                                } else {
                                    SeatMemberInfo seatMemberInfo = new SeatMemberInfo();
                                    seatMemberInfo.setAccountId(seatAttachment.getConnectorId());
                                    seatMemberInfo.setNickName(seatAttachment.getNick());
                                    seatMemberInfo.setAvatar(seatAttachment.getAvatar());
                                    seatMemberInfo.setAudio(0);
                                    seatMemberInfo.setVideo(0);

                                    Map<String, Object> obj = new HashMap<>();
                                    obj.put("text",ChatRoomMsgCreator.createSeatExit(seatAttachment.getNick()));
                                    viewHolder.crv_msg_list.appendItem(obj);

                                    viewHolder.getLinkSeatsRv().remove(seatMemberInfo);
                                }
                            }
                            break;
                            case 2000306:{
                                if(Session.INSTANCE.getLoginResult().memberId.equals(seatAttachment.getConnectorId())) {
                                    ToastUtils.showShort("主播暂时有点事，拒绝了您的连线");
                                    // The dialog is dismissed only when a field reference exists
                                    // and a BaseNiceDialog is attached under the tag
                                    // "applyRoomVoiceDialog". dismissAllowingStateLoss lets this
                                    // run even after state has been saved.
                                    if (applyRoomVoiceDialog != null) {
                                        if (getSupportFragmentManager().findFragmentByTag("applyRoomVoiceDialog") instanceof BaseNiceDialog) {
                                            applyRoomVoiceDialog.dismissAllowingStateLoss();
                                        }
                                    }
                                }
                            }
                            break;
                            case 2000308: {
                                // The local member gets a network-interrupted tip and the UI is
                                // restored. Other members are removed only while seats are linked.
                                if(Session.INSTANCE.getLoginResult().memberId.equals(seatAttachment.getConnectorId())) {
                                    viewHolder.getLinkSeatsRv().remove(Session.INSTANCE.getLoginResult().memberId);
                                    EventBus.getDefault().post(new EnterLinkEvent(true));
                                    showTipDialog("网络异常，连麦已中断");
                                    showLiveUI(false, seatAttachment,false);
                                }
                                else
                                {
                                    if(isLinkingSeats) {
                                        SeatMemberInfo seatMemberInfo = new SeatMemberInfo();
                                        seatMemberInfo.setAccountId(seatAttachment.getConnectorId());
                                        seatMemberInfo.setNickName(seatAttachment.getNick());
                                        seatMemberInfo.setAvatar(seatAttachment.getAvatar());
                                        seatMemberInfo.setAudio(0);
                                        seatMemberInfo.setVideo(0);

                                        Map<String, Object> obj = new HashMap<>();
                                        obj.put("text",ChatRoomMsgCreator.createSeatExit(seatAttachment.getNick()));
                                        viewHolder.crv_msg_list.appendItem(obj);

                                        viewHolder.getLinkSeatsRv().remove(seatMemberInfo);
                                    }
                                }
                            }
                            break;
                        }
                    }
                    else if(Integer.parseInt(type) == 2000021)
                    {
                        // Fan club info is requested before the level-up dialog is shown. The
                        // dialog is shown with an empty tag.
                        presenter.getAnchorFanClubInfo(currentRoomInfo.getMemberId());
                        UpLevelAttachment attachment = GsonUtils.fromJson(data, UpLevelAttachment.class);
                        new UpLVDialog(attachment).show(getSupportFragmentManager(),"");
                    }
                }
            }

        }catch (Exception ignore){

            CrashReport.postCatchedException(ignore);
        }
    }
    
}
