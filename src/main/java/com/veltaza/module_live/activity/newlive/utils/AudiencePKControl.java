/*
 * Drives the audience-side PK bar by turning PK start, reward, punishment and end notifications
 * into updates on a PKControlView: scores, rankings, opponent info, animations and visibility.
 * State shared across calls includes pkStatus (2 during PK, 3 in punishment, 4 after end), the two
 * running peas totals, pkLogId, and two WrapperCountDownTimers, one for PK or punishment time and
 * one for the short result display. init must run first, since most methods use pkControlView and
 * roomInfo without a null check. showPkMaskUI rebuilds the bar from a snapshot when a viewer joins
 * mid-PK, and the notification handlers then follow the live sequence. Each handler stops the
 * previous countdown before creating a new one, and release stops both timers.
 */
package com.veltaza.module_live.activity.newlive.utils;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.bean.PkRewardEntity;
import com.veltaza.library.common.bean.attachment.PkForceEndAttachment;
import com.veltaza.library.common.bean.attachment.PkPunishAttachment;
import com.veltaza.library.common.bean.attachment.PkRewardAttachment;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_live.R;
import com.veltaza.module_live.activity.newlive.event.PKEndEvent;
import com.veltaza.module_live.activity.newlive.event.PKStartEvent;
import com.veltaza.module_live.activity.newlive.model.ChatRoomAnnounce;
import com.veltaza.module_live.activity.newlive.model.FocusPrams;
import com.veltaza.module_live.activity.newlive.model.PkDataBean;
import com.veltaza.module_live.activity.newlive.widget.PKControlView;
import com.veltaza.module_live.activity.newlive.widget.PKControlView.TimerListener;
import com.veltaza.module_live.activity.newlive.widget.PKControlView.WrapperCountDownTimer;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 观众PK控制管理类
 */
public class AudiencePKControl {

    private static final String TAG = "AudiencePKControl";

    /**PK窗口*/
    private PKControlView pkControlView;
    /**直播间信息*/
    private RoomNewInfoBean roomInfo;
    /**PK记录Id*/
    private String pkLogId;
    /**PK状态*/
    private int pkStatus;

    /**
     * Running peas totals for this room and the opponent; onPkReward replaces one side and pushes
     * both to the view, showPkMaskUI loads them from the snapshot, and onPkEndChange and
     * resetPeasNumTotal zero them.
     */
    private long myPeasNumTotal;
    private long otherPeasNumTotal;

    /**
     * Remaining-time timer for the current phase, created with flag false for the PK phase and
     * true for punishment; it is always stopped before being replaced so two countdowns never run
     * together.
     */
    private WrapperCountDownTimer countDownTimer;
    /**
     * Two-second timer started on punishment; each tick shows the result in the middle of the bar,
     * and its stop callback moves it to the corner.
     */
    private WrapperCountDownTimer drawDownTimer;

    //进入直播间PK时数据
    private PkDataBean pkInfo;
    /**
     * Latest punishment notification; showMidVitoryOrDefeat reads its winner flag and member id,
     * so it is assigned before the draw timer is started.
     */
    private PkPunishAttachment mPkPunishAttachment;
    /**
     * Listener handed to each countdown timer created after it is set; a timer already running
     * keeps whatever it was given.
     */
    private StopTimerListener mStopTimerListener;

    /**
     * Must be called before the other methods, which dereference the view and room info directly.
     */
    public void init(PKControlView pkControlView, RoomNewInfoBean roomInfo) {
        this.roomInfo = roomInfo;
        this.pkControlView = pkControlView;
    }

    public void setPkFocus(boolean isFocus){
        pkControlView.setHaveFocus(isFocus);
    }

    /**
     * INVISIBLE keeps the bar's layout space, and isPk reports false afterwards because it checks
     * for VISIBLE.
     */
    public void setPkViewGone(){
        pkControlView.setVisibility(View.INVISIBLE);
    }

    /**
     * Only swaps the room used for side decisions; the view receives it on the next start or
     * snapshot.
     */
    public void setRoomInfo(RoomNewInfoBean roomInfo) {
        this.roomInfo = roomInfo;
    }

    public void setStopTimerCallback(StopTimerListener stopTimerCallback) {
        mStopTimerListener = stopTimerCallback;
    }

    /**
     * PK惩罚状态改变的处理
     * @param data 通知数据
     */
    public void onPunishmentStatusChanged(PkPunishAttachment data){
        // The status becomes 3 even when the notification then hides the bar, so getPkStatus
        // reports punishment for any punishment message.
        pkStatus = 3;
        mPkPunishAttachment = data;
        if(countDownTimer != null){
            countDownTimer.stop();
        }
        // Only status 3 shows the punishment phase; any other value hides the bar.
        if(data.getStatus() == 3){
            pkControlView.setPkAgainAccepting(false);
            pkControlView.setVisibility(View.VISIBLE);
            pkControlView.setPKStatusIcon(R.mipmap.icon_cf);
            //胜负结果需要展示一段时间
            drawDownTimer = DrawDownTimer(2000);
            // Started before the punishment countdown so the win or loss display overlaps the
            // first two seconds of punishment.
            drawDownTimer.start();
            long pkTime;
            // Uses server time when device and server clocks differ by more than 10 seconds, else
            // the device clock; e.g. server 1000 and device 1005 gives device 1005, while device
            // 1020 gives server 1000 (all in seconds).
            if (Math.abs(data.getCurrentSysTime() - new Date().getTime() / 1000) > 10){
                pkTime = data.getCurrentSysTime();
            }else {
                pkTime = new Date().getTime() / 1000;
            }

            // Duration, current time and start time arrive in seconds and are scaled to
            // milliseconds, with a one-second step, before computing what remains.
            long leftTime = TimeUtils.getLeftTime(data.getPunishDuration() * 1000, pkTime * 1000, data.getPunishStartTime() * 1000, 1000);
            countDownTimer = pkControlView.createCountDownTimer(leftTime, true);
            if (mStopTimerListener != null) {
                countDownTimer.setStopTimerCallback(mStopTimerListener);
            }
            countDownTimer.start();


            // When the notification's member is this room's anchor the reward fields belong to
            // this room; otherwise they are swapped so the first argument is always this room's
            // side.
            if (roomInfo.getMemberId().equals(data.getMemberId())){
                pkControlView.updateScore(data.getRewardPeasNum(), data.getInvRewardPeasNum());
                pkControlView.updateRanking(
                        data.getRewardRanking(),
                        data.getInvRewardRanking()
                );
            }else {
                pkControlView.updateScore(data.getInvRewardPeasNum(), data.getRewardPeasNum());
                pkControlView.updateRanking(data.getInvRewardRanking(), data.getRewardRanking()
                );
            }
        }else {
            pkControlView.setVisibility(View.INVISIBLE);
        }

    }

    /**
     * PK结束
     */
    public void onPkEndChange() {
        // Set before the null check, so the status reads as ended even if the view was never
        // initialised.
        pkStatus = 4;
        if (pkControlView == null) return;
        //停止计时
        if(countDownTimer != null){
            countDownTimer.stop();
        }
        /**豆值清零*/
        pkControlView.updateScore(0, 0);
        /**PK结果清空重置*/
        List<PkRewardEntity> audienceList = new ArrayList<PkRewardEntity>();
        // One shared empty list clears both rank columns.
        pkControlView.updateRanking(audienceList, audienceList);
        if(drawDownTimer != null){
            drawDownTimer.stop();
        }
        myPeasNumTotal = 0;
        otherPeasNumTotal = 0;
        if (pkControlView != null){
            pkControlView.hideDrawStatus();
        }
        pkControlView.setVisibility(View.INVISIBLE);
        // Lets other listeners react to the PK ending after the bar is hidden.
        EventBus.getDefault().post(new PKEndEvent());


    }

    /**
     * Clears the totals without redrawing the score.
     */
    public void resetPeasNumTotal(){
        myPeasNumTotal = 0;
        otherPeasNumTotal = 0;
    }

    public void adjustVideoSizeForPk(boolean isPrepared){

    }

    /**
     * 统计PK打赏豆值收入
     * @param data 打赏信息
     */
    public void onPkReward(PkRewardAttachment data){
        // Totals from the notification replace the stored value rather than adding to it.
        if (pkControlView == null) return;

        // A reward for this room's anchor updates this room's rank and total; any other member is
        // treated as the opponent. E.g. with my total 500 and an opponent total of 300 arriving,
        // the score becomes 500 to 300.
        if (data.getMemberId().equals(roomInfo.getMemberId())){
            pkControlView.updateRankBySelf(
                    getRankList(data.getPkRewardRanking(), roomInfo.getRoomId(), true)
            );
            myPeasNumTotal = data.getPkPeasTotal();
        }else {
            pkControlView.updateRankByOther(
                    getRankList(data.getPkRewardRanking(), data.getRoomId(), false)
            );
            otherPeasNumTotal = data.getPkPeasTotal();
        }
        pkControlView.updateScore(myPeasNumTotal, otherPeasNumTotal);
    }

    /**
     * 强制结束PK的消息拦截
     * @param data 通知消息
     */
    public void onPkIntercept(PkForceEndAttachment data){

    }

    /**
     * 接收到开始PK的通知
     * 1.播放飞行、PK和小熊动画
     * 2.重置主播的打赏排名
     * 3.PK倒计时
     */
    public void onPkStartChanged(PkStartAttachment data) {
        // Hides the rematch view and any previous result before showing the new PK.
        pkControlView.getPkAgainView().setVisibility(View.GONE);

        pkControlView.hideDrawStatus();
        /**PK条可显示出来*/
        pkControlView.setVisibility(View.VISIBLE);
        pkControlView.setRoomInfo(roomInfo);
        // If the start message's room is this room the opponent is the invited room, otherwise the
        // message's own room is the opponent.
        pkControlView.setOtherRoomId(roomInfo.getRoomId().equals(data.getRoomId()) ?
                data.getInvRoomId() :
                data.getRoomId()
        );
        pkControlView.setPkLogId(data.getPkLogId());
        pkLogId = data.getPkLogId();
        // Status and timer are reset before the new countdown so a leftover punishment timer
        // cannot run on.
        this.pkControlView.resetPkStatus();
        pkStatus = 2;
        if(countDownTimer != null){
            countDownTimer.stop();
        }
        long pkTime;
        // Same clock rule as in punishment: server time wins only when clocks differ by more than
        // 10 seconds.
        if (Math.abs(data.getCurrentSysTime() - new Date().getTime() / 1000) > 10){
            pkTime = data.getCurrentSysTime();
        }else {
            pkTime = new Date().getTime() / 1000;
        }
        long leftTime = TimeUtils.getLeftTime(data.getPkDuration() * 1000, pkTime * 1000, data.getPkStartTime() * 1000, 1000);
        // Flag false marks the PK-phase countdown.
        countDownTimer = pkControlView.createCountDownTimer(leftTime, false);
        if (mStopTimerListener != null) {
            countDownTimer.setStopTimerCallback(mStopTimerListener);
        }
        countDownTimer.start();

        // When this room's anchor is the message's member the opponent is the invited side; the
        // follow flag from the message is set first and then refreshed by the room request.
        if(isInvite(data.getMemberId())){
            /**更新PK副屏*/
            pkControlView.updatePkAnchorInfo(data.getInvNickName(), data.getInvMrAvatar());
            //需要知道关注状态
            pkControlView.setFocusParam(new FocusPrams(data.isFollow(), data.getInvMemberId(), data.getInvRoomId()));
            getSingleRoomInfo(data.getInvRoomId());
        }else{
            /**更新PK副屏*/
            pkControlView.updatePkAnchorInfo(data.getNickName(), data.getMrAvatar());
            //需要知道关注状态
            pkControlView.setFocusParam(new FocusPrams(data.isFollow(), data.getMemberId(), data.getRoomId()));
            getSingleRoomInfo(data.getRoomId());

        }

        // Rankings start empty for a new PK; rewards fill them through onPkReward.
        List<PkRewardEntity> pkRewardEntityList = new ArrayList<PkRewardEntity>();
        pkControlView.updateRanking(pkRewardEntityList, pkRewardEntityList);
        pkControlView.startFlingAnim();
        pkControlView.startPKAnim();
        pkControlView.startBearAnim();
        EventBus.getDefault().post(new PKStartEvent());


    }

    /**
     * Fetches the opponent's room and uses only its follow flag to update the focus button; on
     * failure the server message is shown as a toast.
     */
    private void getSingleRoomInfo(String roomId) {
        Map<String, String> params = new HashMap<>();
        params.put("roomId", roomId);
        HttpHelper.get(TorreLiaApi.GET_ROOM_INFO, params, null, new HttpCallBack<RoomNewInfoBean>() {
            @Override
            public void success(String code, String msg, RoomNewInfoBean result) {

                if(result != null){
                    pkControlView.setHaveFocus(result.getIsFollow() == 1);

                }

            }

            @Override
            public void error(String code, String msg) {
                ToastUtils.showShort(msg);
            }

            @Override
            public void complete(String code, String msg, RoomNewInfoBean liveRoomInfoEntity) {

            }
        });

    }

    /**
     * Requires a prior punishment notification, since it reads mPkPunishAttachment without a null
     * check; the side decision uses the same member id match as the score swap.
     */
    public void showMidVitoryOrDefeat(boolean isMiddle){
        pkControlView.stopBearAnim();
        int result = mPkPunishAttachment.getPkWin();
        if(roomInfo.getMemberId().equals(mPkPunishAttachment.getMemberId())){
            if(isMiddle){
                pkControlView.showMidVicOrDefDraw(true,result);
                LogUtils.e("showMidVitoryOrDefeat true");
            }else{
               pkControlView.showCornerVicOrDefDraw();
            }
        }else{
            if(isMiddle){
                pkControlView.showMidVicOrDefDraw(false,result);
                LogUtils.e("showMidVitoryOrDefeat false");

            }else{
                pkControlView.showCornerVicOrDefDraw();
            }
        }
    }

    /**
     * 判断memberId是否为本直播间主播
     *
     * @return boolean
     */
    public boolean isInvite(String memberId) {
        // Compares with this room's anchor id; the room info must already be set.
        return roomInfo.getMemberId().equals(memberId);
    }
    /**
     * 创建展示PK胜负结果的计时器
     *
     * @param leftMillis 剩余时长
     * @return CountDownTimer
     */
    public WrapperCountDownTimer DrawDownTimer(long leftMillis) {
        // onTick repaints the middle result on every tick, and onStop switches to the corner
        // badge.
        return new WrapperCountDownTimer(leftMillis, new TimerListener() {
            @Override
            public void onStart(long millisUntilFinished) {

            }

            @Override
            public void onTick(long millisUntilFinished) {
                showMidVitoryOrDefeat(true);

            }

            @Override
            public void onStop() {
                showMidVitoryOrDefeat(false);
            }
        });
    }

    /**
     * pkInfo and pkLogId are kept before the null check so updateOtherLeaveMask and getRankList
     * can use them even without a view.
     */
    public void showPkMaskUI(String pkLogId, PkDataBean pkInfo, RoomNewInfoBean liveInfo, int status){

        this.pkInfo = pkInfo;
        this.pkLogId = pkLogId;
        if (pkControlView == null) return;

        pkControlView.setRoomInfo(roomInfo);
        pkControlView.setPkLogId(pkLogId);
        // An invitation value of 1 means the opponent is the invited room.
        String otherRoomId = String.valueOf(pkInfo.isInvitation()==1 ? pkInfo.getPkRoomInfo().getInvRoomId() : pkInfo.getPkRoomInfo().getRoomId());
        pkControlView.setOtherRoomId(otherRoomId);

        pkControlView.setVisibility(View.VISIBLE);
        if(countDownTimer != null){
            countDownTimer.stop();
        }

        // The peas values arrive as strings; a null or non-numeric value throws here before
        // anything else is drawn.
        myPeasNumTotal = Long.parseLong(pkInfo.getMyRewardPeasNum());
        otherPeasNumTotal = Long.parseLong(pkInfo.getOtherRewardPeasNum());

        pkControlView.updateScore(myPeasNumTotal, otherPeasNumTotal);

        if (pkInfo.isInvitation() == 1){
            pkControlView.updatePkAnchorInfo(pkInfo.getPkRoomInfo().getInvNickName(), pkInfo.getPkRoomInfo().getInvMrAvatar());
            pkControlView.setHaveFocus(pkInfo.getPkRoomInfo().getIsFollowInv() == 1);
            pkControlView.setFocusParam(new FocusPrams(pkInfo.getPkRoomInfo().getIsFollowInv(), String.valueOf(pkInfo.getPkRoomInfo().getInvMemberId()), String.valueOf(pkInfo.getPkRoomInfo().getInvRoomId())));
        }else {
            pkControlView.updatePkAnchorInfo(pkInfo.getPkRoomInfo().getNickName(), pkInfo.getPkRoomInfo().getMrAvatar());
            //需要知道关注状态
            pkControlView.setHaveFocus(pkInfo.getPkRoomInfo().getIsFollow() == 1);
            pkControlView.setFocusParam(new FocusPrams(pkInfo.getPkRoomInfo().getIsFollow(), String.valueOf(pkInfo.getPkRoomInfo().getMemberId()), String.valueOf(pkInfo.getPkRoomInfo().getRoomId())));
        }
        //刷新PK主副屏排名
        pkControlView.updateRanking(
                getRankList(pkInfo.getMyRewardRanking(), liveInfo.getRoomId(), true),
                getRankList(pkInfo.getOtherRewardRanking(), otherRoomId, false));

        // Status 3 means the viewer joined during punishment, so the result and punishment
        // countdown are shown at once.
        if (status == 3){
            // The rematch indicator is on only when a next PK record exists with status 8.
            pkControlView.setPkAgainAccepting(pkInfo.getPkRoomInfo().getNextPkLog() != null && pkInfo.getPkRoomInfo().getNextPkLog().getStatus() == 8);
            pkControlView.setPKStatusIcon(R.mipmap.icon_cf);
            pkControlView.stopBearAnim();
            // Result is 0 for a tie, 1 when this room has more and -1 when less; e.g. 120 against
            // 80 gives 1. One of the three comparisons always holds, so -2 is never passed on.
            int result = -2;
            if(Long.parseLong(pkInfo.getMyRewardPeasNum()) == Long.parseLong(pkInfo.getOtherRewardPeasNum())){
                result = 0;
            }else if(Long.parseLong(pkInfo.getMyRewardPeasNum()) > Long.parseLong(pkInfo.getOtherRewardPeasNum())){
                result = 1;
            }else if(Long.parseLong(pkInfo.getMyRewardPeasNum()) < Long.parseLong(pkInfo.getOtherRewardPeasNum())){
                result = -1;
            }
            pkControlView.handleResultFlag(true, result);

            long pkTime;
            if (Math.abs(pkInfo.getPkRoomInfo().getCurrentSysTime() - new Date().getTime() / 1000) > 10){
                pkTime = pkInfo.getPkRoomInfo().getCurrentSysTime();
            }else {
                pkTime = new Date().getTime() / 1000;
            }
            // Both branches take duration and start time from the snapshot; only the timer flag
            // and animations differ.
            long leftTime = TimeUtils.getLeftTime(pkInfo.getPkRoomInfo().getDuration() * 1000, pkTime * 1000, pkInfo.getPkRoomInfo().getStartTime() * 1000, 1000);
            LogUtils.e("惩罚开始时间：", 1000L * pkInfo.getPkRoomInfo().getStartTime() + "");
            LogUtils.e("惩罚系统时间：", new Date().getTime() + "");
            LogUtils.e("惩罚剩余时间：", leftTime + "");
            countDownTimer = pkControlView.createCountDownTimer(leftTime, true);
            if (mStopTimerListener != null) {
                countDownTimer.setStopTimerCallback(mStopTimerListener);
            }
            countDownTimer.start();
        }else {
            pkControlView.setPKStatusIcon(R.drawable.icon_pk_logo);
            pkControlView.handleResultFlag(false, 0);
            long pkTime;
            if (Math.abs(pkInfo.getPkRoomInfo().getCurrentSysTime() - new Date().getTime() / 1000) > 10){
                pkTime = pkInfo.getPkRoomInfo().getCurrentSysTime();
            }else {
                pkTime = new Date().getTime() / 1000;
            }
            long leftTime = TimeUtils.getLeftTime(pkInfo.getPkRoomInfo().getDuration() * 1000, pkTime * 1000, pkInfo.getPkRoomInfo().getStartTime() * 1000, 1000);
            countDownTimer = pkControlView.createCountDownTimer(leftTime, false);
            if (mStopTimerListener != null) {
                countDownTimer.setStopTimerCallback(mStopTimerListener);
            }
            countDownTimer.start();
            pkControlView.startBearAnim();
        }
        pkControlView.startFlingAnim();
    }

    /**
     * Tags each entry in place with its room, side and, where missing, the current pkLogId, and
     * returns the same list; an empty list is returned untouched, and a null list throws.
     */
    public List<PkRewardEntity> getRankList(List<PkRewardEntity> list, String roomId, boolean myroom) {
        if (list.isEmpty()) return list;
        for(PkRewardEntity data : list){
            data.setRoomId(roomId);
            data.setMyRoom(myroom);
            if(TextUtils.isEmpty(data.getPkLogId())){
                data.setPkLogId(pkLogId);
            }
        }
        return list;
    }

    /**
     * Callback attached to countdown timers through setStopTimerCallback.
     */
    public interface StopTimerListener{
        void onStop();
    }

    /**
     * PK state is judged only by the bar's visibility, so hiding the bar makes this false.
     */
    public boolean isPk(){
        return pkControlView.getVisibility() == View.VISIBLE;
    }

    public RoomNewInfoBean getRoomInfo() {
        return roomInfo;
    }

    /**
     * 0 until a PK notification arrives, then 2, 3 or 4.
     */
    public int getPkStatus(){
        return pkStatus;
    }

    /**释放资源*/
    public void release(){
        if(countDownTimer != null){
            countDownTimer.stop();
        }
        if(drawDownTimer != null){
            drawDownTimer.stop();
        }
        if (pkControlView != null){
            pkControlView.setVisibility(View.INVISIBLE);
            pkControlView.hideDrawStatus();
        }
    }

    /**
     * socket一方中途退出时，对方做蒙版操作
     */
    public void updateOtherLeaveMask(ChatRoomAnnounce announce) {
        // Any missing snapshot or announcement data hides the opponent mask.
        if (pkInfo == null || pkInfo.getPkRoomInfo() == null || announce == null || announce.getData() == null || announce.getData().isEmpty()){
            pkControlView.toggleOtherMaskVisit(false);
            return;
        }
        // The mask is shown only when the first announced id matches the member id in the PK
        // snapshot.
        if (announce.getData().get(0).equals(pkInfo.getPkRoomInfo().getMemberId())) {
            pkControlView.toggleOtherMaskVisit(true);
        } else {
            pkControlView.toggleOtherMaskVisit(false);
        }
    }
}
