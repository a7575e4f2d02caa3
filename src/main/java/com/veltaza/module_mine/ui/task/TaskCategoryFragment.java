/*
 * Shows one category of tasks (daily, newcomer or invite) in a pull-to-refresh list and sends each
 * row's button to a screen, a reward claim or a rewarded video. The category comes from the
 * fragment arguments, and every refresh asks the presenter for the task list. The presenter's
 * reply fills the adapter through RefreshLayoutHandler. Ad slot flags read from AdBox decide
 * whether the daily list keeps one row and whether the video dialog has a banner. The welfare flow
 * runs in this order: a reward video loads, onReward records the ad id, onClose reports it,
 * onWatchAdVideoFinish marks the upload and refreshes, and the refreshed list opens the progress
 * dialog.
 */
package com.veltaza.module_mine.ui.task;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.mob.adsdk.AdSdk;
import com.veltaza.library.base.BaseMvpFragment;
import com.veltaza.library.common.Session;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.ui.viewgroup.UIShapeRelativeLayout;
import com.veltaza.module_common.event.LiveChannelTabEvent;
import com.veltaza.module_common.event.LiveTabEvent;
import com.veltaza.module_common.network.api.H5Url;
import com.veltaza.module_common.ui.mvp.modle.AdDisplayBean;
import com.veltaza.module_common.ui.mvp.modle.AdDisplayListBean;
import com.veltaza.module_common.ui.mvp.modle.task.TaskADItem;
import com.veltaza.module_common.ui.mvp.modle.task.TaskDailyIncome;
import com.veltaza.module_common.ui.mvp.modle.task.TaskItem;
import com.veltaza.module_common.utils.DialogUtils;
import com.veltaza.module_common.utils.helper.AdBox;
import com.veltaza.module_common.utils.helper.CommRouterHelper;
import com.veltaza.module_common.utils.refresh.RefreshLayoutHandler;
import com.veltaza.module_common.view.factory.EmptyViewFactory;
import com.veltaza.module_mine.R;
import com.veltaza.module_mine.event.TaskChangeEvent;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.therouter.TheRouter;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * Acts as the presenter's view, the refresh layout's listener and the adapter's child-click
 * listener, so all three kinds of callback arrive here.
 */
public class TaskCategoryFragment extends BaseMvpFragment<TaskCenterPresenter>
        implements TaskCenterContract.IView, OnRefreshLoadMoreListener,
        OnItemChildClickListener {
    private static final String TAG = TaskCategoryFragment.class.getSimpleName();

    @Override
    protected void creatPresent() {
        // refresh and the click handlers call through basePresenter, so it is created here.
        this.basePresenter = new TaskCenterPresenter();
    }

    private static final String KEY_TYPE = "type";
    /**
     * Type codes stored under KEY_TYPE. They choose the tip text and whether the invite banner
     * shows, and only the daily code is passed through daylyControl in onTaskList.
     */
    public static final int TASK_TYPE_DAILY = 1;//日常
    public static final int TASK_TYPE_NOOB = 2;//新手
    public static final int TASK_TYPE_INVITE_PEOPLE = 3;//邀请好友

    /**
     * Lets onResume skip its first call, because initView already starts a load through
     * autoRefresh.
     */
    private boolean isFirstInit = true;
    private RefreshLayoutHandler refreshLayoutHandler;
    private int type;
    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private UIShapeTextView tv_task_tip;

    private UIShapeRelativeLayout rl_task_invite;

    /**
     * Ad config captured in checkAdConfig; if it is null, or its adPosition0 is null, daylyControl
     * drops a row from the daily list.
     */
    private AdDisplayListBean adDisplayListBean;

    /**
     * Stores the category in the arguments; initView throws AssertionError when the arguments are
     * absent, so the fragment must be built through this factory.
     */
    public static TaskCategoryFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        TaskCategoryFragment couponFragment = new TaskCategoryFragment();
        bundle.putInt(KEY_TYPE, type);
        couponFragment.setArguments(bundle);
        return couponFragment;
    }

    @Override
    protected void lazyLoad() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_task_daily;
    }

    @Override
    public void bindView(View bindSource) {
        refreshLayout = bindSource.findViewById(R.id.refreshLayout);
        recyclerView = bindSource.findViewById(R.id.rv);
        tv_task_tip = bindSource.findViewById(R.id.tv_task_tip);
        rl_task_invite = bindSource.findViewById(R.id.rl_task_invite);
    }

    @Override
    protected void initView() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            type = bundle.getInt(KEY_TYPE);
            // Only the invite category shows the banner, which opens the share invitation page in
            // the in-app web view with code 8; every other category hides it.
            if (TASK_TYPE_INVITE_PEOPLE == type) {
                rl_task_invite.setVisibility(View.VISIBLE);
                rl_task_invite.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //邀请
                        TheRouter.build("/module_shop/InteriorWebViewActivity")
                                .withInt("code", 8)
                                .withString("url", H5Url.SHARE_INVITATION_ACTIVITY)
                                .navigation(mActivity);
                    }
                });
            } else {
                rl_task_invite.setVisibility(View.GONE);
            }
        } else {
            // Arguments are required, so a fragment created without newInstance fails here.
            throw new AssertionError();
        }
        refreshLayoutHandler = new RefreshLayoutHandler(1000);
        refreshLayout.setOnRefreshLoadMoreListener(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The adapter starts with no data and shows the empty view until onTaskList supplies rows;
        // only the tv_go button in each row reports child clicks.
        adapter = new TaskItemAdapter(null);
        adapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(getContext()));
        adapter.addChildClickViewIds(R.id.tv_go);
        adapter.setOnItemChildClickListener(this);
        recyclerView.setAdapter(adapter);
        // autoRefresh triggers onRefresh, which makes the first task list request.
        refreshLayout.autoRefresh();
    }

    @Override
    protected void lazyLoad3() {
        super.lazyLoad3();
    }

    @Override
    protected void initData() {
        super.initData();
        initTaskStatus();
        checkAdConfig();
    }

    private void initTaskStatus() {
        // Chooses the header tip by category; any other type leaves the layout's own text in
        // place.
        if (TASK_TYPE_DAILY == type) {
            tv_task_tip.setText("完成以下任务，天天领取奖励");
        } else if (TASK_TYPE_NOOB == type) {
            tv_task_tip.setText("完成以下新手任务可获得奖励，每人限领一次");
        } else if (TASK_TYPE_INVITE_PEOPLE == type) {
            tv_task_tip.setText("邀请App新用户后，新人完成以下任务，你可获得分红点奖励，多人完成奖励可叠加");
        }
    }

    /**
     * hasRewardAd gates the welfare video task, and hasBannerAd tells the progress dialog whether
     * to fill a banner slot.
     */
    private boolean hasRewardAd;
    private boolean hasBannerAd;

    private void checkAdConfig() {
        adDisplayListBean = AdBox.getInstance().getAdDisplayListBean();
        // Scans every entry of adPosition0: type "4" sets the reward flag, "2" sets the banner
        // flag, empty types are skipped and others are ignored. The flags are only ever set to
        // true here.
        if (adDisplayListBean != null && adDisplayListBean.adPosition0 != null && !adDisplayListBean.adPosition0.isEmpty()) {
            List<AdDisplayBean> adDisplayBeans = adDisplayListBean.adPosition0;
            for (AdDisplayBean adDisplayBean : adDisplayBeans) {
                if (TextUtils.isEmpty(adDisplayBean.getAdType())) continue;
                if (adDisplayBean.getAdType().equals("4")) {
                    hasRewardAd = true;
                } else if (adDisplayBean.getAdType().equals("2")) {
                    hasBannerAd = true;
                }
            }

        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped. Later resumes reload, except while a reward is pending,
        // because then the video flow drives the refresh.
        if (!isFirstInit) {
            if (!rewarded) {
                refresh();
            }
        } else {
            isFirstInit = false;
        }
    }


    /**
     * curItem is the row the welfare video flow works on. It is set on click and replaced from
     * each refreshed list while rewarded is true.
     */
    private TaskItem curItem;
    /**
     * Stays false only until the first refresh, so the first load posts no TaskChangeEvent and
     * every later load does.
     */
    private boolean isQur = false;

    /**
     * Requests the list for this category; the reply arrives in onTaskList or handError.
     */
    private void refresh() {
        basePresenter.getTaskList(type);
        if (isQur) {
            EventBus.getDefault().post(new TaskChangeEvent());
        }
        isQur = true;
    }


    /**
     * rewarded is set by onReward and rewardUpload by onWatchAdVideoFinish after the report is
     * accepted. Both are cleared when the progress dialog opens.
     */
    private boolean rewarded;
    private boolean rewardUpload;
    private String adId;
    /**
     * Kept so that taskIncomeOfWelfare can update the texts of this dialog while it is still
     * showing.
     */
    private Dialog showAdDialogold;

    private void handleAdReward() {
        // Reports only when an ad id exists, the reward was granted and no upload has been
        // accepted yet. The report carries adSource 7, the current row's id, the member id and the
        // current time.
        if (!TextUtils.isEmpty(adId) && rewarded && !rewardUpload) {
            TaskADItem taskADItem = new TaskADItem();
            taskADItem.memberId = Session.INSTANCE.getLoginResult().memberId;
            taskADItem.adSource = 7;
            taskADItem.uuid = adId;
            taskADItem.time = System.currentTimeMillis();
            taskADItem.id = curItem.id;
            basePresenter.watchAdVideoFinish(taskADItem);
        }
    }


    private void watchRewardAdVideoFinishTips() {
        // The flags are cleared first, so the next video starts a fresh reward cycle and onResume
        // refreshes again.
        rewardUpload = false;
        rewarded = false;
        // Remaining videos are targetCount minus finalCount: for example, 5 and 3 give 2, and the
        // tip says two videos are left. A negative remainder shows no dialog, but zero still shows
        // it.
        boolean hasNum = (curItem.targetCount - curItem.finalCount) >= 0;
        if (!hasNum) return;
        String adTips = "";
        if (curItem != null) {
            adTips = "剩余观看" + (curItem.targetCount - curItem.finalCount) + "个视频可领取";
        }
        // In the dialog, onLoad fills the banner container at 294 by 66 and sets the banner
        // refresh interval to 30, onGetClick claims the welfare reward through the presenter, and
        // onConfirm starts another video.
        showAdDialogold = DialogUtils.showAdDialogold(getActivity(), curItem.targetCount - curItem.finalCount, adTips,
                curItem.receiveTaskIncomeOfWelfareVO, hasBannerAd, new DialogUtils.OnTaskAdDialogClickListener() {
                    @Override
                    public void onLoad(ViewGroup vg) {
                        AdBox.getInstance().loadBannerAd(getActivity(), vg, 294f, 66f, new AdBox.AdBoxBannerListener() {
                            @Override
                            public void onError(String uuid, int errorCode, String errorMsg) {
                            }

                            @Override
                            public void onAdLoad(String uuid, AdSdk.BannerAd ad) {
                                ad.setRefreshInterval(30);
                            }

                            @Override
                            public void onClose(String uuid) {

                            }
                        });
                    }

                    @Override
                    public void onGetClick(int num) {
                        basePresenter.taskIncomeOfWelfare(num);
                    }

                    @Override
                    public void onConfirm(Dialog dialog) {
                        loadRewardVideoAd();
                    }
                });
    }


    @Override
    public void taskIncomeOfWelfare(int num, IncomeOfWelfare incomeOfWelfare) {
        // This is the presenter's reply to onGetClick, and it acts only while the dialog is still
        // visible. num above 0 switches to a prompt for another video plus a success line, and 0
        // shows the done-for-today message. Both cases reload the list.
        if (showAdDialogold != null && showAdDialogold.isShowing()) {
            TextView tvConfirm = showAdDialogold.findViewById(com.veltaza.module_common.R.id.tv_dialog_confirm);
            tvConfirm.setText(num > 0 ? "再看一个视频" : "好的");
            TextView tvValue = showAdDialogold.findViewById(com.veltaza.module_common.R.id.tv_dialog_value);
            tvValue.setText(num > 0 ? "是否继续观看视频，再获金豆奖励" : "您已观看完今日福利视频，明日再来～");
            if (num > 0) {
                TextView tvContent = showAdDialogold.findViewById(com.veltaza.module_common.R.id.tv_dialog_content);
                tvContent.setText("领取成功");
            }
            refresh();
        }
    }

    private void loadRewardVideoAd() {
        // onReward only records the reward; the report waits for onClose so it is sent after the
        // player is dismissed.
        AdBox.getInstance().loadRewardVideoAd(getActivity(), "", new AdBox.AdBoxRewardVideoListener() {
            @Override
            public void onReward(String uuid) {
                adId = uuid;
                rewarded = true;
                rewardUpload = false;
            }

            @Override
            public void onClose(String uuid) {
                handleAdReward();
            }
        });
    }


    @Override
    public void handError(int action) {
        // If the report has not been accepted yet, the reward is dropped so that the next resume
        // refreshes normally. After an accepted upload, the flags stay set for the pending dialog.
        if (!rewardUpload) {
            rewarded = false;
        }
        refreshLayoutHandler.handleError(refreshLayout);
    }

    @Override
    public void toLogin() {

    }

    @Override
    public void onGetTaskDailyIncome(TaskDailyIncome income) {
    }

    @Override
    public void onTaskList(List<TaskItem> data) {
        // The daily list first passes through daylyControl, which may remove one row before the
        // adapter gets it; other categories go straight to the adapter.
        if (type == 1) {
            daylyControl(data);

            refreshLayoutHandler.handleDataList(refreshLayout, data, 1, adapter);
        } else {
            refreshLayoutHandler.handleDataList(refreshLayout, data, 1, adapter);
        }
        // While a reward is in progress, the welfare row is picked again from the fresh data so
        // the dialog shows updated counts. The dialog opens only once the upload has been
        // accepted.
        if (rewarded) {
            //update current AdTaskItem
            if (data != null && !data.isEmpty()) {
                for (TaskItem taskItem : data) {
                    if ("welfare".equals(taskItem.taskKey)) {
                        curItem = taskItem;
                        break;
                    }
                }
            }
            if (rewardUpload) {
                watchRewardAdVideoFinishTips();
            }
        }

    }

    /**
     * Returns the index of the first row whose id is 1, or -1 for a null or empty list or no
     * match; an exception during the scan also gives -1.
     */
    private int deletePosTaskList(int adId, List<TaskItem> data) {
        try {
            int pos = -1;
            if (data != null && data.size() > 0) {
                for (int i = 0; i < data.size(); i++) {
                    TaskItem item = data.get(i);
                    if (item.id == 1) {
                        pos = i;
                        break;
                    }
                }
                return pos;
            }
        } catch (Exception ignored) {
        }
        return -1;
    }


    /**
     * 福利金豆 没广告位去掉
     */
    private void daylyControl(List<TaskItem> data) {
        if (data != null && data.size() > 0) {
            // Removes that row when there is no ad config or its adPosition0 is null. An empty but
            // non-null list keeps the row.
            if (adDisplayListBean == null || (adDisplayListBean != null && adDisplayListBean.adPosition0 == null)) {
                int i = deletePosTaskList(1, data);
                if (i >= 0) {
                    data.remove(i);
                }
            }
        }
    }



    @Override
    public void onWatchAdVideoFinish() {
        // The server accepted the reward report. After a 300 ms delay on the UI thread, refresh
        // loads the list, and onTaskList then opens the progress dialog because both flags are
        // set.
        rewardUpload = true;
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 300);
    }

    @Override
    public void onGainTaskIncome(String data) {
        // Reloads after a claim with a 300 ms delay; a non-empty server message is shown as a long
        // toast in the center.
        ViewUtils.runOnUiThreadDelayed(new Runnable() {
            @Override
            public void run() {
                refresh();
            }
        }, 300);
        if (!TextUtils.isEmpty(data)) {
            ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show(data);
        }
    }

    @Override
    public void toast(String message) {
        showTipMsg(message);
    }

    TaskItemAdapter adapter;
    private TaskItem tmpItem;

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        refresh();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        int id = view.getId();
        // The clicked row is stored in tmpItem before the view id is checked, so handleCommRouter
        // can read it.
        tmpItem = (TaskItem) this.adapter.getData().get(position);
        if (id == R.id.tv_go) {
            handleCommRouter(position);
        }
    }

    private void handleCommRouter(int position) {
        // Checks run in order: welfare rows go to the video flow, isReceive 4 claims the reward, 1
        // does nothing, invite rows with 0 do nothing, and every other row maps its taskKey to an
        // action code.
        if ("welfare".equals(tmpItem.taskKey)) {
            handleSubTaskAdReward(position);
            return;
        }
        if (tmpItem.isReceive == 4) {
            basePresenter.gainTaskIncome(tmpItem.id);
            EventBus.getDefault().post(new TaskChangeEvent());
            return;
        }
        if (tmpItem.isReceive == 1) {
            return;
        }
        if (TASK_TYPE_INVITE_PEOPLE == type) {
            if (tmpItem.isReceive == 0) {
                return;
            }
        }
        int code = 4;
        String taskKey = tmpItem.taskKey;
        // Unknown keys map to -1, which shows the not-configured toast. For example, "like" gives
        // 6, which shares the live room navigation with 5, 7 and 8.
        switch (taskKey) {
            case "real":
                code = 9;
                break;
            case "pyq":
                code = 0;
                break;
            case "watch":
                code = 4;
                break;
            case "new-open":
                code = 8;
                break;
            case "shopping":
                code = 10;
                break;
            case "like":
                code = 6;
                break;
            case "open":
                code = 5;
                break;
            case "send":
                code = 7;
                break;
            case "officialShopping":
                code = 14;
                break;
            case "addGroup":
                code = 1;
                break;
            case "gift":
                code = 11;
                break;
            case "login"://登陆得金豆
                code = 12;
                break;
            case "groupRedEnvelopes":
                code = 2;
                break;
            case "recommendWatch":
                code = 13;
                break;
            case "squareRedEnvelopes":
                code = 3;
                break;
            default:
                code = -1;
                break;
        }
        switch (code) {
            case 0:
                gotoMoment();
                break;
            case 1:
                gotoCreatGroup();
                break;
            case 2:
                gotoGroupRedPacket();
                break;
            case 3:
                gotoSquareRedPacket();
                break;
            case 4:
                // Watch tasks post the live tab event with 3 before main tab 2 opens.
                EventBus.getDefault().post(new LiveTabEvent(3));
                gotoLivingRoom();
                break;
            case 5://打开直播间
            case 6:
            case 7:
            case 8:
                gotoLivingRoom();
                break;
            case 9:
                gotoRealName();
                break;
            case 10:
                gotoMarket();
                break;
            case 11://礼物任务
            // Gift and login tasks have no destination and do nothing.
            case 12:
                break;
            case 13:
                gotoRecommendWatch();
                break;
            case 14://官方自营

                gotoOfficialShop();
                break;
            default:
                ToastUtils.showShort("未配置任务");
                break;
        }
    }

    private void handleSubTaskAdReward(int position) {
        // Without a reward video slot the welfare task cannot run, so a toast is shown instead.
        if (!hasRewardAd) {
            ToastUtils.showShort("广告未配置");
            return;
        }
        // The clicked row becomes curItem, which handleAdReward and the progress dialog read
        // later.
        curItem = (TaskItem) adapter.getData().get(position);
        if (curItem != null) {
            if (curItem.isReceive == 0) {//0待领取 1已领取 4领取奖励
                loadRewardVideoAd();
            } else if (curItem.isReceive == 1) {
                ToastUtils.showShort("明日再来");
            } else if (curItem.isReceive == 4) {
                basePresenter.gainTaskIncome(curItem.id);
                EventBus.getDefault().post(new TaskChangeEvent());
            }
        }
    }


    /**
     * 进入我的朋友圈
     */
    private void gotoMoment() {
        // Opens main screen tab 3 through CommRouterHelper.
        CommRouterHelper.naviMain((AppCompatActivity) getActivity(), 3);
    }

    /**
     * 去创建群
     */
    private void gotoCreatGroup() {
        TheRouter.build("/module_im/TeamCreateActivity").navigation();
    }

    /**
     * 跳到福利群
     */
    private void gotoGroupRedPacket() {
        CommRouterHelper.groupRedPacket((AppCompatActivity) getActivity());
    }

    /**
     * 红包广场
     */
    private void gotoSquareRedPacket() {
        CommRouterHelper.squareRedPacket((AppCompatActivity) getActivity());
    }

    /**
     * 实名
     */
    private void gotoRealName() {
        CommRouterHelper.realName((AppCompatActivity) getActivity());
    }

    /**
     * 进入供应
     */
    private void gotoMarket() {
        CommRouterHelper.naviMain((AppCompatActivity) getActivity(), 1);
    }

    /**
     * 进入我的推荐
     */
    private void gotoRecommendWatch() {
        //直播 推荐
        EventBus.getDefault().post(new LiveTabEvent(3));
        // Both events are posted with 3 before navigating to main tab 2.
        EventBus.getDefault().post(new LiveChannelTabEvent(3));
        CommRouterHelper.naviMain((AppCompatActivity) getActivity(), 2);
    }

    private void gotoLivingRoom() {
        CommRouterHelper.naviMain((AppCompatActivity) getActivity(), 2);
    }

    /**
     * 去官方自营
     */
    private void gotoOfficialShop() {
        CommRouterHelper.naviMain((AppCompatActivity) getActivity(), 1);
        // Switches the main screen to tab 1, then opens the shop page for shop id 280.
        TheRouter.build("/module_shop/ShopInfoActivity")
                .withString("shopsId", "280")
                .navigation();
    }
}
