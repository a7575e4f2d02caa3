/*
 * Drives a New Year red-packet screen: it polls the server for the current system red-packet
 * activity, shows whether it is running, and lets the user open a cover to grab a packet. Several
 * timers share the screen: a one-minute server refresh, a three-second status check for a fixed
 * promo slot, a one-second view refresh, and handler posts just after the activity's start and
 * end. A grab runs in order: a cover click passes the guards, the dialog's open calls snatch, the
 * returned key starts two-second result polling, and a result or the tick after five polls ends
 * it.
 */
package com.veltaza.module_shop.ui.red_packet.newYear;

import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.veltaza.library.base.config.ServicePool;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.StatusBarUtil;
import com.veltaza.library.common.TimeUtil;
import com.veltaza.library.ui.textview.UIShapeTextView;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.multiclick.MultiClickChecker;
import com.veltaza.module_common.ui.mvp.modle.NyCoverBean;
import com.veltaza.module_common.ui.mvp.modle.NyRedpackBean;
import com.veltaza.module_common.ui.mvp.modle.NySnatchResult;
import com.veltaza.module_shop.R;
import com.veltaza.module_shop.base.BaseInjectActivity;
import com.veltaza.module_shop.dagger.component.BaseInjectComponent;
import com.veltaza.module_shop.utils.RedPacketDialogUtil;
import com.therouter.TheRouter;

import java.util.Calendar;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * des 新年红包
 */
public class NewYearRedPackActivity extends BaseInjectActivity<NewYearRedPackPresenter, NewYearRedPackContract.View> implements NewYearRedPackContract.View, OnItemClickListener {
    private NyCoverAdapter nyCoverAdapter;
    private MultiClickChecker checker = new MultiClickChecker();
    private Handler handler = new Handler();
    /**
     * Repeats every minute to refetch the system red-packet list; Integer.MAX_VALUE milliseconds
     * (about 24.8 days) just keeps it going while the screen is open.
     */
    private CountDownTimer serviceTimer;
    private CountDownTimer redpackStatusTimer;
    private CountDownTimer countDownTimer;
    /**
     * First activity from the last non-empty system list, or null when there is none; every
     * start/end check and grab request reads it.
     */
    private NyRedpackBean nyRedpackBean;
    private RedPacketDialogUtil dialogUtil;
    /**
     * Runs the result polling started by onSnatchKey; set to null on shutdown so the next key gets
     * a live scheduler.
     */
    private ScheduledExecutorService scheduledSnatchService;
    /**
     * Result requests sent for the current key, reset to zero per key and capped at five.
     */
    private int snatchCount;

    @Override
    public void inject(BaseInjectComponent injectComponent) {
        injectComponent.inject(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.activity_new_year_redpack;
    }

    @Override
    public void config(Config config) {

    }

    @Override
    public void initUI() {
        StatusBarUtil.setImmersiveStatusBar(this, false);
        initRedpackStatus();
        initRedpackCover();
    }

    private void initRedpackStatus() {
        if (serviceTimer != null) {
            serviceTimer.cancel();
        }
        // CountDownTimer ticks once right after start, so the list is fetched immediately and then
        // every 60 seconds.
        serviceTimer = new CountDownTimer(Integer.MAX_VALUE, 60 * 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                presenter.getSysRedpackList();
            }

            @Override
            public void onFinish() {

            }
        };
        serviceTimer.start();

        //红包 开始结束状态轮询
        if (redpackStatusTimer != null) {
            redpackStatusTimer.cancel();
        }
        // Every three seconds picks one of three looks for the fixed promo slot: before its start
        // moment it reads not started, until its end it reads in progress with text and fill
        // colours swapped, and afterwards ended, with the ended image and dimmed to 0.6 alpha.
        redpackStatusTimer = new CountDownTimer(Integer.MAX_VALUE, 3000) {
            @Override
            public void onTick(long millisUntilFinished) {
                Calendar target = Calendar.getInstance();
                target.set(2021, 1, 26, 20, 25);
                Calendar end = Calendar.getInstance();
                end.set(2021, 1, 26, 20, 50);
                Calendar calendar = Calendar.getInstance();
                if (calendar.getTimeInMillis() < target.getTimeInMillis()){
                    ivRedpack5.setImageResource(R.mipmap.ny_red_unstart);
                    tvRedpack5.setText("未开始");
                    tvRedpack5.setAlpha(1);
                    tvRedpack5.setTextColor(getResources().getColor(R.color.color_FFC96D));
                    tvRedpack5.setColorNormal(getResources().getColor(R.color.color_7E000D));
                }else if (calendar.getTimeInMillis() < end.getTimeInMillis()){
                    ivRedpack5.setImageResource(R.mipmap.ny_red_unstart);
                    tvRedpack5.setText("进行中");
                    tvRedpack5.setAlpha(1);
                    tvRedpack5.setTextColor(getResources().getColor(R.color.color_7E000D));
                    tvRedpack5.setColorNormal(getResources().getColor(R.color.color_FFC96D));
                }else {
                    ivRedpack5.setImageResource(R.mipmap.ny_red_end);
                    tvRedpack5.setText("已结束");
                    tvRedpack5.setAlpha(0.6f);
                    tvRedpack5.setTextColor(getResources().getColor(R.color.color_7E000D));
                    tvRedpack5.setColorNormal(getResources().getColor(R.color.color_FFC96D));
                }
            }

            @Override
            public void onFinish() {

            }
        };
        redpackStatusTimer.start();
    }

    private void initRedpackCover() {
        // Starts empty; covers arrive through onCoverList after the fetch below.
        nyCoverAdapter = new NyCoverAdapter(null);
        nyCoverAdapter.setOnItemClickListener(this);
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(nyCoverAdapter);
        presenter.getRedpackCover();

    }

    private void refreshCover(View view) {
        // Drops taps the checker rejects, so a burst of clicks runs one action.
        if (!checker.checkByView(view)) {
            return;
        }
        if (view.getId() == R.id.iv_back) {
            onBackPressed();
        } else if (view.getId() == R.id.tv_refresh) {
            presenter.getRedpackCover();
        } else if (view.getId() == R.id.tv_rank) {
            // Without a loaded activity there is no id to open its detail page with.
            if (nyRedpackBean == null) {
                ToastUtils.showShort("红包活动还未开始");
            } else {
                TheRouter.build("/module_shop/ShopRedPacketDetailActivity")
                        .withString("redPacketId", nyRedpackBean.getRedPacketActivityId())
                        .navigation(this);
            }
        }
    }

    @Override
    public void onCoverList(List<NyCoverBean> data) {
        // A null or empty reply keeps the covers already on screen.
        if (data == null || data.isEmpty()) {
            return;
        }
        nyCoverAdapter.setNewInstance(data);

    }


    @Override
    public void onSysList(List<NyRedpackBean> data) {
        if (data == null || data.isEmpty()) {
            // No activity: reset to the not-started look directly; an earlier per-second timer, if
            // any, keeps ticking but now takes the null branch of updateViewStatus.
            nyRedpackBean = null;
            layoutRefresh.setVisibility(View.GONE);
            nyCoverAdapter.setStarted(false);
            ivRedpackStatus.setImageResource(R.mipmap.ny_title_unstart);
        } else {
            // Only the first activity in the list is used.
            nyRedpackBean = data.get(0);
            String start = nyRedpackBean.getActivityStartDate();//红包开始时间
            String end = nyRedpackBean.getActivityEndDate();//红包结束时间
            long startTime = TimeUtil.parseTime(start);
            long endTime = TimeUtil.parseTime(end);
            long currentTime = Calendar.getInstance().getTimeInMillis();
            // Clears posts left by the previous reply; this runs each minute, so without it the
            // start and end refetches would pile up.
            handler.removeCallbacksAndMessages(null);
            // Schedules refetches three seconds past each boundary still ahead. Example: start
            // 10:00:00, end 10:30:00, now 9:59:00 gives delays of 63,000 ms and 1,863,000 ms. Once
            // the end has passed nothing is posted.
            if (currentTime < startTime) {
                //开始时间点获取一次
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getSysRedpackList();
                    }
                }, startTime - currentTime + 3000);
                //结束时间点获取一次，红包马上失效
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getSysRedpackList();
                    }
                }, endTime - currentTime + 3000);

            } else if (currentTime < endTime) {
                //结束时间点获取一次，红包马上失效
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        presenter.getSysRedpackList();
                    }
                }, endTime - currentTime + 3000);
            }
            updateViewStatus(start, end, startTime, endTime);

            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            // Refreshes the state every second from the values captured in this reply; cancelled
            // and rebuilt on each non-empty reply.
            countDownTimer = new CountDownTimer(Integer.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    updateViewStatus(start, end, startTime, endTime);
                }

                @Override
                public void onFinish() {

                }
            };
            countDownTimer.start();
            // Fetches the remaining grab count for the logged-in member; onSnatchNum stores it and
            // onItemClick checks it.
            presenter.getSnatchNum(Session.INSTANCE.getLoginResult().memberId, nyRedpackBean.getRedPacketActivityId());
        }
    }

    /**
     * Sets three things from the activity window: the refresh row, the adapter's started flag and
     * the title image. Both bounds count as inside, so at exactly endTime it still shows running;
     * empty date strings count as not started.
     */
    private void updateViewStatus(String start, String end, long startTime, long endTime) {
        if (nyRedpackBean == null) {
            layoutRefresh.setVisibility(View.GONE);
            nyCoverAdapter.setStarted(false);
            ivRedpackStatus.setImageResource(R.mipmap.ny_title_unstart);
            return;
        }
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ivRedpackStatus.setImageResource(R.mipmap.ny_title_unstart);
            nyCoverAdapter.setStarted(false);
            layoutRefresh.setVisibility(View.GONE);
        } else {
            long currentTime = Calendar.getInstance().getTimeInMillis();
            if (currentTime >= startTime && currentTime <= endTime) {
                layoutRefresh.setVisibility(View.VISIBLE);//进行中
                nyCoverAdapter.setStarted(true);
                ivRedpackStatus.setImageResource(R.mipmap.ny_title_started);
            } else {
                layoutRefresh.setVisibility(View.GONE);
                nyCoverAdapter.setStarted(false);
                ivRedpackStatus.setImageResource(R.mipmap.ny_title_unstart);
            }
        }
    }

    /**
     * Last grab count from the server, kept unclamped; onItemClick refuses when it is zero or
     * less.
     */
    private int num;

    @Override
    public void onSnatchNum(int num) {
        this.num = num;
        // Negative counts display as 0, e.g. -1 shows 0.
        tvNum.setText(String.valueOf(Math.max(0, num)));
    }

    @Override
    public void onSnatchKey(String key) {
        // An empty key starts no polling.
        if (!TextUtils.isEmpty(key)) {
            snatchCount = 0;
            // Reuses a scheduler that is still live, otherwise takes one from ServicePool.
            if (scheduledSnatchService == null || scheduledSnatchService.isShutdown()) {
                scheduledSnatchService = ServicePool.getScheduledThreadPool();
            }
            // First run is immediate, then every two seconds: requests go out at 0, 2, 4, 6 and 8
            // seconds and the tick at 10 seconds gives up. The task runs on a pool thread, so the
            // give-up UI work is posted to the main thread.
            scheduledSnatchService.scheduleAtFixedRate(new Runnable() {
                @Override
                public void run() {
                    if (snatchCount < 5) {
                        snatchCount++;
                        presenter.getSnatchResult(key);
                    } else {
                        //请求5次结束
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                presenter.getSysRedpackList();
                                cancelRedpackDialog();
                                ToastUtils.showShort("服务器繁忙，请稍后重试");
                            }
                        });
                    }
                }

            }, 0, 2, TimeUnit.SECONDS);
        }
    }

    @Override
    public void onSnatchResult(NySnatchResult data) {
        // Refetching the list on every reply also refreshes the grab count through onSysList.
        presenter.getSysRedpackList();
        // A null reply, or one with null inner data, returns without stopping the poll, so the
        // next tick asks again.
        if (data == null) {
            return;
        }
        // A non-empty message is shown as-is and ends the grab: polling stops and the dialog
        // closes.
        if (!TextUtils.isEmpty(data.getMessage())) {
            ToastUtils.showShort(data.getMessage());
            cancelRedpackDialog();
            return;
        }
        if (data.getData() == null) {
            return;
        }
        String snatchMoney = data.getData().getSnatchMoney();
        if (dialogUtil.isShow()) {
            dialogUtil.stopAnim();
            // Shows the won amount, "0" when missing, and leaves the dialog open with it.
            dialogUtil.setMd(StringUtil.orEmptyHolder(snatchMoney, "0"));
        }
        // A reply carrying data ends polling.
        shutdownSnatch();
    }

    /**
     * Stops polling first, then halts the animation and closes the dialog if it is showing.
     */
    private void cancelRedpackDialog() {
        shutdownSnatch();
        if (dialogUtil.isShow()) {
            dialogUtil.stopAnim();
            dialogUtil.cancel();
        }
    }

    private void shutdownSnatch() {
        if (scheduledSnatchService != null && !scheduledSnatchService.isShutdown()) {
            // shutdownNow also interrupts a poll that is in progress.
            scheduledSnatchService.shutdownNow();
            scheduledSnatchService = null;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        if (nyRedpackBean == null) {
            ToastUtils.showShort("红包活动未开始");
            return;
        }
        String start = nyRedpackBean.getActivityStartDate();//红包开始时间
        String end = nyRedpackBean.getActivityEndDate();//红包结束时间
        if (TextUtils.isEmpty(start) || TextUtils.isEmpty(end)) {
            ToastUtils.showShort("红包活动未开始");
            return;
        }
        long startTime = TimeUtil.parseTime(start);
        long endTime = TimeUtil.parseTime(end);
        long currentTime = Calendar.getInstance().getTimeInMillis();
        if (currentTime >= startTime && currentTime <= endTime) {
            if (num <= 0) {
                ToastUtils.showShort("剩余可抢次数为0");
                return;
            }
        } else {
            ToastUtils.showShort("红包活动未开始");
            return;
        }
        // A new helper per click; the field points to the latest one, which onSnatchResult and
        // cancelRedpackDialog act on.
        dialogUtil = new RedPacketDialogUtil();
        dialogUtil.openRedPacketDialog(this, nyCoverAdapter.getItem(position).getRedPacketImg(), new RedPacketDialogUtil.OnRedpackListener() {
            @Override
            public void onOpen() {
                // Sends the grab request with the activity id first; its key comes back through
                // onSnatchKey.
                presenter.snatch(nyRedpackBean.getRedPacketActivityId(), Session.INSTANCE.getLoginResult().memberId);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Timers and polling stop here only when finishing. A stop without finishing leaves them
        // running until the activity is destroyed.
        if (isFinishing()) {
            shutDown();
        }
    }

    @Override
    protected void onDestroy() {
        // Repeating shutDown after onStop is harmless: the scheduler is checked before shutdown,
        // and cancelling a cancelled timer does nothing.
        shutDown();
        super.onDestroy();
    }

    /**
     * Stops every source of repeated work: the result poll, the three CountDownTimers and all
     * pending handler posts.
     */
    private void shutDown() {
        shutdownSnatch();
        if (serviceTimer != null) {
            serviceTimer.cancel();
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (redpackStatusTimer != null) {
            redpackStatusTimer.cancel();
        }
        handler.removeCallbacksAndMessages(null);
    }

    private ImageView ivRedpack5;
    private UIShapeTextView tvRedpack5;
    private ImageView ivRedpackStatus;
    private TextView tvNum;
    private RecyclerView recyclerView;
    private LinearLayout layoutRefresh;
    private View mIvBack;
    private View mTvRefresh;
    private View mTvRank;

    @Override
    public void bindView(View view) {
        ivRedpack5 = view.findViewById(R.id.iv_redpack_5);
        tvRedpack5 = view.findViewById(R.id.tv_redpack5);
        ivRedpackStatus = view.findViewById(R.id.iv_redpack_status);
        tvNum = view.findViewById(R.id.tv_num);
        recyclerView = view.findViewById(R.id.rv);
        // Same id as mTvRefresh below: both fields point at one view, this one used for visibility
        // and the other for clicks.
        layoutRefresh = view.findViewById(R.id.tv_refresh);
        mIvBack = view.findViewById(R.id.iv_back);
        mTvRefresh = view.findViewById(R.id.tv_refresh);
        mTvRank = view.findViewById(R.id.tv_rank);
        // All three buttons go through refreshCover, so they share its multi-click guard.
        mIvBack.setOnClickListener(v -> refreshCover(v));
        mTvRefresh.setOnClickListener(v -> refreshCover(v));
        mTvRank.setOnClickListener(v -> refreshCover(v));
    }
}
