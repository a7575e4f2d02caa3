/*
 * Wires the call kit into the app and answers the callbacks it raises. init reads the logged-in
 * member id from the session, configures and starts the kit, and only if that succeeds registers
 * the call activities and one listener. The listener serves RTC tokens from a per-member
 * preferences cache or the server. It also maps remote channel participants to IM account ids, and
 * opens group member selection for invites. Display names and avatars come from the session, an
 * in-memory repository or a remote fetch, and are stored in the kit's config so call screens can
 * show them.
 */
package com.hyphenate.easecallkit;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SPUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.selrilio.ease_im_kit.common.bean.EaseUser;
import com.selrilio.ease_im_kit.common.db.entity.EmUserEntity;
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMUserInfo;
import com.hyphenate.easecallkit.base.EaseCallEndReason;
import com.hyphenate.easecallkit.base.EaseCallKitConfig;
import com.hyphenate.easecallkit.base.EaseCallKitListener;
import com.hyphenate.easecallkit.base.EaseCallKitTokenCallback;
import com.hyphenate.easecallkit.base.EaseCallType;
import com.hyphenate.easecallkit.base.EaseCallUserInfo;
import com.hyphenate.easecallkit.base.EaseGetUserAccountCallback;
import com.hyphenate.easecallkit.base.EaseGetUserInfoListener;
import com.hyphenate.easecallkit.base.EaseUserAccount;
import com.hyphenate.easecallkit.livedatas.EaseLiveDataBus;
import com.hyphenate.easecallkit.net.EaseConstantsApi;
import com.hyphenate.easecallkit.net.model.GroupChatMemberVoDTO;
import com.hyphenate.easecallkit.ui.MultipleVideoCallActivity;
import com.hyphenate.easecallkit.ui.VideoCallActivity;
import com.hyphenate.util.EMLog;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.TorreliaLoginResult;
import com.veltaza.library.common.bean.RtcToken;
import com.veltaza.library.common.bean.SelectOption;
import com.veltaza.library.gm.ExampleContentProviderEntryPoint;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.library.util.DateUtils;
import com.therouter.TheRouter;

import dagger.hilt.android.EntryPointAccessors;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class EaseCallHelper {
    private static final String TAG = EaseCallHelper.class.getSimpleName();
    /**
     * Lazily created single shared instance; the constructor is private so getInstance is the only
     * way to obtain it.
     */
    private static EaseCallHelper mInstance;
    private EaseCallKitListener callKitListener;

    /**
     * Set in initCallKit from the login session. It builds every token cache key and is sent as
     * the uid in onSetToken, so init must run after login.
     */
    private String memberId;
    private String tokenUrl = "http://a1.easemob.com/token/rtcToken/v1";
    private String uIdUrl = "http://a1.easemob.com/channel/mapper";

    /**
     * Double-checked creation: the unsynchronized null check skips locking once the instance
     * exists, and the second check inside the lock stops two threads from each creating one.
     */
    public static EaseCallHelper getInstance() {
        if (mInstance == null) {
            synchronized (EaseCallHelper.class) {
                if (mInstance == null) {
                    mInstance = new EaseCallHelper();
                }
            }
        }
        return mInstance;
    }

    private EaseCallHelper() {
    }

    /**
     * The listener is added only when the kit reports itself initialized, so a failed kit init
     * leaves no callbacks registered.
     */
    public void init(Context context) {
        if (initCallKit(context)) {
            addCallkitListener();
        }
    }

    private boolean initCallKit(Context context) {

        // Throws if the session has no login result yet, so callers must wait until login has
        // finished.
        memberId = Session.INSTANCE.getLoginResult().memberId;

        EaseCallKitConfig callKitConfig = new EaseCallKitConfig();

        // 设置邀请超时时间，30s
        callKitConfig.setCallTimeOut(30 * 1000L);
        // 即构AppId
        callKitConfig.setZegoAppId(0L);
        // With RTC tokens enabled the kit asks the listener for a token through onGenerateToken,
        // which is served by getRtcToken.
        callKitConfig.setEnableRTCToken(true);

        EaseCallKit.getInstance().init(context, callKitConfig);

        // The result comes from the kit's own state after init, not from this config.
        return EaseCallKit.getInstance().isCallKitInit();
    }

    /**
     * 添加环信信令监听，该监听作用于单例对象，一个应用添加一次即可
     */
    public void addCallkitListener() {
        EaseCallKit.getInstance().registerVideoCallClass(VideoCallActivity.class);//注册单人视频界面（必传）
        EaseCallKit.getInstance().registerMultipleVideoClass(MultipleVideoCallActivity.class);//注册多人视频界面（必传）

        // Kept in a field and handed to the kit once at the end of addCallkitListener; calling
        // addCallkitListener again replaces it with a new instance.
        callKitListener = new EaseCallKitListener() {

            @Override
            public void onInviteUsers(Context context, String[] userIds, JSONObject ext, String roomId) {
                // 打开群成员选择页，已在群里的成员作为已选项
                List<String> members = new ArrayList<>();
                // When no group info is loaded the member list stays empty and the selection page
                // opens with nothing preselected.
                if (EaseCallKit.getInstance().getGroupChatInfoBean() != null) {
                    List<GroupChatMemberVoDTO> groupChatMemberVoDTOList = EaseCallKit.getInstance().getCurrentGroupChatInfoBean(EaseCallKit.getInstance().getGroupId(roomId)).getGroupChatMemberVo();
                    if (groupChatMemberVoDTOList != null) {
                        for (int i = 0; i < groupChatMemberVoDTOList.size(); i++) {
                            if (groupChatMemberVoDTOList.get(i) != null) {
                                // Null entries in the member list are skipped, so only real
                                // members' ids become preselected.
                                members.add(groupChatMemberVoDTOList.get(i).getMemberId());
                            }
                        }
                    }
                }
                SelectOption selectOption = new SelectOption(EaseCallKit.getInstance().getGroupId(roomId), members);
                // FLAG_ACTIVITY_NEW_TASK lets the page be started from a context that may not be
                // an Activity. The roomId travels with the page so the chosen users can be tied
                // back to this call.
                TheRouter.build("/module_im/GroupContactSelectActivity").addFlags(Intent.FLAG_ACTIVITY_NEW_TASK).withBoolean("isFirst", false).withString("roomId", roomId).withSerializable("selectOption", selectOption).navigation(context);
            }

            /**
             * 会话结束
             * @param callType
             * @param channelName
             * @param reason
             * @param callTime The call time,unit millisecond.
             * */
            @Override
            public void onEndCallWithReason(EaseCallType callType, String channelName, EaseCallEndReason reason, long callTime) {
                EMLog.d(TAG, "onEndCallWithReason" + (callType != null ? callType.name() : " callType is null ") + " reason:" + reason + " time:" + callTime);
            }

            /**
             *  生成token回调
             * @param userId 需要生成token的用户ID
             * @param channelName 需要生成token的频道名称
             * @param zegoAppId 即构AppId
             * @param callback 获取结果callback
             */
            @Override
            public void onGenerateToken(String userId, String channelName, String zegoAppId, EaseCallKitTokenCallback callback) {
                EMLog.d(TAG, "onGenerateToken userId:" + userId + " channelName:" + channelName + " appKey:" + zegoAppId);
                // The user and channel arguments are only logged; the token is always requested
                // for the logged-in member.
                getRtcToken(callback);
            }

            @Override
            public void onReceivedCall(final EaseCallType callType, String fromUserId, JSONObject ext) {
                EMLog.d(TAG, "onRecivedCall" + callType.name() + " fromUserId:" + fromUserId);
            }

            @Override
            public void onCallError(EaseCallKit.EaseCallError type, int errorCode, String description) {
            }

            @Override
            public void onInViteCallMessageSent() {

            }

            /**
             * 远端用户加入channel
             */
            @Override
            public void onRemoteUserJoinChannel(String channelName, String userName, String uid,
                                                final EaseGetUserAccountCallback callback) {
                // A known userName is taken as the IM account id and used for both fields of
                // EaseUserAccount. The kit gets an answer at once, while profile lookup for that
                // name runs separately.
                if (!TextUtils.isEmpty(userName)) {
                    setEaseCallKitUserInfo(userName, new EaseGetUserInfoListener() {
                        @Override
                        public void onSuccess(EaseUser user) {

                        }
                    });
                    EaseUserAccount account = new EaseUserAccount(userName, userName);
                    List<EaseUserAccount> accountList = new ArrayList<>();
                    accountList.add(account);
                    callback.onUserAccount(accountList);
                } else {
                    //服务器获取环信id
                    StringBuilder builder = new StringBuilder();
                    // The query holds the channel, the current IM user and the app key.
                    // getUserIdZegoUid resolves the account from the uid alone.
                    builder.append(uIdUrl);
                    builder.append("?");
                    builder.append("channelName=");
                    builder.append(channelName);
                    builder.append("&userAccount=");
                    builder.append(EMClient.getInstance().getCurrentUser());
                    builder.append("&appkey=");
                    builder.append(EMClient.getInstance().getOptions().getAppKey());

                    // The uid is sent as a member id, so a remote user's uid must equal their app
                    // member id for the lookup to succeed.
                    getUserIdZegoUid(uid, builder.toString(), callback);

                }

            }
        };

        EaseCallKit.getInstance().setCallKitListener(callKitListener);
    }

    /**
     * 缓存的token未过期时直接使用，否则从服务器重新获取并缓存
     */
    private void getRtcToken(EaseCallKitTokenCallback callback) {
        // Cache keys are prefixed with memberId so tokens for different accounts on one device do
        // not mix.
        String expireTime = SPUtils.getInstance().getString(memberId + "_" + ConstantUtil.RTC_EXPIRE_TIME);
        // A missing expiry counts as expired, so the first call after install or after a member
        // switch always goes to the server.
        if (TextUtils.isEmpty(expireTime) || DateUtils.isExpire(expireTime)) {
            Map<String, String> param = new HashMap<>();
            param.put("memberId", memberId);
            HttpHelper.post(EaseConstantsApi.GET_RTC_TOKEN, param, null, new CallbackAdapter<RtcToken>() {
                @Override
                public void onSuccess(RtcToken rtcToken) {
                    String rtcTokenJson = GsonUtils.toJson(rtcToken);
                    // The whole token JSON, the bare token and its expiry are stored under
                    // separate keys; only the token and expiry are read back here.
                    SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_JSON, rtcTokenJson);
                    SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_TOKEN, rtcToken.getToken());
                    SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_EXPIRE_TIME, rtcToken.getExpireTime());
                    setEaseCallKitUserInfo(EMClient.getInstance().getCurrentUser(), new EaseGetUserInfoListener() {
                        @Override
                        public void onSuccess(EaseUser user) {

                        }
                    });
                    // The uid passed to the kit is memberId parsed as an int; a non-numeric
                    // memberId makes parseInt throw before onSetToken is reached.
                    callback.onSetToken(rtcToken.getToken(), Integer.parseInt(memberId));
                }

                @Override
                public void onError(String code, int status, String message) {
                    super.onError(code, status, message);
                    // On failure the kit receives a null token and uid 0 instead of no answer, so
                    // it is not left waiting.
                    callback.onSetToken(null, 0);
                }
            });

        } else {
            // The cached branch still refreshes the current user's profile in the kit config, as
            // the network branch does, before returning the stored token.
            String token = SPUtils.getInstance().getString(memberId + "_" + ConstantUtil.RTC_TOKEN);
            setEaseCallKitUserInfo(EMClient.getInstance().getCurrentUser(), new EaseGetUserInfoListener() {
                @Override
                public void onSuccess(EaseUser user) {

                }
            });
            callback.onSetToken(token, Integer.parseInt(memberId));
        }
    }

    private void getUserIdZegoUid(String uId, String url, final EaseGetUserAccountCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", uId);
        HttpHelper.get(EaseConstantsApi.GET_MEMBER_INFO, params, null, new CallbackAdapter<TorreliaLoginResult>() {
            @Override
            public void onSuccess(TorreliaLoginResult infoBean) {
                // A null result or empty accid returns without calling the callback, so the kit
                // gets neither an account nor an error in that case.
                if (null != infoBean && !TextUtils.isEmpty(infoBean.accid)) {

                    setEaseCallKitUserInfo(infoBean.accid, new EaseGetUserInfoListener() {
                        @Override
                        public void onSuccess(EaseUser user) {

                        }
                    });
                    List<EaseUserAccount> accountList = new ArrayList<>();
                    accountList.add(new EaseUserAccount(infoBean.accid, infoBean.accid));
                    callback.onUserAccount(accountList);
                }
            }

            @Override
            public void onError(String code, int status, String message) {
                // The error code must be numeric text; parseInt throws on anything else.
                callback.onSetUserAccountError(Integer.parseInt(code), message);
            }
        });
    }

    /**
     * Wraps getUserInfo so that whatever user it produces is written into the kit config under
     * userName before the caller's listener runs. A null user still stores an empty
     * EaseCallUserInfo.
     */
    public void setEaseCallKitUserInfo(String userName, EaseGetUserInfoListener getUserInfoListener) {
        getUserInfo(userName, new EaseGetUserInfoListener() {
            @Override
            public void onSuccess(EaseUser easeUser) {
                EaseCallUserInfo userInfo = new EaseCallUserInfo();
                if (easeUser != null) {
                    userInfo.setNickName(easeUser.getNickname());
                    userInfo.setHeadImage(easeUser.getAvatar());
                }
                EaseCallKit.getInstance().getCallKitConfig().setUserInfo(userName, userInfo);
                getUserInfoListener.onSuccess(easeUser);
            }
        });

    }

    /**
     * Resolves a profile in three steps: session data for the logged-in user, then the in-memory
     * repository, then a remote fetch when the cached entry is incomplete.
     */
    public void getUserInfo(String username, EaseGetUserInfoListener listener) {
        if (TextUtils.isEmpty(username)) {
            // An empty name returns without calling the listener at all.
            return;
        }
        // A one-element array lets the anonymous callbacks below replace the user even though
        // captured locals must be effectively final.
        final EaseUser[] user = {null};
        if (username.equals(EMClient.getInstance().getCurrentUser())) {
            //当前登陆用户
            user[0] = new EaseUser(username);
            user[0].setAvatar(Session.INSTANCE.getLoginResult().getMrAvatar());
            user[0].setNickname(Session.INSTANCE.getLoginResult().getNickName());
            listener.onSuccess(user[0]);
        } else {
            EMChatManagerRepository emChatManagerRepository = EntryPointAccessors.fromApplication(ApplicationWrapper.getApplication().getApplicationContext(), ExampleContentProviderEntryPoint.class).analyticsEMChatManagerRepository();
            user[0] = emChatManagerRepository.loadUserInfoByIdInMemory(username);
            // A cached user is used only when both nickname and avatar are present; a missing
            // avatar alone is enough to trigger a remote fetch.
            if (user[0] == null || TextUtils.isEmpty(user[0].getNickname()) || TextUtils.isEmpty(user[0].getAvatar())) {
                // Placeholder holding only the id, so the onError path still hands the listener a
                // user with the right username.
                user[0] = new EaseUser(username);
                String[] userIds = new String[]{username};
                EaseImHelper.INSTANCE.fetchUserInfoByUserId(userIds, new EMValueCallBack<Map<String, EMUserInfo>>() {
                    @Override
                    public void onSuccess(Map<String, EMUserInfo> stringEMUserInfoMap) {
                        List<EaseUser> mUsers = EmUserEntity.parseUserInfoNotExcludeMe(stringEMUserInfoMap);
                        // An empty result list ends here without calling the listener.
                        if (!mUsers.isEmpty()) {
                            user[0] = mUsers.get(0);
                            EaseCallUserInfo userInfo = new EaseCallUserInfo();
                            userInfo.setNickName(mUsers.get(0).getNickname());
                            userInfo.setHeadImage(mUsers.get(0).getAvatar());
                            // The kit config is written here and again by setEaseCallKitUserInfo
                            // when that method is the caller, both times with the same nickname
                            // and avatar.
                            EaseCallKit.getInstance().getCallKitConfig().setUserInfo(username, userInfo);
                            // Posting on the updateUserInfo channel lets observers refresh a call
                            // screen that may already be showing this user.
                            EaseLiveDataBus.get().with("updateUserInfo").postValue(userInfo);
                            // The user passed on carries only nickname and avatar; its username is
                            // not set, unlike the cached and placeholder users.
                            EaseUser easeUser = new EaseUser();
                            easeUser.setNickname(mUsers.get(0).getNickname());
                            easeUser.setAvatar(mUsers.get(0).getAvatar());
                            listener.onSuccess(easeUser);
                        }
                    }

                    @Override
                    public void onError(int error, String errorMsg) {
                        // Failure is reported through onSuccess with the id-only placeholder, so
                        // callers always get a user object and fall back to showing the bare id.
                        listener.onSuccess(user[0]);
                        LogUtils.e("fetchUserInfoByUserId onMemberExited:" + "error=" + error + "--errorMsg=" + errorMsg);
                    }
                });
            } else {
                listener.onSuccess(user[0]);
            }
        }

    }
}
