package com.veltaza.torrelia.ui.live.play;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.aliyun.common.utils.ToastUtil;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.torrelia.R;
import com.veltaza.module_common.ui.mvp.modle.LiveRoomBean;
import com.veltaza.module_common.ui.mvp.modle.NewLiveListBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.ui.mvp.modle.RoomStatusBean;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_live.activity.newlive.view.SeatHost;
import com.veltaza.module_live.model.LiveVirtualPeopleConifg;
import com.veltaza.module_live.util.LiveFreeTimeCountUtil;
import com.shehuan.nicedialog.BaseNiceDialog;
import com.shehuan.nicedialog.NiceDialog;
import com.shehuan.nicedialog.ViewConvertListener;
import com.shehuan.nicedialog.ViewHolder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LivePlayMainActivity extends Hilt_LivePlayMainActivity<LivePlayPresenter, LivePlayContract.View> implements LivePlayContract.View, SeatHost {

    private RoomNewInfoBean currentRoomInfo;
    private boolean fromRetry;
    private boolean fromUseMemberId;
    private int isJoinAnchorFanClub;
    private LiveListPlayerView mListPlayerView;
    private List<RoomNewInfoBean> mRoomNewInfoBeans;
    private CountDownTimer mSurveyCountDownTimer;
    private BaseNiceDialog surveyDialog;
    private String surveyProcessedRoom;
    private String typeId;
    private LiveRecyclerViewAdapter.MyViewHolder viewHolder;
    private int dataType = 2;
    private boolean mIsLoadMore = false;
    private boolean isFromRecommendLiveListFlag = false;
    private int surveyTriggerTime;
    private boolean surveyProcessed;
    private int liveStatusExt;
    private boolean isFollowAnchor;
    private int switchCase;
    private int doorSill;
    private float rate;
    private String activityId;

    @Override
    public void getRoomStatusCallBack(RoomStatusBean roomStatusBean, String roomId) {
        // Replies for any room other than currentRoomInfo are dropped. roomId and currentRoomInfo
        // are dereferenced before roomStatusBean is null-checked.
        if(roomId.equals(currentRoomInfo.getRoomId()) && roomStatusBean!=null) {
            // Only status 1 counts as live. Every other status maps to -1, which stops the survey
            // timer and closes an open survey dialog.
            operateSurveyWithLiveStatus(roomStatusBean.getStatus()==1?1:-1);
            if(roomStatusBean!=null){
                activityId = roomStatusBean.getActivityId();
                if (viewHolder != null) {
                    viewHolder.setActivityId(activityId);
                    viewHolder.setRoundId(roomStatusBean.getRoundId());
                    viewHolder.controlGuessViewHolder();
                    viewHolder.initFans(currentRoomInfo.getMemberId(), roomStatusBean.getIsJoinAnchorFanClub() == 0);
                }
            }

            isJoinAnchorFanClub = roomStatusBean.getIsJoinAnchorFanClub();
            currentRoomInfo.setIsJoinAnchorFanClub(roomStatusBean.getIsJoinAnchorFanClub());
            currentRoomInfo.setPayRoomIcon(roomStatusBean.getPayRoomIcon());
            // The shared free-time counter gets the updated fan-club and pay-icon fields before
            // isNeedPayLive runs.
            LiveFreeTimeCountUtil.getInstance().setCurrentRoomInfo(currentRoomInfo);
            isNeedPayLive();

            // Statuses 0 and 6 show the away tip, 2 opens the leave dialog and 3 shows the banned
            // tip. Any other status shows nothing.
            switch (roomStatusBean.getStatus()) {
                case 0:
                case 6:
                    showTip("主播暂时离开，精彩马上到来");
                    break;
                case 2:
                    leaveDialog();
                    break;
                case 3:
                    showTip("直播间已被禁，\n请观看其它直播吧");
                    break;
            }
            // A background status of 1 on anchor type 3 marks a play error and stops the free-time
            // count.
            if (roomStatusBean.getBackgroundStatus() == 1 && currentRoomInfo.getAnchorType() == 3) {
                LiveFreeTimeCountUtil.getInstance().setPlayError(true);
                LiveFreeTimeCountUtil.getInstance().onStop();
            }
        }
    }

    private void operateSurveyWithLiveStatus(int liveStatusExt) {
        this.liveStatusExt = liveStatusExt;
        // Only a non-positive status acts here. A positive status does not start the timer; only
        // operateSurvey(true) does.
        if (liveStatusExt <= 0) {//直播没有开始
            operateSurvey(false);
        }
    }

    private void operateSurvey(boolean switchFlag) {
        LogUtils.dTag("LivePlay", "operateSurvey:" + switchFlag);
        if (switchFlag) {
            // Cancels any running timer and dismisses a visible dialog before the timer is
            // restarted.
            operateSurvey(false);
            // While this is true, showSurveyDialog returns early. It stays true until
            // getIsFollowCallBack sets it from the server reply, and that only happens when
            // viewHolder is present.
            isFollowAnchor = true;
            liveStatusExt = 1;
            // The survey is shown at most once per room. Moving to a different room clears the
            // flag so the new room can be surveyed.
            if (!currentRoomInfo.getRoomId().equals(surveyProcessedRoom)) {
                surveyProcessed = false;
                surveyProcessedRoom = "";
            }
            if (mSurveyCountDownTimer == null) {
                // The duration is read once, when the timer is built. A later onSurveyTriggerTime
                // does not change an existing timer. For example, 30 gives 30000 ms with 1000 ms
                // ticks, and 0 finishes almost at once.
                mSurveyCountDownTimer = new CountDownTimer(surveyTriggerTime * 1000L, 1000L) {
                    @Override
                    public void onTick(long l) {

                    }

                    @Override
                    public void onFinish() {
                        // The server decides whether to ask. A true answer comes back through
                        // onCheckSatisfaction and then showSurveyDialog.
                        presenter.checksatisfaction(currentRoomInfo.getMemberId());
                    }
                };
            } else {
                mSurveyCountDownTimer.cancel();
            }
            mSurveyCountDownTimer.start();
        } else {
            if (mSurveyCountDownTimer != null) {
                mSurveyCountDownTimer.cancel();
            }
            if (surveyDialog != null) {
                if (surveyDialog.isVisible()) {
                    surveyDialog.dismiss();
                }
            }
        }
    }

    /**
     * Shows nothing if the anchor is followed, the room is not live, or this room was already
     * surveyed.
     */
    public void showSurveyDialog() {
        LogUtils.dTag("LivePlay", "showSurveyDialog", "isFollowAnchor:" + isFollowAnchor, "liveStatusExt:" + liveStatusExt, "surveyProcessed:" + surveyProcessed, "surveyProcessedRoom:" + surveyProcessedRoom);
        if (isFollowAnchor) {
            return;
        }
        if (liveStatusExt <= 0) {
            return;
        }
        if (surveyProcessed) {
            return;
        }
        // Marked before the dialog opens, so closing it without answering still counts as surveyed
        // for this room.
        surveyProcessed = true;
        surveyProcessedRoom = currentRoomInfo.getRoomId();
        surveyDialog = NiceDialog.init()
                .setLayoutId(R.layout.dialog_satisfaction_survey)
                .setConvertListener(new ViewConvertListener() {
                    @Override
                    public void convertView(ViewHolder holder, BaseNiceDialog dialog) {
                        // The three options send "1", "0" and "-1" for the current anchor.
                        holder.setOnClickListener(R.id.ll_survey_1, v -> {
                            presenter.satisfactionSurvey(currentRoomInfo.getMemberId(), "1");
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.ll_survey_2, v -> {
                            presenter.satisfactionSurvey(currentRoomInfo.getMemberId(), "0");
                            dialog.dismiss();
                        });
                        holder.setOnClickListener(R.id.ll_survey_3, v -> {
                            presenter.satisfactionSurvey(currentRoomInfo.getMemberId(), "-1");
                            dialog.dismiss();
                        });
                    }
                })
                .setDimAmount(0.3f)
                .setHeight(212)
                .setGravity(Gravity.BOTTOM)
                .setOutCancel(true)
                .show(getSupportFragmentManager());
    }

    @Override
    public void getLiveRoomCallBack(LiveRoomBean liveRoomBean, String anchorMemberId) {
        if(liveRoomBean==null){
            return;
        }
        if(currentRoomInfo!=null){
            // When currentRoomInfo is null, any reply is accepted. Otherwise both the anchor and
            // the room must match the current ones.
            if(!anchorMemberId.equals(currentRoomInfo.getMemberId()) || !liveRoomBean.getRoomInfo().getRoomId().equals(currentRoomInfo.getRoomId())){
                return;
            }
        }

        operateSurveyWithLiveStatus(liveRoomBean.getLiveStatus());

        // Live status 0 with no rooms held reloads the list. With rooms held, it offers the leave
        // dialog instead.
        if(liveRoomBean.getLiveStatus()==0){
            if(mRoomNewInfoBeans==null||mRoomNewInfoBeans.size()==0){
                ToastUtils.showShort("该房间已关闭，请观看其他直播");
                presenter.refreshLiveList(dataType, typeId);
            }else{
                leaveDialog();
            }
        }else{
            switch (liveRoomBean.getRoomInfo().getStatus()) {
                case 1:
                    // For a room opened by member id, that room is shown alone at position 0 while
                    // the list refresh runs. onLiveListCallback then clears the flag and drops
                    // this room from the fetched page.
                    if(fromUseMemberId){
                        presenter.refreshLiveList(dataType,typeId);
                        if (mRoomNewInfoBeans == null) {
                            mRoomNewInfoBeans = new ArrayList<>();
                        }
                        mRoomNewInfoBeans.add(liveRoomBean.getRoomInfo());
                        List<RoomNewInfoBean> liveList = new ArrayList<>();
                        liveList.add(liveRoomBean.getRoomInfo());
                        setVideoListData(liveList, 0);
                    }else{
                        // If the pull URL is unchanged and this is not a retry, the stream is
                        // treated as paused rather than restarted. fromRetry is reset only after
                        // onPlay.
                        if(!fromRetry && getPullUrl(currentRoomInfo).equals(getPullUrl(liveRoomBean.getRoomInfo()))){
                            viewHolder.bg_cover.setVisibility(View.GONE);
                            recycleLoadingTransAnim();
                            showTip("主播暂时离开，精彩马上到来");
                        }else{
                            onPlay(liveRoomBean.getRoomInfo());
                            fromRetry = false;
                        }
                    }
                    break;
                case 2:
                    leaveDialog();
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
                case 3://已禁播状态
                    showTip("直播间已被禁，\n请观看其它直播吧");
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
                case 6:
                    showTip("主播暂时离开，精彩马上到来");
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    } else {
                        // Closes the page when the anchor is away, no item view exists and there
                        // is no other room to move to.
                        if(mRoomNewInfoBeans==null||mRoomNewInfoBeans.size()==0){
                            ToastUtil.showToast(this, "主播暂时离开");
                            this.finish();
                        }
                    }
                    recycleLoadingTransAnim();
                    break;
            }
        }
    }

    @Override
    public void getLiveRoomRandomCallBack(LiveRoomBean liveRoomBean,String anchorMemberId) {
        if(liveRoomBean==null){
            return;
        }
        if(currentRoomInfo!=null){
            if(!anchorMemberId.equals(currentRoomInfo.getMemberId()) || !liveRoomBean.getRoomInfo().getRoomId().equals(currentRoomInfo.getRoomId())){
                return;
            }
        }
        operateSurveyWithLiveStatus(liveRoomBean.getLiveStatus());
        if(liveRoomBean.getLiveStatus()==0){
            if(mRoomNewInfoBeans==null||mRoomNewInfoBeans.size()==0){
                ToastUtils.showShort("该房间已关闭，请观看其他直播");
                presenter.refreshLiveList(dataType, typeId);
            }else{
                leaveDialog();
            }
        }else{
            switch (liveRoomBean.getRoomInfo().getStatus()) {
                case 1:
                    if(fromUseMemberId){
                        presenter.refreshLiveList(dataType,typeId);
                        if (mRoomNewInfoBeans == null) {
                            mRoomNewInfoBeans = new ArrayList<>();
                        }
                        // The activity id from the outer bean is copied onto the room info, so
                        // onPlay and the list item receive it.
                        if(liveRoomBean.getRoomInfo()!=null) {
                            liveRoomBean.getRoomInfo().setActivityId(liveRoomBean.getActivityId());
                        }
                        mRoomNewInfoBeans.add(liveRoomBean.getRoomInfo());
                        List<RoomNewInfoBean> liveList = new ArrayList<>();
                        liveList.add(liveRoomBean.getRoomInfo());
                        setVideoListData(liveList, 0);
                    }else{
                        if(!fromRetry && getPullUrl(currentRoomInfo).equals(getPullUrl(liveRoomBean.getRoomInfo()))){
                            viewHolder.bg_cover.setVisibility(View.GONE);
                            recycleLoadingTransAnim();
                            showTip("主播暂时离开，精彩马上到来");
                        }else{
                            if(liveRoomBean.getRoomInfo()!=null) {
                                liveRoomBean.getRoomInfo().setActivityId(liveRoomBean.getActivityId());
                            }
                            if(liveRoomBean.getRoomInfo()!=null) {
                                liveRoomBean.getRoomInfo().setActivityId(liveRoomBean.getActivityId());
                            }
                            onPlay(liveRoomBean.getRoomInfo());
                            fromRetry = false;
                        }
                    }
                    break;
                case 2:
                    leaveDialog();
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
                case 3:
                    showTip("直播间已被禁，\n请观看其它直播吧");
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
                case 6:
                    showTip("主播暂时离开，精彩马上到来");
                    if (viewHolder != null) {
                        viewHolder.bg_cover.setVisibility(View.GONE);
                    }
                    recycleLoadingTransAnim();
                    break;
            }
        }
    }

    @Override
    public void getIsFollowCallBack(int isFollow, String memberId) {
        if(currentRoomInfo==null || TextUtils.isEmpty(memberId)){
            return;
        }
        if(memberId.equals(currentRoomInfo.getMemberId())){
            if (viewHolder != null) {
                if (isFollow == 1) {
                    viewHolder.tv_focus.setVisibility(View.GONE);
                } else {
                    viewHolder.tv_focus.setVisibility(View.VISIBLE);
                }
                isFollowAnchor = (isFollow==1)?true:false;
            }
        }
    }

    @Override
    public void setFollowCallBack() {
        ToastUtils.showShort("关注成功");
        viewHolder.tv_focus.setVisibility(View.GONE);
    }

    @Override
    public void getChatRoomInfoCallBack(String chatRoomId, Integer audienceNum) {
        if(currentRoomInfo.getChatRoomId().equals(chatRoomId)) {
            // The shown count is the reported count minus one. For example, 5 shows 4. A count of
            // 1 or less leaves the text as it was. switchCase -1 always shows "0", and 1 passes
            // the count through decorNumber with doorSill and rate.
            if (audienceNum > 1) {
                if (viewHolder != null) {
                    if (switchCase == -1) {// 1 显示虚拟人数  -1 隐藏人数
                        viewHolder.tv_audience_num.setText("0");
                    } else if (switchCase == 1) {
                        viewHolder.tv_audience_num.setText(StringUtil.meteringNumber(StringUtil.decorNumber(doorSill, rate, audienceNum - 1)));
                    } else {
                        viewHolder.tv_audience_num.setText(StringUtil.meteringNumber(audienceNum - 1));
                    }
                }
            }
        }
    }

    @Override
    public void getLiveVirtualPeopleSwitchCallBack(LiveVirtualPeopleConifg config) {
        switchCase = config.getSwitchCase();// 1 显示虚拟人数  -1 隐藏人数
        doorSill = config.getDoorsill();
        rate = config.getRate();

        // Requested only after the new switchCase, doorSill and rate are set, so the count is
        // drawn with the current config.
        presenter.getChatRoomInfo(currentRoomInfo.getChatRoomId());

        // Saved so getLiveVirtualPeopleSwitchCallBackError can fall back to the last good config.
        SharedPreferencesUtil.getInstance().put("switchCase", config.getSwitchCase());
        SharedPreferencesUtil.getInstance().put("doorsill", config.getDoorsill());
        SharedPreferencesUtil.getInstance().put("rate", config.getRate());
        SharedPreferencesUtil.getInstance().put("onlineUserNum", config.getOnlineUserNum());
    }

    @Override
    public void getLiveVirtualPeopleSwitchCallBackError() {
        // 接口失败时使用上次保存的配置
        switchCase = (int) SharedPreferencesUtil.getInstance().get("switchCase", 0);
        // With nothing saved, switchCase 0 shows the plain count, with doorsill 55 and rate 9.5 as
        // defaults.
        doorSill = (int) SharedPreferencesUtil.getInstance().get("doorsill", 55);
        rate = (float) SharedPreferencesUtil.getInstance().get("rate", 9.5f);
        presenter.getChatRoomInfo(currentRoomInfo.getChatRoomId());
    }

    @Override
    public void onLiveListCallback(int page, NewLiveListBean entity) {
        // On first entry, a page with no data and no rooms held closes the screen.
        if (viewHolder == null && entity.getData() == null && (mRoomNewInfoBeans == null || mRoomNewInfoBeans.size() == 0)){// 第一次进入直播间没有子内容 就关闭页面
            leaveEmptyLiveRoom();
            return;
        }
        if (mRoomNewInfoBeans != null && !mRoomNewInfoBeans.isEmpty()) {
            mIsLoadMore = true;
            // 去掉已在列表中的直播间
            if (entity.getData() != null) {
                // Rooms already held are removed from the fetched page itself, so the pager never
                // holds duplicates. Removing through the iterator avoids
                // ConcurrentModificationException.
                Iterator<RoomNewInfoBean> iter = entity.getData().listIterator();
                while (iter.hasNext()) {
                    RoomNewInfoBean newLiveBean = iter.next();
                    for (int i = 0; i < mRoomNewInfoBeans.size(); i++) {
                        if (newLiveBean.getRoomId().equals(mRoomNewInfoBeans.get(i).getRoomId())) {
                            iter.remove();
                            break;
                        }
                    }
                }
            }
        }
        if (fromUseMemberId) {
            fromUseMemberId = false;
        } else {
            // Page 1 is not treated as load-more unless the page followed a member-id open. In
            // that case the earlier value stays.
            mIsLoadMore = page == 1 ? false : true;
        }
        if (mRoomNewInfoBeans == null) {
            mRoomNewInfoBeans = new ArrayList<>();
        }
        if (entity.getData() != null) {
            mRoomNewInfoBeans.addAll(entity.getData());
        }
        // Null data is passed through here, unlike onRandomLiveListCallback.
        setVideoListData(entity.getData(), 0);
        mListPlayerView.setCanScroll(true);
    }

    @Override
    public void onRandomLiveListCallback(int page, NewLiveListBean entity) {
        // A page with no data is ignored, and no flags change.
        if(entity.getData()==null){
            return;
        }
        if (mRoomNewInfoBeans != null && !mRoomNewInfoBeans.isEmpty()) {
            mIsLoadMore = true;

            if (entity.getData() != null) {
                // After a removal, i steps back so the shifted element is checked. For example,
                // removing index 2 moves index 3 to 2.
                for (int i = 0; i < entity.getData().size(); i++) {
                    boolean isCunzai = false;
                    for (int j = 0; j < mRoomNewInfoBeans.size(); j++) {
                        if (entity.getData().get(i).getRoomId().equals(mRoomNewInfoBeans.get(j).getRoomId())) {
                            isCunzai = true;
                            break;
                        }
                    }
                    if (isCunzai) {
                        entity.getData().remove(i);
                        i--;
                    }
                }
            }
        }
        if (fromUseMemberId) {
            fromUseMemberId = false;
        } else {
            if (page == 1) {
                // A first page counts as load-more only when it came from the recommend list. The
                // flag is cleared below, so this applies to one page only.
                mIsLoadMore = isFromRecommendLiveListFlag;
            } else {
                mIsLoadMore = true;
            }
        }
        if (mRoomNewInfoBeans == null) {
            mRoomNewInfoBeans = new ArrayList<>();
        }
        mRoomNewInfoBeans.addAll(entity.getData());
        setVideoListData(entity.getData(), 0);

        isFromRecommendLiveListFlag = false;
    }

    @Override
    public void onCheckSatisfaction(Boolean showSatisfaction) {
        if (showSatisfaction) {
            showSurveyDialog();
        }
    }

    @Override
    public void onSurveyTriggerTime(Integer sec) {
        surveyTriggerTime = sec;
    }

    @Override
    public void onSatisfactionSurvey() {

    }
}
