/*
 * Keeps one floating overlay for a running call, and a duration count that continues after the
 * overlay is closed. show() adds the inflated view to the WindowManager and starts
 * EaseCallService. dismiss() removes the view and drops the binding. openFloatWindow() dismisses
 * and reopens the call screen that EaseCallKit reports. startCount() and stopTimer() move the
 * shared startTime, which applyCallType() reads to switch between the waiting and answered states
 * and to feed the chronometer.
 */
package com.hyphenate.easecallkit.base;

import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import com.bumptech.glide.Glide;
import com.hyphenate.easecallkit.EaseCallKit;
import com.hyphenate.easecallkit.net.model.GroupChatInfoBean;
import com.hyphenate.easecallkit.service.EaseCallService;
import com.hyphenate.easecallkit.ui.EaseBaseCallActivity;
import com.selrilio.ease_call_kit.R;
import com.selrilio.ease_call_kit.databinding.ActivityFloatWindowBinding;
import com.veltaza.library.base.ApplicationWrapper;

/**
 * The small window a running call shrinks to while the user works elsewhere in the app. It also
 * counts the call's duration from the moment the call was answered, shown or not; a tap on it
 * goes back to the call screen.
 */
public class EaseCallFloatWindow {
    /**
     * volatile so the double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile EaseCallFloatWindow instance;

    /**
     * The application context, so the singleton never holds an Activity; this is also why
     * openFloatWindow adds FLAG_ACTIVITY_NEW_TASK.
     */
    private final Context context;
    private WindowManager windowManager;
    private ActivityFloatWindowBinding binding;
    private EaseCallType callType = EaseCallType.SINGLE_VIDEO_CALL;
    private GroupChatInfoBean conferenceInfo;
    private EaseCallMemberView callMemberView;
    /**
     * elapsedRealtime() in ms when counting began; 0 means the call was not answered yet.
     */
    private long startTime;
    private boolean showing;

    private EaseCallFloatWindow(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * Only the first caller's context is used; later contexts are ignored once the instance
     * exists.
     */
    public static EaseCallFloatWindow getInstance(Context context) {
        if (instance == null) {
            synchronized (EaseCallFloatWindow.class) {
                if (instance == null) {
                    instance = new EaseCallFloatWindow(context);
                }
            }
        }
        return instance;
    }

    public static EaseCallFloatWindow getInstance() {
        Context context = EaseCallKit.getInstance().getAppContext();
        // Falls back to the application from ApplicationWrapper when EaseCallKit has no context
        // yet.
        return getInstance(context != null ? context : ApplicationWrapper.getApplication());
    }

    public void setCallType(EaseCallType callType) {
        this.callType = callType;
        if (showing) {
            applyCallType();
        }
    }

    public void setConferenceInfo(GroupChatInfoBean conferenceInfo) {
        this.conferenceInfo = conferenceInfo;
    }

    public EaseCallMemberView getCallMemberView() {
        return callMemberView;
    }

    /**
     * Starts counting the call's duration, once per call.
     */
    public void startCount() {
        // A second startCount in the same call keeps the first start time; only stopTimer clears
        // it for the next call.
        if (startTime == 0) {
            startTime = SystemClock.elapsedRealtime();
        }
        if (showing) {
            applyCallType();
        }
    }

    /**
     * Whole seconds counted since the call was answered; 0 when it was not.
     */
    public long getFloatCostSeconds() {
        if (startTime == 0) {
            return 0;
        }
        // Integer division truncates: started at 10,000 ms and read at 75,500 ms gives 65 seconds.
        return (SystemClock.elapsedRealtime() - startTime) / 1000;
    }

    public void stopTimer() {
        // Back to 0, so applyCallType shows the waiting text again and the next call counts from
        // its own answer.
        startTime = 0;
        if (binding != null) {
            binding.chronometer.stop();
        }
    }

    public boolean isShowing() {
        return showing;
    }

    /**
     * Shows the window over other screens and keeps the call going in the foreground service.
     */
    public void show() {
        if (showing) {
            return;
        }
        windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        binding = ActivityFloatWindowBinding.inflate(LayoutInflater.from(context));
        binding.getRoot().setOnClickListener(v -> openFloatWindow());
        applyCallType();
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        // From API 26 app overlays must use TYPE_APPLICATION_OVERLAY; older releases use
        // TYPE_PHONE.
        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE;
        // The window takes no keyboard focus, and touches outside it reach the screens below.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL;
        params.format = PixelFormat.TRANSLUCENT;
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        params.gravity = Gravity.END | Gravity.TOP;
        params.y = context.getResources().getDimensionPixelSize(R.dimen.floating_window_height);
        windowManager.addView(binding.getRoot(), params);
        showing = true;
        Intent service = new Intent(context, EaseCallService.class);
        // From API 26 a service started while the app is in the background must be started as a
        // foreground service.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(service);
        } else {
            context.startService(service);
        }
    }

    private void applyCallType() {
        // setCallType and startCount may call this before show() or after dismiss(), when no view
        // exists.
        if (binding == null) {
            return;
        }
        // Any type other than SINGLE_VIDEO_CALL, CONFERENCE_CALL included, gets the voice layout.
        boolean video = callType == EaseCallType.SINGLE_VIDEO_CALL;
        binding.layoutCallVideo.setVisibility(video ? View.VISIBLE : View.GONE);
        binding.layoutCallVoice.setVisibility(video ? View.GONE : View.VISIBLE);
        boolean answered = startTime != 0;
        binding.tvWait.setVisibility(!video && !answered ? View.VISIBLE : View.GONE);
        binding.tvWaitVideo.setVisibility(video && !answered ? View.VISIBLE : View.GONE);
        // The running time shows only in the answered voice layout; an answered video layout shows
        // neither the time nor a waiting text.
        binding.chronometer.setVisibility(answered && !video ? View.VISIBLE : View.GONE);
        if (answered) {
            // Passes the seconds already counted, so the time shown continues from where the call
            // stands rather than from zero.
            binding.chronometer.startFrom(getFloatCostSeconds());
        }
        String userName = EaseCallKit.getInstance().getFromUserId();
        EaseCallUserInfo info = userName == null || EaseCallKit.getInstance().getCallKitConfig() == null
                ? null : EaseCallKit.getInstance().getCallKitConfig().getUserInfo(userName);
        if (info != null && !TextUtils.isEmpty(info.getHeadImage())) {
            Glide.with(context).load(info.getHeadImage()).into(binding.ivAvatar);
        }
    }

    /**
     * Shows the member of a group voice chat this window stands for.
     */
    public void update(EaseCallMemberView memberView) {
        callMemberView = memberView;
    }

    /**
     * With the window showing, goes back to the call screen and returns true; else false.
     */
    public boolean openFloatWindow() {
        if (!showing) {
            return false;
        }
        // Read before dismiss so the screen to reopen is known.
        Class<? extends EaseBaseCallActivity> callClass = EaseCallKit.getInstance().getCurrentCallClass();
        dismiss();
        if (callClass != null) {
            Intent intent = new Intent(context, callClass);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("isClickByFloat", true);
            context.startActivity(intent);
        }
        // Returns true even when no call screen class is known and only the window closed.
        return true;
    }

    public void dismiss() {
        if (showing && windowManager != null && binding != null) {
            binding.chronometer.stop();
            // removeView of a view that is not attached throws IllegalArgumentException.
            if (binding.getRoot().isAttachedToWindow()) {
                windowManager.removeView(binding.getRoot());
            }
        }
        // Reset in every case, so the next show() inflates a fresh view; startTime is kept and the
        // count goes on.
        showing = false;
        binding = null;
    }
}
