/*
 * Drives a floating red-packet entry for a live room, plus two dialogs, one for waiting and one
 * for the result. show() binds the first packet of a LiveRedPacketInfoEntity to the entry and the
 * wait dialog. If the claim time is still ahead, it also runs a TimeView countdown that starts
 * five minutes before that time, and the open button appears when the countdown ends. Tapping the
 * entry copies the current packet into cacheEntity/cacheItem and opens the wait dialog. The open
 * button then sends a snatch request through LiveRoomModel, and openRedPacket fills the result
 * dialog and hides the entry. The host is told through OnSnatchRedPacketListener when a close
 * button is pressed or when a tap is refused because the login result's isReal() is not 1.
 */
package com.veltaza.module_live.mvp.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.library.net.callback.HttpEmptyCallBack;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.ui.progressbar.CircleProgressBar;
import com.veltaza.library.ui.refresh.RefreshRecyclerView;
import com.veltaza.library.ui.viewgroup.TimeView;
import com.veltaza.library.util.GlideUtils;
import com.veltaza.library.util.NetUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtils;
import com.veltaza.torrelia.aliyun_player.common.utils.FastClickUtil;
import com.veltaza.module_common.dialog.TipsDialog;
import com.veltaza.module_common.dialog.UILoadingDialog;
import com.veltaza.module_common.ui.mvp.modle.RedPacketDetailResult;
import com.veltaza.module_common.ui.mvp.modle.RedPacketInfo;
import com.veltaza.module_common.ui.mvp.modle.Snatch;
import com.veltaza.module_common.ui.mvp.presenter.RPVHPresenter;
import com.veltaza.module_common.utils.Rotate3dAnimation;
import com.veltaza.module_common.widget.ClickUtils;
import com.veltaza.module_live.R;
import com.veltaza.module_live.eventbus.FollowEvent;
import com.veltaza.module_live.mvp.adapter.LiveRedPacketAdapter;
import com.veltaza.module_live.mvp.entity.LiveRedPacketEntity;
import com.veltaza.module_live.mvp.entity.LiveRedPacketInfoEntity;
import com.veltaza.module_live.mvp.model.LiveRoomModel;
import com.therouter.TheRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class LiveFloatRedPacketView extends RelativeLayout {
    private static final int MAX_COUNT = 5;
    private Context context;
    private LayoutInflater inflater;
    private LiveRoomModel liveRoomModel;
    private LiveRedPacketAdapter adapter;

    View ll_red_packet_time;
    CircleProgressBar circle_progress_bar;
    TimeView red_packet_time_view;
    TextView tv_red_packet_receive, tv_red_packet_num;
    ImageView iv_header, iv_care;
    TextView tv_red_packet_wait_title, tv_red_packet_wait_time, tv_red_packet_desc;
    View fl_red_packet_time;

    View rl_container;//结果领取成功容器
    TextView tv_red_packet_title, tv_red_packet_faild_desc, tv_red_packet_success_desc, tv_red_packet_number, tv_unit, tv_red_packet_detail;
    View rl_red_packet_number;

    ImageView iv_anim;
    View rl_anim;
    View iv_red_packet_open;

    View rl_list;
    RefreshRecyclerView recycler_view;

    View fl_float_red_packet;
    UIDialog mRedPacketDialog;
    ImageView iv_red_packet_wait_close, iv_red_packet_result_close;
    UIDialog mRedPacketResultDialog;

    private int count = 0;
    /**
     * Read by both flip-animation end handlers. While it is true, the ping-pong loop stops after
     * the current half-turn. show() resets it to false, and a failed snatch sets it to true.
     */
    private boolean isStopAnim = false;
    private boolean isStopSnatch = false;

    /**
     * Page index for the record list, starting at 1. refresh sets it back to 1, loadMore adds one,
     * and the offline branch of the list callback takes one back off so the same page is asked for
     * again.
     */
    private int pageNum = 1;
    private int pageSize = 20;
    /**
     * The latest packet group and its first packet, replaced on every show() that gets a non-empty
     * list.
     */
    private LiveRedPacketInfoEntity entity;
    private LiveRedPacketEntity item;
    private OnTimeListener mListener;
    private OnTimeViewCallback callback;
    private Rotate3dAnimation mRightToLeftAnim, mLeftToRightAnim;
    private OnSnatchRedPacketListener onSnatchRedPacketListener;
    /**
     * Copies of entity and item taken when the floating entry is tapped. The snatch, follow,
     * record-list and detail requests all read these copies, so that tap must happen before any of
     * those requests run.
     */
    private LiveRedPacketInfoEntity cacheEntity;
    private LiveRedPacketEntity cacheItem;
    /**
     * Backing list passed to the adapter. It is only cleared and appended to in place, never
     * reassigned, and each change is followed by notifyDataSetChanged.
     */
    private List<RedPacketInfo> list = new ArrayList<>();
    /**
     * The last successful snatch result, passed on to the detail screen. It stays null until a
     * snatch succeeds.
     */
    private Snatch redInfo;
    private boolean isLive;//是不是直播中的红包
    private UILoadingDialog mLoadDialog;
    private boolean hasClickOpen=false;

    public LiveFloatRedPacketView(Context context) {
        super(context);
        initUI(context);
    }

    public LiveFloatRedPacketView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initUI(context);
    }

    public LiveFloatRedPacketView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initUI(context);
    }

    public LiveFloatRedPacketView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initUI(context);
    }

    private void initUI(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        // The layout is inflated with no parent and then added as this view's only child, so all
        // floating-entry ids are found through this view's findViewById.
        View view = inflater.inflate(R.layout.view_live_float_red_packet, null);
        addView(view);
        liveRoomModel = new LiveRoomModel();

        // Edit-mode previews stop here, once the layout has been added and the model created, so
        // no dialogs, timer views or listeners are built in the layout editor.
        if (isInEditMode()) {
            return;
        }
        mLoadDialog = new UILoadingDialog(context);

        fl_float_red_packet = findViewById(R.id.fl_float_red_packet);
        red_packet_time_view = (TimeView) findViewById(R.id.red_packet_time_view);
        ll_red_packet_time = findViewById(R.id.ll_red_packet_time);
        tv_red_packet_receive = (TextView) findViewById(R.id.tv_red_packet_receive);
        tv_red_packet_num = (TextView) findViewById(R.id.tv_red_packet_num);
        //这里实例化 TimeView 回调函数 防止每次开始计时都会实例化一个新的函数

        callback = new OnTimeViewCallback();
        mListener = new OnTimeListener();

        View dialogWaitView = LayoutInflater.from(context).inflate(R.layout.dialog_live_red_packet_wait, null);
        // Each dialog is built once and reused for every packet: full screen width, centred, and
        // not closed by touching outside. Because of that, it can only be closed through its close
        // button or code.
        mRedPacketDialog = new UIDialog.Builder(context)
                .setContentView(dialogWaitView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.CENTER)
                .build();
        mRedPacketDialog.setCanceledOnTouchOutside(false);
        iv_header = (ImageView) dialogWaitView.findViewById(R.id.iv_header);
        iv_care = (ImageView) dialogWaitView.findViewById(R.id.iv_care);
        tv_red_packet_wait_title = (TextView) dialogWaitView.findViewById(R.id.tv_red_packet_wait_title);
        circle_progress_bar = (CircleProgressBar) dialogWaitView.findViewById(R.id.circle_progress_bar);
        fl_red_packet_time = dialogWaitView.findViewById(R.id.fl_red_packet_time);
        tv_red_packet_wait_time = (TextView) dialogWaitView.findViewById(R.id.tv_red_packet_wait_time);

        iv_red_packet_open = dialogWaitView.findViewById(R.id.iv_red_packet_open);
        tv_red_packet_desc = (TextView) dialogWaitView.findViewById(R.id.tv_red_packet_desc);
        iv_red_packet_wait_close = (ImageView) dialogWaitView.findViewById(R.id.iv_red_packet_wait_close);

        View dialogResultView = LayoutInflater.from(context).inflate(R.layout.dialog_live_red_packet_result, null);
        mRedPacketResultDialog = new UIDialog.Builder(context)
                .setContentView(dialogResultView)
                .setWidth(ScreenUtils.getScreenWidth())
                .setGravity(Gravity.CENTER)
                .build();
        mRedPacketResultDialog.setCanceledOnTouchOutside(false);
        iv_anim = (ImageView) dialogResultView.findViewById(R.id.iv_anim);
        rl_anim = dialogResultView.findViewById(R.id.rl_anim);

        rl_container = dialogResultView.findViewById(R.id.rl_container);

        tv_red_packet_title = (TextView) dialogResultView.findViewById(R.id.tv_red_packet_title);
        tv_red_packet_success_desc = (TextView) dialogResultView.findViewById(R.id.tv_red_packet_success_desc);
        tv_red_packet_faild_desc = (TextView) dialogResultView.findViewById(R.id.tv_red_packet_faild_desc);
        rl_red_packet_number = dialogResultView.findViewById(R.id.rl_red_packet_number);
        tv_red_packet_number = (TextView) dialogResultView.findViewById(R.id.tv_red_packet_number);
        tv_unit = (TextView) dialogResultView.findViewById(R.id.tv_unit);
        tv_red_packet_detail = (TextView) dialogResultView.findViewById(R.id.tv_red_packet_detail);

        rl_list = dialogResultView.findViewById(R.id.rl_list);
        recycler_view = (RefreshRecyclerView) dialogResultView.findViewById(R.id.recycler_view);
        iv_red_packet_result_close = (ImageView) dialogResultView.findViewById(R.id.iv_red_packet_result_close);

        // Starts the record list empty before the adapter and the load-more listener are attached.
        list.clear();
        LinearLayoutManager manager = new LinearLayoutManager(context);
        recycler_view.setLayoutManager(manager);
        adapter = new LiveRedPacketAdapter(context, list);
        recycler_view.setAdapter(adapter);

        // Scrolling to the end of the list asks for the next page through loadMore, which does
        // nothing when the recycler reports no further page.
        recycler_view.setOnLoadMoreListener(new RefreshRecyclerView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                loadMore();
            }
        });

        adapter.notifyDataSetChanged();

        // Every clickable view gets its own OnViewClickListener instance. These instances hold no
        // state and tell clicks apart by view id.
        fl_float_red_packet.setOnClickListener(new OnViewClickListener());
        iv_red_packet_open.setOnClickListener(new OnViewClickListener());
        iv_red_packet_wait_close.setOnClickListener(new OnViewClickListener());
        iv_red_packet_result_close.setOnClickListener(new OnViewClickListener());
        tv_red_packet_detail.setOnClickListener(new OnViewClickListener());
        // The view starts hidden and only becomes visible through show().
        hide();
    }

    //显示红包
    public void show(LiveRedPacketInfoEntity entity) {
        // A null group or an empty list returns before anything changes, so the packet bound
        // earlier, if there was one, stays in place.
        if (entity == null || entity.getList() == null || entity.getList().isEmpty()) {
            return;
        }
        // Resets the snatch counter and re-arms the flip animation for the new packet.
        count = 0;
        isStopAnim = false;
        setVisibility(VISIBLE);
        Log.i("csz", "show    setVisibility");

        this.entity = entity;
        //取第一个红包
        this.item = entity.getList().get(0);
        // Shows how many packets the group holds, passing 99 as the limit to
        // StringUtils.getMaxNumStr.
        tv_red_packet_num.setText(StringUtils.getMaxNumStr(entity.getList() == null ? "0" : String.valueOf(entity.getList().size()), 99));
        if (Session.INSTANCE.getLoginResult().memberId.equals(item.getFromMemberId())) {
            iv_care.setVisibility(INVISIBLE);//不是自己才显示
        } else {
            iv_care.setVisibility(VISIBLE);
        }
        GlideUtils.loadImage(item.getFromMemberAvatar(), iv_header, R.mipmap.icon_app_logo);

        // The follow icon shows the sender's current follow flag from the packet. setFollow later
        // switches it to the followed icon.
        if (item.isFollow()) {
            iv_care.setImageResource(R.mipmap.icon_live_cared);
        } else {
            iv_care.setImageResource(R.mipmap.icon_live_add_care);
        }
        tv_red_packet_wait_title.setText("来自" + item.getFromMemberNickName() + "的红包");

        if (!TextUtils.isEmpty(item.getRedEnvelopeContent())) {
            tv_red_packet_desc.setText(item.getRedEnvelopeContent());
        } else {
            tv_red_packet_desc.setText("恭喜发财，大吉大利");
        }

        Log.i("csz", "ClaimTime   " + item.getClaimTime() + "    current :" + System.currentTimeMillis());
        // Countdown case: if claimTime is T and T is still ahead, the ring runs from T minus
        // 300000 ms to T, and the open button stays hidden until the timer reports the end.
        long current = System.currentTimeMillis();//当前
        if (item.getClaimTime() > current) {
            long startTime = item.getClaimTime() - 5 * 60 * 1000;
            long endTime = item.getClaimTime();
            long nowTime = current;
            ll_red_packet_time.setVisibility(VISIBLE);
            tv_red_packet_receive.setVisibility(GONE);
            fl_red_packet_time.setVisibility(VISIBLE);
            iv_red_packet_open.setVisibility(GONE);
            if (nowTime < endTime) {
                // The same listener and callback instances are passed on every show(), so each
                // restart reuses them.
                red_packet_time_view.setTime(startTime, endTime, nowTime);
                red_packet_time_view.setOnTimeListener(mListener);
                red_packet_time_view.setOnTimeCallback(callback);
                red_packet_time_view.start();
            } else {
                ll_red_packet_time.setVisibility(GONE);
                tv_red_packet_receive.setVisibility(VISIBLE);
                fl_red_packet_time.setVisibility(INVISIBLE);
                iv_red_packet_open.setVisibility(VISIBLE);
            }
        } else {
            // A claim time that is now or already past shows the open button at once and stops any
            // countdown still running from an earlier packet.
            ll_red_packet_time.setVisibility(GONE);
            tv_red_packet_receive.setVisibility(VISIBLE);
            fl_red_packet_time.setVisibility(INVISIBLE);
            iv_red_packet_open.setVisibility(VISIBLE);
            red_packet_time_view.stopTime();
        }
        // The header and follow button are rebound on every show(). Both lead to setFollow.
        iv_header.setOnClickListener(new OnViewClickListener());
        iv_care.setOnClickListener(new OnViewClickListener());
    }

    public void hide() {
        setVisibility(View.GONE);
    }


    /**
     * Runs two one-second linear animations together. rl_anim slides up from 100dp below into its
     * place, while iv_anim grows on both axes from half size to full size.
     */
    private void startAnim() {
        int start = ScreenUtils.dip2px(100);
        int end = ScreenUtils.dip2px(0f);
        ObjectAnimator objectAnimator = new ObjectAnimator();
        objectAnimator = ObjectAnimator.ofFloat(rl_anim, "translationY", start, end);
        objectAnimator.setDuration(1000);
        objectAnimator.setInterpolator(new LinearInterpolator());
        objectAnimator.start();

        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator oa = new ObjectAnimator();
        oa = ObjectAnimator.ofFloat(iv_anim, "scaleX", 0.5f, 1f);
        ObjectAnimator oa_alpha = new ObjectAnimator();
        oa_alpha = ObjectAnimator.ofFloat(iv_anim, "scaleY", 0.5f, 1);
        animatorSet.play(oa).with(oa_alpha);
        animatorSet.setDuration(1000);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.start();
    }


    /**
     * Restarts the record list at page 1 and clears the recycler's paging state before asking for
     * the first page (request type 0).
     */
    private void refresh() {
        pageNum = 1;
        if (recycler_view != null) {
            recycler_view.reset();
            queryRedPacketRecordList(0);
        }
    }

    /**
     * Asks for the next page only while the recycler reports another one. pageNum is increased
     * before the request, and the offline branch of the callback takes it back.
     */
    private void loadMore() {
        if (recycler_view != null && recycler_view.hasNext()) {
            pageNum++;
            queryRedPacketRecordList(1);
        }
    }

    /**
     * requestType 0 replaces the list and 1 appends to it. The body carries cacheItem's packet id,
     * pageNum and pageSize, so cacheItem must be set.
     */
    private void queryRedPacketRecordList(int requestType) {
        JSONObject obj = new JSONObject();
        obj.put("redEnvelopeId", cacheItem.getRedEnvelopeId());
        obj.put("pageNum", pageNum);
        obj.put("pageSize", pageSize);
        Log.i("csz", "queryLiveRedpackInfo  :" + JSON.toJSONString(obj));
        liveRoomModel.queryRedPacketRecordList(JSON.toJSONString(obj), null, new HttpCallBack<List<RedPacketInfo>>() {

            @Override
            public void success(String code, String msg, List<RedPacketInfo> entity) {
                onQueryRedPacketRecordListCallback(HttpStatus.SUCCESS, requestType, code, msg, entity);
            }

            @Override
            public void error(String code, String msg) {
                onQueryRedPacketRecordListCallback(HttpStatus.ERROR, requestType, code, msg, null);
            }

            @Override
            public void complete(String code, String msg, List<RedPacketInfo> entity) {
                onQueryRedPacketRecordListCallback(HttpStatus.COMPLETE, requestType, code, msg, entity);
            }
        });
    }

    /**
     * The work is split across two statuses. SUCCESS changes the data: a refresh clears the list
     * first, and non-empty pages are appended. COMPLETE settles the paging state and refreshes the
     * adapter.
     */
    private void onQueryRedPacketRecordListCallback(HttpStatus status, int requestType, String code, String message, List<RedPacketInfo> entity) {
        if (status == HttpStatus.SUCCESS) {
            if (requestType == 0) {
                list.clear();
                adapter.notifyDataSetChanged();
            }
            if (entity != null && !entity.isEmpty()) {
                list.addAll(entity);
            }
        } else if (status == HttpStatus.COMPLETE) {
            // A full page means more may follow. With pageSize 20, a page of 20 calls
            // completeLoad(true), while a page of 7, an empty page or a null page goes to the
            // branch below.
            if (entity != null && !entity.isEmpty() && entity.size() >= pageSize) {
                recycler_view.completeLoad(true);
            } else {
                // When offline, a load-more rolls pageNum back so the next load-more asks for the
                // same page again. Error responses reach this branch too, because COMPLETE is given
                // a null list after an error.
                if (!NetUtils.isConnected(context)) {
                    if (requestType == 1) {
                        pageNum--;
                    }
                    recycler_view.setStatus(RefreshRecyclerView.Status.STATUS_LOAD_FAILD);
                } else {
                    recycler_view.completeLoad(false);
                }
            }
            // Refreshes the adapter only on COMPLETE, so rows added on SUCCESS appear once the
            // request finishes.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Turns the timer tick into a ring percentage and a label. For example, start 0, now 120000
     * and end 300000 give 120000 / 300000 × 100, which is 40.
     */
    private class OnTimeViewCallback implements TimeView.OnTimeViewCallback {
        @Override
        public void callback(long startTime, long curentTime, long endTime, String day, String hours, String minute, String second) {
            long current = curentTime - startTime;
            long total = endTime - startTime;
            int progress = (int) ((current * 1.0f) / (total * 1.0f) * 100);
            LogUtils.i("MY-LIVE", "进度->" + progress);
            // A two-digit minute with any non-zero digit shows minutes and seconds, so "03" shows
            // "03分…秒后". "00", or a minute string shorter than two characters, shows seconds only.
            if (minute.length() >= 2) {
                if (Integer.parseInt(minute.substring(0, 1)) > 0 || Integer.parseInt(minute.substring(1, 2)) > 0) {
                    tv_red_packet_wait_time.setText(minute + "分" + second + "秒后\n可抢");
                } else {
                    tv_red_packet_wait_time.setText(second + "秒后\n可抢");

                }
            } else {
                tv_red_packet_wait_time.setText(second + "秒后\n可抢");

            }
            circle_progress_bar.setCurrent(progress);
        }
    }

    /**
     * When the timer reports type 2, this swaps the countdown ring and timer for the "receive"
     * label and the open button, the same visible state show() sets when the claim time has
     * already passed.
     */
    private class OnTimeListener implements TimeView.OnTimeListener {
        @Override
        public void onTimeChange(int type) {
            if (type == 2) {
                //时间到了回调
                fl_red_packet_time.setVisibility(INVISIBLE);
                ll_red_packet_time.setVisibility(GONE);
                tv_red_packet_receive.setVisibility(VISIBLE);
                iv_red_packet_open.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Handles every button in the entry and in both dialogs. Each click is first gated by
     * ClickUtils.clickEnable and then dispatched by view id.
     */
    private class OnViewClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            if (!ClickUtils.clickEnable()) {
                return;
            }
            if (v.getId() == R.id.fl_float_red_packet) {
                // A tap on the entry only opens the wait dialog when the login result's isReal()
                // is 1. In any other case, the host's goReal() is called if a listener is set, and
                // nothing opens.
                if (Session.INSTANCE.getLoginResult().isReal() != 1) {
                    if (onSnatchRedPacketListener != null) {
                        onSnatchRedPacketListener.goReal();
                    }
                    return;
                }
                // Copies the packet that is current at tap time, so later calls to show() do not
                // change which packet the open dialog works on.
                cacheEntity = entity;
                cacheItem = item;
                mRedPacketDialog.show();
            } else if (v.getId() == R.id.iv_red_packet_open) {
                // A second, faster click check is applied here. The button is then disabled until
                // the snatch responds, so only one snatch request is in flight; openRedPacket and
                // onError both turn it back on.
                if (FastClickUtil.isFastClick()) return;
                if (item != null) {
                    iv_red_packet_open.setEnabled(false);
                    count = 0;
                    snatchRedPacket(cacheItem.getRedEnvelopeId());
                }
            } else if (v.getId() == R.id.iv_red_packet_wait_close) {
                // Closing the wait dialog also re-enables the open button, so the next time the
                // dialog opens the button can be pressed.
                if (mRedPacketDialog != null) {
                    isStopSnatch = true;
                    mRedPacketDialog.cancel();
                    iv_red_packet_open.setEnabled(true);
                }
                if (onSnatchRedPacketListener != null) {
                    onSnatchRedPacketListener.onFinish();
                }
            } else if (v.getId() == R.id.iv_red_packet_result_close) {
                if (mRedPacketResultDialog != null) {
                    // The result close button works in two steps. If the record list is showing,
                    // it first goes back to the result container. Otherwise it empties the list
                    // and closes the dialog. onFinish is called at both steps.
                    if (rl_list.getVisibility() == VISIBLE) {
                        rl_list.setVisibility(GONE);
                        rl_container.setVisibility(VISIBLE);
                    } else {
                        if (list != null && adapter != null) {
                            list.clear();
                            adapter.notifyDataSetChanged();
                        }
                        mRedPacketResultDialog.cancel();
                    }
                }
                if (onSnatchRedPacketListener != null) {
                    onSnatchRedPacketListener.onFinish();
                }
            } else if (v.getId() == R.id.iv_header || v.getId() == R.id.iv_care) {
                if (item == null) return;
                setFollow();
            } else if (v.getId() == R.id.tv_red_packet_detail) {
                // During a live broadcast, going to the detail screen first needs confirmation.
                // Only the right-hand button (left == false) goes on, and this path requires
                // context to be a FragmentActivity.
                if (isLive) {
                    TipsDialog.showAllowingStateLoss(
                            "跳转至其它页面会造成直播断播，观众将看不到您哦，确定跳转吗？",
                            "取消",
                            "确定",
                            (dialog, left) -> {
                                if (!left) {
                                    goRedPacketDetail();
                                }
                            },
                            ((FragmentActivity) context).getSupportFragmentManager()
                    );
                } else {
                    goRedPacketDetail();
                }

            }
        }

    }

    /**
     * First half of a ping-pong flip: a 0° to 180° rotation over one second that keeps its end
     * state. When it ends, it starts the reverse half unless isStopAnim has been set, so the two
     * methods loop each other.
     */
    private void startLeftToRightAnim() {
        int centerX = iv_red_packet_open.getMeasuredWidth();
        int centerY = iv_red_packet_open.getMeasuredHeight();
        // The pivot is half the button's measured size. For example, a 200×120 px button pivots at
        // (100, 60), and a button that has not been measured yet pivots at (0, 0).
        mLeftToRightAnim = new Rotate3dAnimation(context, 0f, 180f, centerX / 2, centerY / 2, 0f, true);
        mLeftToRightAnim.setFillAfter(true);
        mLeftToRightAnim.setDuration(1000);
        mLeftToRightAnim.setInterpolator(new LinearInterpolator());
        mLeftToRightAnim.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isStopAnim) {
                    startRightToLeftAnim();
                }
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        iv_red_packet_open.startAnimation(mLeftToRightAnim);
    }

    public void setOnSnatchRedPacketListener(OnSnatchRedPacketListener onSnatchRedPacketListener) {
        this.onSnatchRedPacketListener = onSnatchRedPacketListener;
    }

    /**
     * Host callbacks. onFinish follows either dialog's close button, and goReal follows a tap on
     * the entry that is refused because isReal() is not 1.
     */
    public interface OnSnatchRedPacketListener {
        void onFinish();

        void goReal();
    }

    public void startRightToLeftAnim() {
        int centerX = iv_red_packet_open.getMeasuredWidth();
        int centerY = iv_red_packet_open.getMeasuredHeight();
        // Reverse half: 180° back to 0°, started 200 ms after it is scheduled. When it ends, it
        // restarts the first half unless isStopAnim is true.
        mRightToLeftAnim = new Rotate3dAnimation(context, 180f, 0f, centerX / 2, centerY / 2, 0f, true);
        mRightToLeftAnim.setStartOffset(200);//执行前的等待时间
        mRightToLeftAnim.setDuration(1000);
        mRightToLeftAnim.setInterpolator(new LinearInterpolator());
        mRightToLeftAnim.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                if (!isStopAnim) {
                    startLeftToRightAnim();
                }
            }
        });
        iv_red_packet_open.startAnimation(mRightToLeftAnim);
    }

    /**
     * Closes both dialogs without touching the floating entry or the record list.
     */
    public void closeRedPacket() {
        if (mRedPacketDialog != null) {
            mRedPacketDialog.cancel();
        }
        if (mRedPacketResultDialog != null) {
            mRedPacketResultDialog.cancel();
        }
    }

    /**
     * Turns a snatch outcome into the result dialog. A non-null Snatch shows the success layout
     * with its amount, and null shows the failure layout. The wait dialog is closed first, the
     * open button is re-enabled, and the floating entry is hidden afterwards.
     */
    private void openRedPacket(Snatch entity) {
        hasClickOpen=true;
        iv_red_packet_open.setEnabled(true);
        if (mRedPacketDialog != null) {
            mRedPacketDialog.cancel();
        }
        if (entity  != null) {
            // Keeps the successful result so goRedPacketDetail can pass it to the detail screen.
            this.redInfo = entity;
            tv_red_packet_title.setText("恭喜您");
            tv_red_packet_success_desc.setVisibility(VISIBLE);
            tv_red_packet_faild_desc.setVisibility(GONE);
            rl_red_packet_number.setVisibility(VISIBLE);
            tv_red_packet_number.setText(String.valueOf(entity.getAmount()));
            tv_unit.setText("秒豆");
        } else {
            tv_red_packet_title.setText("很抱歉");
            tv_red_packet_success_desc.setVisibility(GONE);
            tv_red_packet_faild_desc.setVisibility(VISIBLE);
            rl_red_packet_number.setVisibility(GONE);
        }
        mRedPacketResultDialog.show();
        // The entrance animation runs after the dialog is shown, so its views are part of the
        // showing dialog when it starts.
        startAnim();
        hide();
    }

    /**
     * Follows the sender of cacheItem. The body always sends isFollow as "1", and adds roomId only
     * when cacheEntity has a non-empty one. Errors and completion are ignored.
     */
    private void setFollow() {
        Map<String, String> params = new HashMap<>();
        params.put("memberId", cacheItem.getFromMemberId());
        params.put("isFollow", "1");
        if (!TextUtils.isEmpty(cacheEntity.getRoomId())) {
            params.put("roomId", cacheEntity.getRoomId());
        }
        liveRoomModel.setFollow(params, null, new HttpEmptyCallBack() {
            @Override
            public void success(String code, String message, Object entity) {
                // Only response code "1" updates local state. Any other code leaves the follow
                // flags and icon as they were.
                if ("1".equals(code)) {
                    if (cacheItem != null) {
                        cacheItem.setFollow(true);
                    }
                    // The entry's icon and flag change only if the packet shown now is from the
                    // same sender, because show() may have moved on to another packet since the
                    // dialog opened.
                    if (item != null && TextUtils.equals(item.getFromMemberId(), cacheItem.getFromMemberId())) {
                        item.setFollow(true);
                        if (iv_care != null) {
                            iv_care.setImageResource(R.mipmap.icon_live_cared);
                        }
                    }
                    // Sends the sender id and its new follow state on the default EventBus.
                    EventBus.getDefault().post(new FollowEvent(cacheItem.getFromMemberId(), true));
                }
            }

            @Override
            public void error(String code, String message) {

            }

            @Override
            public void complete(String code, String message, Object entity) {

            }
        });
    }

    //抢红包
    private void snatchRedPacket(String redPackId) {
        // Sends the packet id with type "L". Success goes to openRedPacket, which shows the
        // result.
        JSONObject obj = new JSONObject();
        obj.put("redEnvelopeId", redPackId);
        obj.put("type", "L");
        Log.i("csz", "snatchLiveRedpack  " + JSON.toJSONString(obj));
        liveRoomModel.snatchRedPacket(JSON.toJSONString(obj), null, new CallbackAdapter<Snatch>() {
            @Override
            public void onSuccess(Snatch info) {
                openRedPacket(info);
            }

            @Override
            public void onError(String token, int code, String msg) {
                ToastUtils.showShort(msg);
                // Besides the toast, error code 7303 also shows the failure result. All other
                // errors only show the toast and stay on the wait dialog.
                if (code == 7303) {
                    openRedPacket(null);
                }
                // Setting isStopAnim before clearing and cancelling keeps the end handlers from
                // starting the other half of the flip again, and the button is then re-enabled for
                // another try.
                if (iv_red_packet_open != null) {
                    isStopAnim = true;
                    iv_red_packet_open.clearAnimation();
                }
                if (mLeftToRightAnim != null) {
                    mLeftToRightAnim.cancel();
                }
                if (mRightToLeftAnim != null) {
                    mRightToLeftAnim.cancel();
                }
                iv_red_packet_open.setEnabled(true);
            }
        });


    }

    /**
     * Loads the packet's detail for cacheItem through RPVHPresenter. On success it routes to the
     * record screen with that detail and redInfo. A failed load shows a toast, and a routing
     * exception is caught and logged.
     */
    private void goRedPacketDetail() {

        Map<String, Object> params = new HashMap<>();
        params.put("redEnvelopeId", cacheItem.getRedEnvelopeId());
        RPVHPresenter presenter = new RPVHPresenter();
        presenter.getRedPacketInfo(params, new RPVHPresenter.RedPacketViewHolderCallback() {
            @Override
            public void getRedPacketInfoSuccess(RedPacketDetailResult redPacketInfoFriend) {
                Log.i("csz", "redPacketInfoFriend  " + redPacketInfoFriend);
                final String ROUTE_P2PREDPACKETRECORDACTIVITY = "/module_im/P2PRedPacketRecordActivity";
                try {
                    TheRouter.build(ROUTE_P2PREDPACKETRECORDACTIVITY)
                            .withSerializable("redPacketInfoFriend", redPacketInfoFriend)
                            .withSerializable("redinfo", redInfo)
                            .navigation();
                } catch (Exception e) {
                    Log.d("", "打开失败");
                }
            }

            @Override
            public void getRedPacketInfoFail(String msg) {
                ToastUtils.showShort("红包领取失败");
                Log.i("csz", "getRedPacketInfoFail  ");
            }
        });
    }
    /**
     * Set by the host. When true, the detail link asks for confirmation before leaving the page.
     */
    public void setIsLive(boolean live) {
        isLive = live;
    }

}
