package com.veltaza.torrelia.ui.live.play;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.common.event.IMLiveMessageEvent;
import com.hyphenate.chat.EMMessage;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.dialog.bean.AnchorFanClubInfo;
import com.veltaza.module_common.manager.CacheContainerManager;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.InputUtils;
import com.veltaza.module_live.activity.newlive.control.Audience;
import com.veltaza.module_live.activity.newlive.control.ChatRoomControl;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;
import com.veltaza.module_live.activity.newlive.utils.AudiencePKControl;
import com.veltaza.module_live.activity.newlive.utils.ChatMessageSpannableStr;
import com.veltaza.module_live.activity.newlive.utils.MessageHandler;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import dagger.hilt.android.AndroidEntryPoint;
import java.util.HashMap;
import java.util.Map;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@AndroidEntryPoint
public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View>
        implements LivePlayContract.View, SeatHost {

    private RoomNewInfoBean currentRoomInfo;

    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;

    private final Audience audienceControl = Audience.getInstance();

    private String publicChatImg, nameplate, nameplateImg;// 聊天框信息

    private AudiencePKControl audiencePKControl;        // PK相关界面防止控制

    private AnchorFanClubInfo anchorFanClubInfo;

    public void recycleLoadingTransAnim() {
        LogUtils.d("fps recycleLoadingTransAnim");
        if (viewHolder == null) return;
        viewHolder.lav_loading.cancelAnimation();
        // INVISIBLE, not GONE, so the animation view keeps its layout space.
        viewHolder.lav_loading.setVisibility(View.INVISIBLE);
    }

    private void dismissTipWithoutBtn() {
        // The tip stays up while the reconnect button is visible, so only the button-less tip is
        // closed here.
        if (viewHolder == null || viewHolder.tv_reconnect.getVisibility() == View.VISIBLE)
            return;
        viewHolder.tv_reconnect.setVisibility(View.GONE);
        dismissTip();
    }

    /**
     * 关闭提示和backgroud
     */
    private void dismissTip() {
        if (viewHolder == null) return;
        viewHolder.getIv_bg().setVisibility(View.GONE);
        viewHolder.tv_tip.setVisibility(View.GONE);
        // This undoes what showTip and showNetTip set for anchor type 3: the play-error flag is
        // cleared and the free-time counter resumes.
        if (currentRoomInfo != null && currentRoomInfo.getAnchorType() == 3){
            LiveFreeTimeCountUtil.getInstance().setPlayError(false);
            LiveFreeTimeCountUtil.getInstance().onResume();
        }
    }

    /**
     * 显示提示信息（主播断开链接或者暂离）
     */
    private void showTip(String tipStr) {
        // If the tip is already showing, nothing is repeated, so the PK state and the free-time
        // counter are only stopped once.
        if (viewHolder == null || viewHolder.tv_tip.getVisibility() == View.VISIBLE)
            return;
        LogUtils.d("fps showTip");
        viewHolder.getIv_bg().setVisibility(View.VISIBLE);
        viewHolder.tv_tip.setVisibility(View.VISIBLE);
        viewHolder.tv_tip.setText(tipStr);
        viewHolder.tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_coffee_rest, 0, 0);

        // Stepping away and disconnecting both close the survey; the network tip below does not.
        operateSurvey(false);// 暂离和主播断开了直播需要关闭问卷
        if (audiencePKControl != null) {
            audiencePKControl.onPkEndChange();
        }

        // Anchor type 3 stops the free-time counter while the tip is up; dismissTip resumes it.
        if (currentRoomInfo.getAnchorType() == 3){
            LiveFreeTimeCountUtil.getInstance().setPlayError(true);
            LiveFreeTimeCountUtil.getInstance().onStop();
        }
    }

    /**
     * 显示网络异常提示
     */
    private void showNetTip() {
        // There is no visibility guard here, so this replaces any tip already showing, including
        // the away tip's text and icon.
        if (viewHolder == null) return;
        viewHolder.getIv_bg().setVisibility(View.VISIBLE);
        viewHolder.tv_tip.setVisibility(View.VISIBLE);
        viewHolder.tv_tip.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.icon_net_exception, 0, 0);
        viewHolder.tv_tip.setText("网络异常。请检查网络设置");
        if (audiencePKControl != null) {
            audiencePKControl.onPkEndChange();
        }
        if (currentRoomInfo != null && currentRoomInfo.getAnchorType() == 3){
            LiveFreeTimeCountUtil.getInstance().setPlayError(true);
            LiveFreeTimeCountUtil.getInstance().onStop();
        }
    }

    /**
     * 发送消息
     */
    private void handleSendMessage(String content) {
        if (TextUtils.isEmpty(content)) return;
        Log.i("csz", "发送消息的chatRoomId   " + currentRoomInfo.getChatRoomId());
        // A non-empty result is the reason the comment is refused; it is shown as a toast and
        // nothing is sent.
        String str = CacheContainerManager.getInstance().checkComment(currentRoomInfo.getChatRoomId(), content);
        if (!TextUtils.isEmpty(str)) {
            ToastUtils.showShort(str);
            return;
        }
        sendMessage(content);
    }

    // 发送消息
    private void sendMessage(String content) {
        audienceControl.sendTextMsg(content, anchorFanClubInfo.getFanNameplateId(), anchorFanClubInfo.getPublicChatSkinId(), new ChatRoomControl.MessageCallback() {
            @Override
            public void onLocalAntiSpam(String content) {
                confirmNotification("请文明用语",
                        "您输入限制性语句，请文明用语", "重新输入");
            }

            @Override
            public void onSuccess(EMMessage message) {
                // sendMessage成功之后的回调方法
                ChatMessageSpannableStr.Builder nickBuilder = new ChatMessageSpannableStr.Builder();
                ChatMessageSpannableStr.Builder messageBuilder = new ChatMessageSpannableStr.Builder();
                String showName = MessageHandler.getSelfName(message);
                final ChatMessageSpannableStr svgaImageSpan;
                if (MessageHandler.isManagerChatMessage(message)) {
                    // Only manager messages get a flag span; otherwise "flag" holds the span of an
                    // empty builder.
                    nickBuilder = MessageHandler.getSelfNameEx(2, message);
                }
                svgaImageSpan = messageBuilder.append(content, Color.parseColor("#FFFFFF"))
                        .build();
                final CharSequence svgaCharSequence = svgaImageSpan.getMessageInfo();

                // The sent message is added to the local list only after the send succeeds,
                // together with this user's nameplate and chat-skin fields.
                Map<String, Object> message1 = new HashMap<>();
                message1.put("flag", nickBuilder.build().getMessageInfo());
                message1.put("nick", showName);
                message1.put("text", new RoomMsg(3, svgaCharSequence).message);
                message1.put("nameplate", nameplate);
                message1.put("nameplate_img", nameplateImg);
                message1.put("public_chat_img", publicChatImg);
                viewHolder.crv_msg_list.appendItem(message1);
            }

            @Override
            public void onFailure(int i, String s) {
                LogUtils.e("onFailure: code=" + i + "--error=" + s);
                // Codes 215 and 219 mean this user is muted, and 507 means the whole room is
                // muted; any other code gets the generic toast.
                if (i == 215 || i == 219)
                    ToastUtils.showShort("消息发送失败！您已被禁言。");
                else if (i == 507)// 房间禁言
                    ToastUtils.showShort("该房间已被禁言");
                else ToastUtils.showShort("消息发送失败！");
            }
        });
        // The input is reset and the keyboard hidden as soon as the send starts, before success or
        // failure is known.
        viewHolder.click_view.setVisibility(View.GONE);
        viewHolder.layout_audience_message.resetAllView();
        InputUtils.hideSoftInput(viewHolder.layout_audience_message.getEditText());
    }

    protected void confirmNotification(String title, String content, String confirmStr) {
        NiceDialog.init()
                .setLayoutId(R.layout.dialog_notification)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, final BaseNiceDialog dialog) {

                        holder.setText(R.id.tv_title, title);
                        holder.setText(R.id.tv_content, content);
                        holder.setText(R.id.tv_cancel, confirmStr);

                        TextView tv_cancel = holder.getView(R.id.tv_cancel);
                        tv_cancel.setOnClickListener(v -> {
                            dialog.dismiss();
                            // The keyboard reopens only for the "重新输入" button, which is the one
                            // the anti-spam callback passes in.
                            if (confirmStr.contains("重新输入")) {
                                InputUtils.showSoftInput(viewHolder.layout_audience_message);
                            }
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setMargin(20)
                .setGravity(Gravity.CENTER)
                .setOutCancel(true)
                .show(getSupportFragmentManager());

    }

    /**
     * EventBus delivers this on the main thread, so onEMMessageNotify can update views directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEMMessageEvent(IMLiveMessageEvent imMessageEvent) {
        onEMMessageNotify(imMessageEvent);
    }

}
