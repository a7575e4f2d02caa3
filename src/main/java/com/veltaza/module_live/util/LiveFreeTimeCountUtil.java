/*
 * Counts a viewer's free trial time in a paid live room and reports it to the server. A background
 * HandlerThread runs a once-per-second tick (ChildCallback) that increments countTime, posts a
 * report through setPayRoomTryTime every disTime ticks, and calls setTime to work out the
 * remaining seconds and publish them as a PayTimeEvent on EventBus. The flow starts in setData,
 * either called directly or after getMemberPayRoomParam fetches the pay bean. The first report's
 * reply, which arrives while countTime is still zero, calls start to seed remoteTime and begin
 * ticking. onStop and onResume pause and restart the ticks, and onDestory and realeas drop the
 * handler; all of this state lives in the one instance returned by getInstance.
 */
package com.veltaza.module_live.util;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.google.gson.Gson;
import com.veltaza.library.common.Session;
import com.veltaza.library.net.HttpHelper;
import com.veltaza.library.net.callback.HttpCallBack;
import com.veltaza.module_common.network.api.TorreLiaApi;
import com.veltaza.module_common.ui.mvp.modle.LivePayBean;
import com.veltaza.module_common.ui.mvp.modle.LivePayTime;
import com.veltaza.module_common.ui.mvp.modle.PayRoomConfigBean;
import com.veltaza.module_common.ui.mvp.modle.RoomNewInfoBean;
import com.veltaza.module_common.utils.SharedPreferencesUtil;
import com.veltaza.module_common.view.subview.InputPayPasswordActivity;
import com.veltaza.module_live.eventbus.PayTimeEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/*
 * 直播付费房间免费试看的计时
 * 每隔 disTime 秒调用一次后台接口上报试看时长
 * 启动一个handler 每隔一秒更新内部计数 并通过EventBus发送剩余时间
 * */
public class LiveFreeTimeCountUtil {

    /**
     * volatile so the double-checked locking in getInstance never hands another thread a partly
     * built instance.
     */
    private static volatile LiveFreeTimeCountUtil ins = null;
    /**
     * Trial length in seconds; the default of 300 is replaced by trySecond from the cached
     * pay_room_config in initData.
     */
    public int totleTime = 300;
    public int countTime = 0;//秒计数器
    public int lastTime = 0;//剩余秒数
    /**
     * Seconds already used according to the server (LivePayTime.totalTime), set in start.
     */
    public int remoteTime;//调用远端返回的时长
    /**
     * Replaced by intervalSecond from the config; it is both the tick count between reports and
     * the "incr" value sent with each report.
     */
    public static int disTime = 5;//间隔多少秒调用一次接口
    /**
     * Read on the "time" thread in ChildCallback while it is set through setPlayError.
     */
    public volatile boolean isPlayError;//标志位 播放器是否正常

    private Handler handler;
    HandlerThread handlerThread;

    public LivePayBean livePayBean;
    public LivePayTime livePayTime;
    public RoomNewInfoBean roomNewInfoBean;
    /**
     * Member id captured when the handler thread was created; resert compares it with the current
     * session to detect an account switch.
     */
    public String userId = "";
    public String TAG = "LiveFreeTimeCountUtil";
    /**
     * One map shared by both requests and cleared before each one.
     */
    Map<String, String> params = new HashMap<>();


    /**
     * Calls initData so the handler thread and config exist from the first getInstance call.
     */
    private LiveFreeTimeCountUtil() {
        initData();
    }

    public static LiveFreeTimeCountUtil getInstance() {
        if (ins == null) {
            synchronized (LiveFreeTimeCountUtil.class) {
                if (ins == null) {
                    ins = new LiveFreeTimeCountUtil();
                }
            }
        }
        return ins;
    }

    public void setPlayError(boolean error) {
        this.isPlayError = error;
        LogUtils.d("isPlayError", "setPlayError isPlayError===" + getInstance().isPlayError);

    }

    /**
     * Fetches the room's pay parameters; on success setData runs with both flags false, which
     * sends a report at once.
     */
    public void getMemberPayRoomParam(RoomNewInfoBean roomInfoBean) {
        params.clear();
        params.put("roomId", roomInfoBean.getRoomId());
        HttpHelper.get(TorreLiaApi.GET_MEMBERPAYROOMPARAM, params, new HttpCallBack<LivePayBean>() {

            @Override
            public void success(String code, String resultMsg, LivePayBean livePayBean) {
                setData(livePayBean, roomInfoBean, false,false);
            }

            @Override
            public void error(String code, String resultMsg) {

            }

            @Override
            public void complete(String code, String resultMsg, LivePayBean entity) {

            }
        });
    }

    public void setCurrentRoomInfo(RoomNewInfoBean roomInfoBean) {
        LogUtils.d(TAG, "setCurrentRoomInfo= roomId=" + roomInfoBean.getRoomId());
        resert();
        this.roomNewInfoBean = roomInfoBean;
    }

    public void resert() {
        // Clears state only when userId is non-empty and differs from the logged-in member, so an
        // unchanged account keeps its countdown across rooms.
        if (!Session.INSTANCE.getLoginResult().memberId.equals(userId) && !TextUtils.isEmpty(userId)) {
            countTime = 0;
            lastTime = 0;
            livePayBean = null;
            roomNewInfoBean = null;
            if (handler != null) {
                LogUtils.d(TAG, "resert removeCallbacksAndMessages=");
                handler.removeCallbacksAndMessages(null);
            }
        }
    }


    /**
     * Three paths after cancelling pending work: fromCashe resumes a cached countdown when
     * possible, isTraceMember reports after a 5 s delay, and otherwise it reports immediately.
     * Each report path first sets countTime to 0, so the reply's success handler calls start.
     */
    public void setData(LivePayBean livePayBean, RoomNewInfoBean roomInfoBean, boolean fromCashe,boolean isTraceMember) {
        this.livePayBean = livePayBean;
        this.roomNewInfoBean = roomInfoBean;
        // Recreates the thread if onDestory had cleared it and re-reads the cached config.
        initData();

        if (handler != null) {
            LogUtils.d(TAG, "setData removeCallbacksAndMessages=");
            // Drops ticks and delayed reports left over from an earlier room so two countdowns
            // never interleave.
            handler.removeCallbacksAndMessages(null);

            if (fromCashe) {
                LogUtils.d(TAG, "fromCashe roomId=" + roomInfoBean.getRoomId());
                //还有剩余时间
                if (lastTime > 0) {
                    // Resumes only when a cached livePayTime exists and either there is no pay
                    // bean or the cached time belongs to this room; otherwise it starts a fresh
                    // report.
                    if (livePayTime != null&&(livePayBean==null||livePayTime.roomId.equals(roomInfoBean.getRoomId()))) {
                        //如果是正常的缓存
                        onResume();
                    } else {
                        countTime = 0;
                        setPayRoomTryTime(livePayBean.endTime, disTime + "", roomInfoBean.getRoomId());
                    }
                } else {
                    //并无返回值 需要重新调接口
                    countTime = 0;
                    setPayRoomTryTime(livePayBean.endTime, disTime + "", roomInfoBean.getRoomId());
                }
            } else if (isTraceMember) {
                LogUtils.d(TAG, "needDelay= roomId=" + roomInfoBean.getRoomId());
                //延迟调用接口
                 handler.postDelayed(()->{
                    countTime = 0;
                     LogUtils.d(TAG, "handler.postDelayed");
                     setPayRoomTryTime(livePayBean.endTime, disTime + "", roomInfoBean.getRoomId());
                }, 5000);//延迟5s

            } else {
                //调用
                countTime = 0;
                setPayRoomTryTime(livePayBean.endTime, disTime + "", roomInfoBean.getRoomId());
            }
        }

    }


    /**
     * Acts only for anchorType 3 when the pay bean and room ids match. The first tick is scheduled
     * after disTime milliseconds, and ChildCallback then reschedules every 1000 ms.
     */
    public void start(LivePayTime livePayTime) {

        if (livePayBean != null && roomNewInfoBean != null&&roomNewInfoBean.getAnchorType()==3) {
            if (livePayBean.roomId.equals(roomNewInfoBean.getRoomId())) {
                LogUtils.d(TAG, "----start--- roomId" + roomNewInfoBean.getRoomId());

                initData();
                this.livePayTime = livePayTime;
                remoteTime = livePayTime.totalTime;
                if (handler != null) {
                    LogUtils.d(TAG, "start removeCallbacksAndMessages");
                    handler.removeCallbacksAndMessages(null);
                    handler.sendEmptyMessageDelayed(0, disTime);
                }
            }
        }

    }

    /**
     * A null handlerThread is the only trigger, so the thread, userId and config values are set up
     * once per thread lifetime.
     */
    private void initData() {

        if (handlerThread == null) {
            userId = Session.INSTANCE.getLoginResult().memberId;
            handlerThread = new HandlerThread("time");
            handlerThread.start();
            handler = new Handler(handlerThread.getLooper(), new ChildCallback());

            //获取缓存配置好的时间和轮询时间

            String payRoomConfig = (String) SharedPreferencesUtil.getInstance().get("pay_room_config", "");
            // With no cached config, the defaults of 300 s and 5 s stay in place.
            if (!TextUtils.isEmpty(payRoomConfig)) {
                PayRoomConfigBean payRoomConfigBean = new Gson().fromJson(payRoomConfig, PayRoomConfigBean.class);
                disTime = payRoomConfigBean.getIntervalSecond();
                totleTime = payRoomConfigBean.getTrySecond();
            }
        }

    }

    /**
     * Example: totleTime 300, remoteTime 120 and countTime 7 give lastTime 173.
     */
    public void setTime() {
        //当计算出收费剩余时间的时候 继续更新ui
        if (livePayTime != null && roomNewInfoBean != null) {
            // Ignores a stored reply that belongs to a different room.
            if (!livePayTime.roomId.equals(roomNewInfoBean.getRoomId())) {
                return;
            }
            lastTime = totleTime - remoteTime - countTime;
            //倒计时停止
            if (totleTime - remoteTime - countTime <= 0) {
                LogUtils.e(TAG, "setTime removeCallbacksAndMessages111");

                handler.removeCallbacksAndMessages(null);
            }

            // Posted on every tick, so subscribers receive the remaining seconds once per second.
            EventBus.getDefault().post(new PayTimeEvent(roomNewInfoBean.getRoomId(), roomNewInfoBean.getMemberId(), roomNewInfoBean.getImage(), lastTime));

            // A payRoomIcon of 1 stops ticking after the event is posted; onResume also refuses to
            // restart unless it is 0.
            if (roomNewInfoBean.getPayRoomIcon() == 1) {
                LogUtils.d(TAG, "setTime removeCallbacksAndMessages222");
                handler.removeCallbacksAndMessages(null);
            }
        }


    }

    /**
     * Only cancels ticks; countTime and livePayTime are kept, so onResume continues from the same
     * count.
     */
    public void onStop() {

        LogUtils.d(TAG, "---onStop---");
        if (livePayBean != null && roomNewInfoBean != null&&roomNewInfoBean.getAnchorType()==3) {
            {
                LogUtils.d(TAG, "---onStop---real--- roomId" + roomNewInfoBean.getRoomId());

                if (handler != null) {
                    LogUtils.d(TAG, "onStop removeCallbacksAndMessages222");
                    handler.removeCallbacksAndMessages(null);
                }
            }
        }

    }

    /**
     * Restarts ticking one second later without resetting countTime; it requires payRoomIcon 0,
     * anchorType 3 and matching room ids.
     */
    public void onResume() {

        LogUtils.d(TAG, "---onResume---");
        if (livePayBean != null && livePayTime != null && roomNewInfoBean != null && roomNewInfoBean.getPayRoomIcon() == 0) {
            if (livePayBean != null && roomNewInfoBean.getAnchorType()==3) {
                if (livePayBean.roomId.equals(roomNewInfoBean.getRoomId())) {
                    LogUtils.d(TAG, "---onResume---real--- roomId" + roomNewInfoBean.getRoomId());

                    if (handler != null) {
                        LogUtils.d(TAG, "onResume removeCallbacksAndMessages");

                        handler.removeCallbacksAndMessages(null);
                        handler.sendEmptyMessageDelayed(0, 1000);
                    }
                }
            }
        }
    }

    public void onDestory() {
        // Skipped while InputPayPasswordActivity.isLivePayForhead is true, so counting carries on
        // during that flow.
        if (!InputPayPasswordActivity.isLivePayForhead) {
            if (handler != null) {
                //回收资源
                LogUtils.d(TAG, "onDestory removeCallbacksAndMessages");

                handler.removeCallbacksAndMessages(null);
                // With handlerThread null, the next initData call builds a new thread and handler.
                handlerThread = null;
                handler = null;
            }
        }
    }

    /**
     * Clears userId, so resert will not clear anything again until a new handler thread captures a
     * member id.
     */
    public void realeas() {
        //回收资源
        onDestory();
        userId="";
        countTime = 0;
        lastTime = 0;
        livePayBean = null;
        roomNewInfoBean = null;
        if (handler != null) {
            LogUtils.d(TAG, "resert removeCallbacksAndMessages=");
            handler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Runs on the "time" HandlerThread; each message is one tick.
     */
    class ChildCallback implements Handler.Callback {


        @Override
        public boolean handleMessage(Message msg) {

            //播放器异常不再累加时间
            if (isPlayError) {
                setTime();
                return false;
            }

            countTime++;
            LogUtils.d(TAG, "countTime=" + countTime + " roomId" + roomNewInfoBean.getRoomId());

            LogUtils.d(TAG, "ChildCallback removeCallbacksAndMessages=");

            if (handler != null) {


                // Removing first keeps exactly one pending tick.
                handler.removeCallbacksAndMessages(null);
                handler.sendEmptyMessageDelayed(0, 1000);

                // With disTime 5, reports go out at countTime 5, 10, 15 and so on, each sending
                // incr "5".
                if (countTime % disTime == 0) {
                    LogUtils.d(TAG, "间隔5s请求一次" + " roomId" + roomNewInfoBean.getRoomId());
                    //调接口
                    setPayRoomTryTime(livePayBean.endTime, disTime + "", roomNewInfoBean.getRoomId());
                }

                setTime();
            }
            return false;
        }
    }

    /**
     * Sends a report only for anchorType 3 when the pay bean and current room ids match. Failures
     * show the server message as a toast.
     */
    public void setPayRoomTryTime(String endTime, String incr, String roomId) {

        if (livePayBean != null && roomNewInfoBean != null&&roomNewInfoBean.getAnchorType()==3) {
            if (livePayBean.roomId.equals(roomNewInfoBean.getRoomId())) {
                params.clear();
                params.put("endTime", endTime);
                params.put("incr", incr);
                params.put("roomId", roomId);
                HttpHelper.post(TorreLiaApi.GET_SETPAYROOMTRYTIME, params, new HttpCallBack<LivePayTime>() {

                    @Override
                    public void success(String code, String resultMsg, LivePayTime livePayTime) {
                        // countTime is 0 only before the first tick after setData, so only that
                        // first reply starts the countdown; later replies are just stored.
                        if (getInstance().countTime == 0 && livePayTime != null) {
                            LiveFreeTimeCountUtil.this.start(livePayTime);
                        }
                        //调用成功了
                        if (roomNewInfoBean != null && livePayTime != null && roomNewInfoBean.getRoomId().equals(livePayTime.roomId)) {
                            LogUtils.e(TAG, "---setPayRoomTryTime--success--- roomId" + roomNewInfoBean.getRoomId());

                            LiveFreeTimeCountUtil.this.livePayTime = livePayTime;
                        }

                    }

                    @Override
                    public void error(String code, String resultMsg) {
                        ToastUtils.showShort(resultMsg);
                    }

                    @Override
                    public void complete(String code, String resultMsg, LivePayTime payTime) {

                    }

                });
            }
        }

    }
}
