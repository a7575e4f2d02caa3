/*
 * Manages the anchor's co-host seats in a live room. One shared instance is configured through
 * setters with a recorder of seated members, room info, a live-state service and a delegate. These
 * must be set before the seat methods run, since most of them read these fields without a null
 * check. Accept, reject and kick first pass a live-state check, then call the server through
 * CommonModel and relay the outcome to the caller's callback. When seats change,
 * updateLiveStreamTask rebuilds the stream mixing task: the anchor alone, or the anchor plus
 * seated members. It logs each result to crash reporting and shows a toast on failure.
 */
package com.veltaza.torrelia.ui.live.nim.liveroom.impl;

import android.util.Log;

import com.blankj.utilcode.util.ToastUtils;
import com.torrelia.publish_stream_kit.MYOpenLiveEngine;
import com.veltaza.library.base.ApplicationWrapper;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.torrelia.aliyun_player.common.utils.NetWatchdogUtils;
import com.veltaza.torrelia.exception.LiveException;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorSeatDelegate;
import com.veltaza.torrelia.ui.live.nim.liveroom.AnchorSeatManager;
import com.veltaza.torrelia.ui.live.nim.liveroom.LiveRoomCallback;
import com.veltaza.torrelia.ui.live.nim.liveroom.LiveStateService;
import com.veltaza.torrelia.ui.live.nim.liveroom.entity.LiveStreamTaskRecorder;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.SeatEntity;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.tencent.bugly.crashreport.CrashReport;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AnchorSeatManagerImpl implements AnchorSeatManager {

    private final static String LOG_TAG = "AnchorSeatManagerImpl";
    /**
     * Created on the first shareInstance call and then reused, so the fields set on it persist
     * until a setter replaces them.
     */
    private static AnchorSeatManagerImpl instance;
    private AnchorSeatDelegate seatDelegate;
    private LiveStateService liveStateService;
    private LiveStreamTaskRecorder liveRecoder;
    private StartLiveBean liveInfo;

    private AnchorSeatManagerImpl() {
    }

    public static AnchorSeatManagerImpl shareInstance() {
        if (instance == null) {
            instance = new AnchorSeatManagerImpl();
        }

        return instance;
    }

    /**
     * Does no setup; it returns this so it can sit in a setter chain after shareInstance.
     */
    public AnchorSeatManagerImpl initObserve() {
        return this;
    }

    /**
     * checkState reads this service on every guarded seat call.
     */
    public AnchorSeatManagerImpl setLiveStateService(LiveStateService liveStateService) {
        this.liveStateService = liveStateService;
        return this;
    }

    public AnchorSeatManagerImpl setSeatDelegate(AnchorSeatDelegate seatDelegate) {
        this.seatDelegate = seatDelegate;
        return this;
    }

    /**
     * Holds the seated audience set, the linked flag, the task id and the anchor uid used to build
     * stream ids and mixing requests.
     */
    public void setLiveRecoder(LiveStreamTaskRecorder liveRecoder) {
        this.liveRecoder = liveRecoder;
    }

    /**
     * Supplies the room id for server calls. It also gates the mixing callbacks: while it is null,
     * no onSeatEntered is fired and no failed member is removed.
     */
    public void setLiveInfo(StartLiveBean liveInfo) {
        this.liveInfo = liveInfo;
    }

    /**
     * 描述：更新混流任务
     */
    protected void updateLiveStreamTask(final SeatEntity curr, final boolean isSeatEnter) {

        // Audience ids are added only when the recorder is linked and the set is non-empty. For
        // example, linked with two members gives a seat mixer with those two; not linked with two
        // members still gives the anchor-only task.
        List<SeatEntity> audienceStreamIds = new ArrayList<>();
        HashSet<SeatEntity> audiences = this.liveRecoder.getAudienceUids();
        if (this.liveRecoder.isLinked() && audiences.size() > 0) {
            audienceStreamIds.addAll(audiences);
        }

        final String selfStreamId = MYOpenLiveEngine.Companion.generatePublishStreamID(this.liveRecoder.getTaskId(), String.valueOf(this.liveRecoder.getAnchorUid()));

        // With no network it returns before any task starts, so no callback runs: onSeatEntered is
        // not fired and a newly added member stays in the recorder.
        if (!NetWatchdogUtils.hasNet(ApplicationWrapper.getApplication())) {
            return;
        }

        if (audienceStreamIds.isEmpty()) {
            // Anchor-only mixing; the first callback is ignored and only the second one, with its
            // error code, is acted on.
            MYOpenLiveEngine.Companion.startPublishingMixerTask(selfStreamId, "", this.liveRecoder.getAnchorUid() + "", this.liveRecoder.getTaskId(), false, (type, i, s) -> {
            }, (type, errorCode) -> {
                // Stores room, member, stream ids and error code as crash-report user data, so the
                // exception posted next carries this context; it is posted on success as well as
                // on failure.
                CrashReport.putUserData(ApplicationWrapper.getApplication(), "getRoomId", this.liveRecoder.getTaskId());
                CrashReport.putUserData(ApplicationWrapper.getApplication(), "getMemberId", this.liveRecoder.getAnchorUid() + "");
                CrashReport.putUserData(ApplicationWrapper.getApplication(), "selfStreamId", selfStreamId);
                CrashReport.putUserData(ApplicationWrapper.getApplication(), "audienceStreamIds", audienceStreamIds.toString());
                CrashReport.putUserData(ApplicationWrapper.getApplication(), "errorCode", String.valueOf(errorCode));

                if (errorCode == 0) {
                    CrashReport.postCatchedException(new LiveException("单播混流任务成功"));
                } else {
                    CrashReport.postCatchedException(new LiveException("单播混流任务失败"));
                    // Code 1003020 is posted but shows no toast; any other non-zero code tells the
                    // anchor to restart the live and shows the code.
                    if (errorCode != 1003020)
                        ToastUtils.showLong("直播异常，请重新开播（" + errorCode + "）");
                }
            });

            return;
        }
        MYOpenLiveEngine.Companion.startPublishingSeatMixerTask(selfStreamId, audienceStreamIds, this.liveRecoder.getAnchorUid() + "", this.liveRecoder.getTaskId(), "", (type, errorCode) -> {
            CrashReport.putUserData(ApplicationWrapper.getApplication(), "getRoomId", this.liveRecoder.getTaskId());
            CrashReport.putUserData(ApplicationWrapper.getApplication(), "getMemberId", this.liveRecoder.getAnchorUid() + "");
            CrashReport.putUserData(ApplicationWrapper.getApplication(), "selfStreamId", selfStreamId);
            CrashReport.putUserData(ApplicationWrapper.getApplication(), "audienceStreamIds", audienceStreamIds.toString());
            CrashReport.putUserData(ApplicationWrapper.getApplication(), "errorCode", String.valueOf(errorCode));

            if (errorCode == 0) {
                // Fires onSeatEntered only for an entry (isSeatEnter true) with curr, liveInfo and
                // the delegate all non-null; a refresh with isSeatEnter false notifies no one.
                if (this.liveInfo != null && seatDelegate != null && curr != null && isSeatEnter)
                    this.seatDelegate.onSeatEntered(curr);

                CrashReport.postCatchedException(new LiveException("连麦混流任务成功"));

            } else {
                // On a failed entry the member is dropped from the recorder, so the seat list and
                // the three-seat limit no longer count it; no new mixing task is started here.
                if (this.liveInfo != null && liveRecoder != null && curr != null && isSeatEnter)
                    this.liveRecoder.removeUser(curr);

                CrashReport.postCatchedException(new LiveException("连麦混流任务失败"));
                if (errorCode == 1003020)
                    ToastUtils.showLong("连麦异常，正在重试，请稍等或检查网络是否正常");
                else
                    ToastUtils.showLong("连麦异常，请重新连麦（" + errorCode + "）");
            }
        });
    }

    @Override
    public void acceptSeatApply(final String memberId, final LiveRoomCallback<Void> liveRoomCallback) {
        if (!this.checkState(liveRoomCallback)) return;

        CommonModel commonModel = new CommonModel();
        // Passes 1 as the decision for accept; rejectSeatApply sends the same request with 2.
        commonModel.accpetOrReject(liveInfo.getRoomId(), memberId, 1, null, new CallbackAdapter() {
            @Override
            public void onSuccess(Object o) {
                Log.i("liveroom", "memberId:" + memberId + "    接受连麦接口调用成功");
                if (liveRoomCallback != null)
                    liveRoomCallback.onSuccess(null, liveInfo.getRoomId());
            }

            @Override
            public void onError(String errorCode, int code, String errorMsg) {
                Log.i("liveroom", "memberId:" + memberId + "    接受连麦接口调用失败");
                ToastUtils.showShort(errorMsg);
                // Every server error reaches the caller as code -1 with the server message, after
                // a short toast of that message.
                if (liveRoomCallback != null)
                    liveRoomCallback.onError(-1, errorMsg);
            }
        });
    }

    @Override
    public void rejectSeatApply(final String userId, final LiveRoomCallback<Void> liveRoomCallback) {
        if (!this.checkState(liveRoomCallback)) return;

        CommonModel commonModel = new CommonModel();
        commonModel.accpetOrReject(liveInfo.getRoomId(), userId, 2, null, new CallbackAdapter() {
            @Override
            public void onSuccess(Object o) {
                Log.i("liveroom", "memberId:" + userId + "    拒绝连麦接口调用成功");
                if (liveRoomCallback != null)
                    liveRoomCallback.onSuccess(null, liveInfo.getRoomId());
            }

            @Override
            public void onError(String errorCode, int code, String errorMsg) {
                Log.i("liveroom", "memberId:" + userId + "    拒绝连麦接口调用失败");
                ToastUtils.showShort(errorMsg);
                if (liveRoomCallback != null)
                    liveRoomCallback.onError(-1, errorMsg);
            }
        });

    }

    @Override
    public void pickSeat(String userId, LiveRoomCallback<Void> callback) {
        if (!this.checkState(callback)) return;
    }

    /**
     * 描述：下麦
     */
    @Override
    public void kickSeat(String userId, int reason, final LiveRoomCallback<Void> callback) {
        // Unlike accept and reject, the callback is used without a null check, both here and in
        // the server results.
        if (!this.checkState(callback)) return;

        CommonModel commonModel = new CommonModel();
        // Sends the reason code to the server as given. It does not change the recorder or the
        // mixing task; onSeatLeft and updateSeatStream handle those.
        commonModel.close(liveInfo.getRoomId(),userId,reason,null,new CallbackAdapter() {
            @Override
            public void onSuccess(Object o) {
                Log.i("liveroom", "踢人下麦接口调用成功");
                callback.onSuccess(null, liveInfo.getRoomId());
            }

            @Override
            public void onError(String errorCode, int code, String errorMsg) {
                Log.i("liveroom", "踢人下麦接口调用失败");
                // Server errors are mapped to code 103 with the server message.
                callback.onError(103, errorMsg);
            }
        });


    }

    @Override
    public void setSeatOpenState(boolean open, final LiveRoomCallback<Void> callback) {
    }

    @Override
    public void setSeatMuteState(String userId, int audio, int video, LiveRoomCallback<Void> callback) {
        if (!this.checkState(callback)) return;
    }

    /**
     * 描述：刷新连麦混流
     */
    @Override
    public void repeatSeatEnter(List<SeatEntity> seatList) {
        // Adds every member to the recorder but runs one mixing update, keyed to the last member.
        // For [A, B], both are added, the task covers A and B if linked, and success fires
        // onSeatEntered(B) only.
        SeatEntity target = null;
        if (seatList != null && !seatList.isEmpty()) {

            for (SeatEntity curr : seatList) {
                this.liveRecoder.addUser(curr);
                target = curr;
            }

            this.updateLiveStreamTask(target, true);
        }
    }

    /**
     * 描述：主播刷新混流
     */
    @Override
    public void updateSeatStream(SeatEntity member, boolean isSeatEnter) {
        this.updateLiveStreamTask(member, isSeatEnter);
    }

    @Override
    public boolean remainSeatAvailable() {
        // Allows three seated members: true while the set holds 0, 1 or 2.
        return this.liveRecoder.getAudienceUids().size() < 3;
    }

    @Override
    public void onSeatLeft(SeatEntity curr) {

        // The contains check uses SeatEntity equality; a member not in the set leaves the recorder
        // unchanged, and no mixing update runs here.
        if (this.liveRecoder.getAudienceUids().contains(curr))
            this.liveRecoder.removeUser(curr);
    }

    @Override
    public List<SeatEntity> getSeatList() {
        // Returns a new list, empty when the recorder or its set is null; the order follows
        // HashSet iteration, not seating order.
        List<SeatEntity> audiences = new ArrayList<>();
        if (this.liveRecoder == null) {
            return audiences;
        }
        HashSet<SeatEntity> hashSetAudiences = this.liveRecoder.getAudienceUids();
        if (hashSetAudiences == null) {
            return audiences;
        }
        for (SeatEntity curr : hashSetAudiences) {
            audiences.add(curr);
        }

        return audiences;
    }

    /**
     * Status 3 blocks the call with error 4004 and a retry-later message. Both the state service
     * and the callback must be non-null here.
     */
    private boolean checkState(LiveRoomCallback callback) {
        // 直播状态检查
        if (this.liveStateService.getLiveCurrentState().getStatus() == 3) {
            callback.onError(4004, "稍后再试");
            return false;
        }

        return true;
    }

}
