/*
 * Offers the anchor a way to resume an interrupted live broadcast. fetchLastInterceptInfo asks the
 * server for the anchor's last live record. When that record reports a non-zero live status,
 * handleLiveResult rebuilds the stream quality from it and gets an RTC token from the preferences
 * cache or the server, and showLiveInterceptDialog then shows a 60-second prompt. Resuming opens
 * InteractionLiveActivity with the record and notifies the registered callback; closing, or
 * letting the timer run out, asks the server to close the room. The singleton keeps the current
 * dialog and timer between calls, so a second prompt is not stacked on a visible one.
 */
package com.veltaza.torrelia.ui.live.nim.util;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.selrilio.ease_im_kit.EaseImHelper;
import com.torrelia.publish_stream_kit.room.entity.RtcToken;
import com.veltaza.library.common.ContextChecker;
import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.ClarityEntity;
import com.veltaza.library.impl.RepeatLiveCallBack;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.library.ui.dialog.UIDialog;
import com.veltaza.library.util.ConstantUtil;
import com.veltaza.library.util.DateUtils;
import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.StringUtil;
import com.veltaza.library.util.datasource.DataSourceManager;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.exception.RepeatException;
import com.veltaza.torrelia.ui.live.activity.InteractionLiveActivity;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.IsRecord;
import com.veltaza.module_common.ui.mvp.modle.StartLiveBean;
import com.veltaza.module_live.config.NimConfig;
import com.tencent.bugly.crashreport.CrashReport;

/**
 * <p/>
 * 断播之后的操作处理
 */

public class RepeatLiveManager {

    /**
     * Also used as the fragment tag checked before the prompt is shown; a visible fragment under
     * this tag suppresses the dialog.
     */
    public static final String TAG = "RepeatLiveManager";
    /**
     * Created lazily by getInstance.
     */
    private static RepeatLiveManager instance = null;
    /**
     * Dialog last built by showLiveInterceptDialog, kept so a showing dialog blocks a new one and
     * so the button handlers can dismiss it.
     */
    private UIDialog mLeaveDialog;
    /**
     * Timer of the current dialog. Each button handler cancels it before dismissing, so onFinish
     * does not fire a close after the user has already acted.
     */
    private CountDownTimer countDownTimer;
    /**
     * Optional listener, notified just before the resumed live activity starts; when it is null
     * nobody is notified.
     */
    private RepeatLiveCallBack repeatLiveCallBack;

    public static RepeatLiveManager getInstance() {
        if (instance == null) {
            synchronized (RepeatLiveManager.class) {
                if (instance == null) {
                    instance = new RepeatLiveManager();
                }
            }
        }
        return instance;
    }

    public void setRepeatLiveCallBack(RepeatLiveCallBack callBack) {
        this.repeatLiveCallBack = callBack;
    }

    /**
     * Does nothing unless the IM session is logged in. The request is tied to the activity
     * lifecycle, and isMainRepeat chooses the dialog wording and whether the close icon is shown.
     */
    public void fetchLastInterceptInfo(final AppCompatActivity activity, final boolean isMainRepeat) {
        if (!EaseImHelper.INSTANCE.isLoggedIn()) return;
        new CommonModel(activity.getLifecycle()).getAnchorDetailInfo(new CallbackAdapter<IsRecord>() {
            @Override
            public void onSuccess(IsRecord isRecord) {
                LogUtils.i("恢复直播", isRecord);
                if (isRecord != null) {
                    // The record flag is copied into NimConfig even when there is nothing to
                    // resume.
                    NimConfig.serverRecordEnabled = isRecord.isRecord();
                    // A live status of 0 means there is nothing to resume. Any other value is
                    // passed on unchanged and later handed to the live activity.
                    if (isRecord.getLiveStatus() != 0) {
                        handleLiveResult(activity, isMainRepeat, isRecord.getRoomInfo(), isRecord.getLiveStatus());
                    } else {
                        LogUtils.i("没有直播");
                    }
                }
            }
        });

    }


    private void handleLiveResult(final AppCompatActivity activity, final boolean isMainRepeat, final StartLiveBean startLiveBean, final int liveStatus) {
        LogUtils.i("恢复直播", startLiveBean.getStatus(), startLiveBean.getSceneType());
        final ClarityEntity clarityEntity = checkAndBuild(startLiveBean);
        // An incomplete quality record ends the flow before any token work.
        if (clarityEntity == null) {
            return;
        }
        // Stores the rebuilt quality as the Clarity data source before the token is obtained.
        DataSourceManager.autoBuildDataSource("Clarity", clarityEntity);
        final String memberId = Session.INSTANCE.getLoginResult().memberId;

        // Keys are memberId + "_" + a ConstantUtil suffix, so each member has separate token, JSON
        // and expiry entries.
        String savedExpireTime = SPUtils.getInstance().getString(memberId + "_" + ConstantUtil.RTC_EXPIRE_TIME);
        //缓存中没有token或者已过期
        if (TextUtils.isEmpty(savedExpireTime) || DateUtils.isExpire(savedExpireTime)) {
            //重新请求token
            new CommonModel(activity.getLifecycle()).getToken(activity.getLifecycle(), new CallbackAdapter<RtcToken>() {
                @Override
                public void onSuccess(RtcToken rtcToken) {
                    // The callback can arrive after the activity is gone, so a finishing or
                    // destroyed activity, or a null token, ends the flow without a dialog.
                    if (rtcToken != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        LogUtils.i("恢复直播", rtcToken.getToken());
                        String json = GsonUtils.toJson(rtcToken);
                        // Refreshes all three cache entries, so a later call before the expiry can
                        // skip the request.
                        SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_JSON, json);
                        SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_TOKEN, rtcToken.getToken());
                        SPUtils.getInstance().put(memberId + "_" + ConstantUtil.RTC_EXPIRE_TIME, rtcToken.getExpireTime());
                        startLiveBean.setToken(rtcToken.getToken());
                        showLiveInterceptDialog(activity, isMainRepeat, startLiveBean, liveStatus);
                    }
                }
            });
        } else {
            //缓存的token未过期,直接取即可
            String savedToken = SPUtils.getInstance().getString(memberId + "_" + ConstantUtil.RTC_TOKEN);
            // A missing saved token with an unexpired time, or a closing activity, shows nothing
            // and does not request a new token.
            if (!TextUtils.isEmpty(savedToken) && !activity.isFinishing() && !activity.isDestroyed()) {
                startLiveBean.setToken(savedToken);
                showLiveInterceptDialog(activity, isMainRepeat, startLiveBean, liveStatus);
            }
        }
    }

    //对断播时缓存的质量进行核对
    private ClarityEntity checkAndBuild(StartLiveBean liveInfo) {
        LogUtils.i(liveInfo.getFrame(),
                liveInfo.getPixel(),
                liveInfo.getRoomSetId(),
                liveInfo.getIsBeauty()
        );
        // If frame, pixel, room set id, bitrate or beauty is missing, the quality cannot be rebuilt
        // and no resume is offered.
        if (
                TextUtils.isEmpty(liveInfo.getFrame()) ||
                        TextUtils.isEmpty(liveInfo.getPixel()) ||
                        TextUtils.isEmpty(liveInfo.getRoomSetId()) ||
                        TextUtils.isEmpty(liveInfo.getBitrate()) ||
                        TextUtils.isEmpty(liveInfo.getIsBeauty())
        ) {
            return null;
        }
        String roomTitle = StringUtil.orEmpty(liveInfo.getTitle());
        // The strings are parsed as base-10 ints, so a non-numeric value throws
        // NumberFormatException out of handleLiveResult.
        int resolution = Integer.parseInt(liveInfo.getPixel());
        int fps = Integer.parseInt(liveInfo.getFrame());
        int bitrate = Integer.parseInt(liveInfo.getBitrate());
        int roomSetId = Integer.parseInt(liveInfo.getRoomSetId());
        // Beauty is on only for the value 1; for example "0" and "2" both turn it off.
        boolean openBeauty = Integer.parseInt(liveInfo.getIsBeauty()) == 1;
        return NimConfig.build(roomTitle, resolution, fps, bitrate, roomSetId, openBeauty);
    }

    private void showLiveInterceptDialog(final AppCompatActivity activity, final boolean isMainRepeat, final StartLiveBean startLiveBean, final int liveStatus) {
        // Stops if ContextChecker rejects the activity.
        if (!ContextChecker.check(activity)) {
            return;
        }
        // A visible fragment tagged TAG, or a dialog that is still showing, means a prompt is
        // already up, so no second one is built.
        Fragment fragment = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (fragment != null && fragment.isVisible()) {
            return;
        }
        if (mLeaveDialog != null && mLeaveDialog.isShowing()) {
            return;
        }
        View leaveView = LayoutInflater.from(activity).inflate(R.layout.dialog_repeat, null);
        mLeaveDialog = new UIDialog.Builder(activity)
                .setContentView(leaveView)
                .setGravity(Gravity.CENTER)
                .setWidth(ScreenUtils.getScreenWidth())
                .build();

        TextView tv_title = leaveView.findViewById(R.id.tv_title);
        TextView tv_message = leaveView.findViewById(R.id.tv_message);
        TextView btn_cancel = leaveView.findViewById(R.id.btn_cancel);
        ImageView img_close = leaveView.findViewById(R.id.img_close);
        tv_title.setText("直播意外中断了，是否恢复上次直播？");
        // With isMainRepeat the close icon is shown, and it only dismisses the dialog without
        // closing the room. Otherwise the icon is hidden and the message warns that the old
        // broadcast ends if a new one is started.
        if (isMainRepeat) {
            tv_message.setText("若关闭直播则无法恢复本次直播\n（60s内未处理，将默认关闭直播）");
            img_close.setVisibility(View.VISIBLE);
        } else {
            tv_message.setText("若未恢复开启新直播，则自动结束上次直播\n（60s内未处理，将默认关闭直播）");
            img_close.setVisibility(View.GONE);
        }

        // Ticks once per second for 60 seconds. The label adds 1 to the whole seconds left, so
        // 59,400 ms shows 60s and a last tick near 400 ms shows 1s.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                btn_cancel.setText("关闭直播(" + (millisUntilFinished / 1000 + 1) + "s)");
            }

            @Override
            public void onFinish() {
                // A timeout counts as choosing to close: it runs the cancel button's handler,
                // which also closes the room on the server.
                btn_cancel.performClick();
            }
        }.start();

        // The close icon dismisses the dialog and leaves the server-side broadcast as it was.
        img_close.setOnClickListener(v -> {
            if (countDownTimer != null) countDownTimer.cancel();
            mLeaveDialog.dismiss();
        });
        // Cancels the timer, dismisses the dialog, then asks the server to close the room by its
        // id; the response is ignored.
        btn_cancel.setOnClickListener(v -> {
            if (countDownTimer != null) countDownTimer.cancel();
            mLeaveDialog.dismiss();
            new CommonModel(activity.getLifecycle()).closeRoomByAnchor(startLiveBean.getRoomId(), activity.getLifecycle(), new
                    CallbackAdapter() {
                        @Override
                        public void success(String code, String msg, Object data) {

                        }
                    });
        });
        leaveView.findViewById(R.id.btn_next).setOnClickListener(v -> {
            LogUtils.d("");
            // Needs both camera and microphone permission. Without them a toast appears and the
            // dialog and timer stay, so the timeout can still close the room.
            if (PermissionUtils.isGranted("CAMERA", "MICROPHONE")) {
                if (countDownTimer != null) countDownTimer.cancel();
                mLeaveDialog.dismiss();
                // The callback runs before the activity is started.
                if (repeatLiveCallBack != null)
                    repeatLiveCallBack.onRepeatLive();
                InteractionLiveActivity.start(activity, startLiveBean, startLiveBean.getAnchorType(), 1, liveStatus, true);
                // Each resume is reported to crash reporting as a caught exception, with the
                // record attached as user data.
                CrashReport.putUserData(activity, "startLiveBean", startLiveBean.toString());
                CrashReport.postCatchedException(new RepeatException("恢复直播"));

            } else {
                ToastUtils.showShort("权限未开启，请在手机设置开启");
            }
        });
        mLeaveDialog.show();
        // Set after showing, so outside taps do not dismiss the dialog and leave the timer
        // running.
        mLeaveDialog.setCanceledOnTouchOutside(false);
    }

}
