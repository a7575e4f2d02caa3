/*
 * Keeps one app-wide connection to an IM chat room for a live room and relays its events to a
 * single registered ChatRoomNotify. joinRoom leaves any different previous room, resets state,
 * registers the room-change listener and joins; after a successful join, a scheduled task polls
 * the member count every 3 seconds. Member joins and exits adjust the local count and become
 * nickname messages, or, for the anchor, arm or cancel a delayed anchor-leave signal on the main
 * thread. leaveRoom marks the controller released so late callbacks are dropped. Several paths
 * call the notify without a null check, so registerNotify should run before joinRoom.
 */
package com.veltaza.module_live.activity.newlive.control;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.selrilio.ease_im_kit.common.db.entity.EmUserEntity;
import com.selrilio.ease_im_kit.common.utils.EaseMsgImUtils;
import com.hyphenate.EMCallBack;
import com.hyphenate.EMChatRoomChangeListener;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.chat.EMUserInfo;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.common.Session;
import com.veltaza.module_live.activity.newlive.constant.LiveConstant;
import com.veltaza.module_live.activity.newlive.model.LiveChatRoomInfo;
import com.veltaza.module_live.activity.newlive.model.RoomMsg;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * @description 聊天室控制器
 * <pre>
 *
 * 聊天室控制器
 * </pre>
 */
public final class ChatRoomControl {

    public static final String EXTENSION_KEY_MEMBER_ID = "memberId";
    public static final String MR_SEX = "mrSex";

    /**
     * Grace period before an anchor exit is reported, in milliseconds since Handler delays use
     * that unit; a rejoin within it cancels the report.
     */
    private static final long HANDLER_DELAY_TIME = 3000;
    private static final int JOIN_ROOM_RETRY_COUNT = 3;

    // 定时查询聊天室信息时间间隔
    private static final int PERIOD_SECONDS = 3;

    // 消息类型
    private static final int MSG_TYPE_ANCHOR_LEAVE = 1;

    /**
     * Static main-looper handler that turns the delayed anchor-leave message into
     * isAnchorOnline=false plus onAnchorLeave on the singleton. Example: the anchor exits at 0 ms,
     * so the message is due at 3000 ms; if the anchor rejoins at 2000 ms, onMemberJoined removes
     * it and nothing fires. Messages with any other what value are ignored.
     */
    private static final Handler DELAY_HANDLER = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what != MSG_TYPE_ANCHOR_LEAVE) {
                return;
            }
            LogUtils.e("MSG_TYPE_ANCHOR_LEAVE");
            ChatRoomControl.getInstance().isAnchorOnline = false;
            ChatRoomControl.getInstance().chatRoomNotify.onAnchorLeave();
        }
    };

    // 定时状态查询任务
    private final Runnable task = new QueryRoomInfoTask();


    // 定时状态查询调度服务
    private ScheduledExecutorService scheduledService;

    /**
     * Registered only between joinChatRoom and resetAllStates; for joins and exits it acts on the
     * current roomInfo and anchorImAccId fields, not on the roomId argument.
     */
    private EMChatRoomChangeListener emChatRoomChangeListener = new EMChatRoomChangeListener() {
        @Override
        public void onChatRoomDestroyed(String roomId, String roomName) {
            if (chatRoomNotify != null) {
                chatRoomNotify.onRoomDestroyed(roomInfo);
            }
        }

        @Override
        public void onMemberJoined(String roomId, String participant) {
            // The local user's own join is not counted, so the count tracks other members.
            if (isNotUserSelf(participant)) {
                roomInfo.increaseCount();
            }
            // A join by the anchor cancels a pending anchor-leave message; any other member is
            // looked up by id to get a nickname.
            if (isAnchor(participant)) {
                DELAY_HANDLER.removeMessages(MSG_TYPE_ANCHOR_LEAVE);
            } else {
                String[] userId = {participant};
                EaseImHelper.INSTANCE.fetchUserInfoByUserId(userId, new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        List<EaseUser> users = EmUserEntity.parseUserInfoNotExcludeMe(value);
                        if (!users.isEmpty()) {
                            // The notify is called via runOnUiThread with type 1, the nickname and
                            // the member id; an empty result or a lookup error posts no message.
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (chatRoomNotify != null) {
                                        chatRoomNotify.onMsgArrived(new RoomMsg(1, users.get(0).getNickname(), participant));
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        LogUtils.e("fetchUserInfoByUserId onMemberJoined:error=" + error + "--errorMsg=" + errorMsg);
                    }
                });
            }
            // Runs for every join, anchor or not, after the count change, and reports the count
            // minus one.
            notifyUserCountChanged();
        }

        @Override
        public void onMemberExited(String roomId, String roomName, String participant) {
            if (isNotUserSelf(participant)) {
                roomInfo.decreaseCount();
            }
            // Anchor exits are reported only after HANDLER_DELAY_TIME, so a rejoin within 3000 ms
            // produces no onAnchorLeave.
            if (isAnchor(participant)) {
                // 延迟发送主播退出消息
                DELAY_HANDLER.sendEmptyMessageDelayed(MSG_TYPE_ANCHOR_LEAVE, HANDLER_DELAY_TIME);
            } else {
                String[] userId = {participant};
                EaseImHelper.INSTANCE.fetchUserInfoByUserId(userId, new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> value) {
                        List<EaseUser> users = EmUserEntity.parseUserInfoNotExcludeMe(value);
                        if (!users.isEmpty()) {
                            ThreadUtils.runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (chatRoomNotify != null) {
                                        // Exit messages use type 2, while joins use type 1.
                                        chatRoomNotify.onMsgArrived(new RoomMsg(2, users.get(0).getNickname(), participant));
                                    }
                                }
                            });
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        LogUtils.e("fetchUserInfoByUserId onMemberExited:error=" + error + "--errorMsg=" + errorMsg);
                    }
                });
            }
            notifyUserCountChanged();
        }


        @Override
        public void onRemovedFromChatRoom(int reason, String roomId, String roomName, String participant) {
            // Kick events are ignored when no room is joined or the event is for another room id;
            // otherwise the reason goes to onKickedOut.
            if (roomInfo == null) {
                return;
            }
            if (!roomInfo.chatRoomId.equals(roomId)) {
                return;
            }
            chatRoomNotify.onKickedOut(reason);
        }

        @Override
        public void onMuteListAdded(String chatRoomId, List<String> mutes, long expireTime) {

        }

        @Override
        public void onMuteListRemoved(String chatRoomId, List<String> mutes) {

        }

        @Override
        public void onWhiteListAdded(String chatRoomId, List<String> whitelist) {

        }

        @Override
        public void onWhiteListRemoved(String chatRoomId, List<String> whitelist) {

        }

        @Override
        public void onAllMemberMuteStateChanged(String chatRoomId, boolean isMuted) {

        }

        @Override
        public void onAdminAdded(String chatRoomId, String admin) {

        }

        @Override
        public void onAdminRemoved(String chatRoomId, String admin) {

        }

        @Override
        public void onOwnerChanged(String chatRoomId, String newOwner, String oldOwner) {

        }

        @Override
        public void onAnnouncementChanged(String chatRoomId, String announcement) {

        }

    };

    // 回调通知
    private ChatRoomNotify chatRoomNotify;
    // 聊天室信息
    private LiveChatRoomInfo roomInfo;
    // 主播是否在线标识
    private boolean isAnchorOnline = false;
    // 是否被释放标识
    private boolean isReleased = true;

    // 主播的accId
    private String anchorImAccId;

    /**
     * Private so that Holder.INSTANCE is the only instance.
     */
    private ChatRoomControl() {
    }

    private void onMessageInternal(EMMessage emMessage) {
        chatRoomNotify.onMessageInternal(emMessage);
    }

    /**
     * Lazy holder idiom: the instance is created when Holder is first loaded, which the JVM does
     * once and thread-safely.
     */
    public static ChatRoomControl getInstance() {
        return Holder.INSTANCE;
    }


    /**
     * 加入聊天室
     *
     * @param roomInfo 房间信息
     */
    public void joinRoom(LiveChatRoomInfo roomInfo) {
        // Cancels any pending anchor-leave from the previous room so it cannot fire after the
        // switch.
        DELAY_HANDLER.removeMessages(MSG_TYPE_ANCHOR_LEAVE);
        // Only a different room id leads to leaving first, and the new join runs whether that
        // leave succeeds or fails. Rejoining the same id, or joining with no current room, goes
        // straight to joinChatRoom. The roomInfo argument must be non-null, because both paths
        // read from it.
        if (this.roomInfo != null && !this.roomInfo.chatRoomId.equals(roomInfo.chatRoomId)) {
            // 退出旧聊天室
            EaseImHelper.INSTANCE.getChatroomManager().leaveChatRoom(this.roomInfo.chatRoomId, new EMCallBack() {
                @Override
                public void onSuccess() {
                    joinChatRoom(roomInfo);
                }

                @Override
                public void onError(int code, String error) {
                    LogUtils.e("退出聊天室失败（code=" + code + "---error=" + error + "）");
                    joinChatRoom(roomInfo);
                }
            });
        } else {
            joinChatRoom(roomInfo);
        }

    }

    /**
     * 加入聊天室
     */
    private void joinChatRoom(LiveChatRoomInfo roomInfo) {
        /*重置房间信息*/
        resetAllStates();
        /*保存房间信息*/
        this.roomInfo = roomInfo;
        // The anchor's IM id is taken from the room's member id, and isAnchor compares
        // participants against it.
        anchorImAccId = roomInfo.getMemberId();

        // Re-added here because resetAllStates just removed it.
        listen(true);

        EaseImHelper.INSTANCE.getChatroomManager().joinChatRoom(this.roomInfo.chatRoomId, new EMValueCallBack<EMChatRoom>() {
            @Override
            public void onSuccess(EMChatRoom value) {
                LogUtils.e("加入聊天室成功");
                // Skips the result if leaveRoom has set the released flag since the join was
                // issued.
                if (isReleased) return;

                chatRoomNotify.onJoinRoom(true, 0);
                // Polling starts only after a successful join; a failed join reports
                // onJoinRoom(false, code) and never polls.
                queryRoomInfoAndNotify();

            }

            @Override
            public void onError(int error, String errorMsg) {
                LogUtils.e("加入聊天室失败" + error);
                if (chatRoomNotify != null) {
                    chatRoomNotify.onJoinRoom(false, error);
                }
            }
        });

        // Cleared after the join request is issued, which marks the controller active for
        // callbacks.
        isReleased = false;

    }

    /**
     * 启动定时查询房间信息并通知到界面上
     */
    private void queryRoomInfoAndNotify() {
        // resetAllStates stops the scheduler with shutdownNow, so after any reset the next join
        // obtains one from ServicePool again.
        if (scheduledService == null || scheduledService.isShutdown()) {
            scheduledService = ServicePool.getScheduledThreadPool();
        }
        // The first run is immediate, then one runs every PERIOD_SECONDS (3 s) until
        // resetAllStates shuts the service down.
        scheduledService.scheduleAtFixedRate(task, 0, PERIOD_SECONDS, TimeUnit.SECONDS);
    }

    /**
     * 离开聊天室。
     */
    public void leaveRoom() {
        // Set first, so join and polling callbacks still in flight see the released flag and
        // return.
        isReleased = true;
        if (roomInfo != null) {
            // Leaves without a callback; local state is reset right after, whether or not the
            // leave succeeds.
            EaseImHelper.INSTANCE.getChatroomManager().leaveChatRoom(roomInfo.chatRoomId);
        }
        resetAllStates();
    }


    public void sendTextMsg(boolean isAnchor, String msg, String fanNameplateId, String publicChatSkinId, final MessageCallback callback) {
        handleSendMsg(msg, fanNameplateId, publicChatSkinId, callback);
    }

    private void handleSendMsg(String msg, String fanNameplateId, String publicChatSkinId, final MessageCallback callback) {
        // With no joined room the call returns silently and the callback is never invoked.
        if (roomInfo == null) {
            return;
        }
        // Addressed to the room id; setChatType marks it as a chat-room message for the IM SDK
        // rather than a one-to-one chat.
        EMMessage message = EMMessage.createTextSendMessage(msg, roomInfo.chatRoomId);
        message.setChatType(EMMessage.ChatType.ChatRoom);
        // The sender's nickname, avatar, sex and account come from the login session and travel as
        // message attributes.
        message.setAttribute(EaseMsgImUtils.MESSAGE_ATTR_NICK_NAME, Session.INSTANCE.getLoginResult().getNickName());
        message.setAttribute(EaseMsgImUtils.MESSAGE_ATTR_AVATAR, Session.INSTANCE.getLoginResult().getMrAvatar());
        message.setAttribute(EaseMsgImUtils.MESSAGE_ATTR_SEX, Session.INSTANCE.getLoginResult().getMrSex());

        message.setAttribute(EaseMsgImUtils.MESSAGE_ATTR_MEMBER_ID, Session.INSTANCE.getLoginResult().getAccount());

        // The nameplate and skin ids go under the LiveConstant keys fansBoard and chatSkin, and
        // receivers must read the same keys.
        message.setAttribute(LiveConstant.FAN_BOARD, fanNameplateId);

        message.setAttribute(LiveConstant.CHAT_SKIN, publicChatSkinId);

        // Status results are posted to the UI thread; with a null callback the send is
        // fire-and-forget, and progress is ignored.
        message.setMessageStatusCallback(new EMCallBack() {
            @Override
            public void onSuccess() {
                if (callback != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onSuccess(message);
                        }
                    });

                }
            }

            @Override
            public void onError(int code, String error) {
                if (callback != null) {
                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            callback.onFailure(code, error);
                        }
                    });

                }
            }

            @Override
            public void onProgress(int progress, String status) {

            }
        });

        // The status callback is attached before this call, so the outcome of this send reaches
        // it.
        EaseImHelper.INSTANCE.getChatManager().sendMessage(message);
    }

    public void sendCustomMessage(String event) {
        // Custom messages are dropped silently while no room is joined.
        if (roomInfo == null) {
            return;
        }
        EaseImHelper.INSTANCE.sendCustomMessage(roomInfo.chatRoomId, event);
    }

    public void sendCmdMessage(String action) {
        // Cmd messages are dropped silently while no room is joined.
        if (roomInfo == null) {
            return;
        }
        EaseImHelper.INSTANCE.sendCmdMessage(roomInfo.chatRoomId, action);
    }

    /**
     * 注册/反注册回调
     *
     * @param notify   回调接口
     * @param register 注册/反注册
     */
    public void registerNotify(ChatRoomNotify notify, boolean register) {
        // Registering replaces any previous notify. Unregistering clears it only if it is still
        // the same object, so a screen that unregisters late cannot remove its successor's notify.
        // Example: A registers, then B registers, then A unregisters, and B stays.
        if (register) {
            chatRoomNotify = notify;
        } else if (chatRoomNotify == notify) {
            chatRoomNotify = null;
        }
    }


    /**
     * 监听IM聊天室回调
     *
     * @param register registerOrUnregister
     */
    private void listen(boolean register) {

        // Add and remove use the same listener instance, so the removal matches what was added.
        if (register) {
            EaseImHelper.INSTANCE.getChatroomManager().addChatRoomChangeListener(emChatRoomChangeListener);
        } else {
            EaseImHelper.INSTANCE.getChatroomManager().removeChatRoomListener(emChatRoomChangeListener);
        }

    }

    /**
     * 房间信息置空
     */
    private void resetAllStates() {
        // Runs at the start of each join and on leave: it clears room data, detaches the listener,
        // cancels the anchor-leave message and stops polling with shutdownNow, which also
        // interrupts a running poll.
        roomInfo = null;
        isAnchorOnline = false;
        anchorImAccId = null;
        listen(false);
        DELAY_HANDLER.removeMessages(MSG_TYPE_ANCHOR_LEAVE);
        if (scheduledService != null && !scheduledService.isShutdown()) {
            scheduledService.shutdownNow();
        }
    }

    private void notifyUserCountChanged() {
        // Reports one less than the stored count; with 5 stored, the notify receives 4. Needs a
        // non-null roomInfo and a registered notify.
        int userCount = roomInfo.getOnlineUserCount();
        chatRoomNotify.onUserCountChanged(roomInfo.chatRoomId, userCount - 1);
    }

    /**
     * 判断是否为主播
     *
     * @param imAccId accId
     * @return 结果
     */
    private boolean isAnchor(String imAccId) {
        // A null participant, or no anchor id before a join or after a reset, is never treated as
        // the anchor.
        return imAccId != null && imAccId.equals(anchorImAccId);
    }

    private boolean isNotUserSelf(String imAccId) {
        // Compares the session's accid, converted to a string, with the participant id; any
        // mismatch counts as another user.
        return !String.valueOf(Session.INSTANCE.getLoginResult().accid).equals(imAccId);
    }


    // 定时任务，用于聊天室状态查询
    private class QueryRoomInfoTask implements Runnable {
        @Override
        public void run() {
            // Runs on the scheduler thread and reads roomInfo directly; the result is applied on
            // the UI thread.
            EaseImHelper.INSTANCE.getChatroomManager().asyncFetchChatRoomFromServer(roomInfo.chatRoomId, new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom value) {

                    ThreadUtils.runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Drops results that arrive after leaveRoom, after a reset, or with no
                            // room data.
                            if (isReleased || roomInfo == null || value == null) {
                                return;
                            }
                            // The server's member count overwrites the local count kept by joins
                            // and exits, correcting it each period; the notify gets it minus one,
                            // as in notifyUserCountChanged.
                            roomInfo.setOnlineUserCount(value.getMemberCount());
                            chatRoomNotify.onUserCountChanged(roomInfo.chatRoomId, roomInfo.getOnlineUserCount() - 1);
                        }
                    });

                }

                // A failed poll is ignored, and the next period tries again.
                @Override
                public void onError(int error, String errorMsg) {

                }
            });
        }
    }

    /**
     * 消息发送回调接口
     */

    public interface MessageCallback {
        /**
         * 发送成功
         */
        void onSuccess(EMMessage message);

        /**
         * 发送失败
         */
        void onFailure(int code, String error);

        /**
         * 被本地反垃圾拦截
         */
        void onLocalAntiSpam(String msg);
    }

    /**
     * 单例
     */
    private static final class Holder {
        /**
         * One instance for the whole process; its state carries across rooms and is cleared only
         * through resetAllStates.
         */
        private static final ChatRoomControl INSTANCE = new ChatRoomControl();
    }

}
