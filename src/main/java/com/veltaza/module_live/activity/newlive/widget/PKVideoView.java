/*
 * Inflates a two-pane video layout and hands its local and remote TextureViews to the caller for
 * rendering, then places overlay views over the self and other panes. togglePkCloseView switches
 * the other pane between a close overlay with a 30-second countdown and no overlay, and it removes
 * any error overlay first in both cases. A tap on the close text, or the end of the countdown,
 * reaches the registered Callback. The countdown timer field is shared by startPkCloseTimer,
 * closeTimer and onDetachedFromWindow, so only one countdown runs at a time.
 */
package com.veltaza.module_live.activity.newlive.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.veltaza.module_live.R;

public class PKVideoView extends LinearLayout implements View.OnClickListener {
    private TextureView localVideo;
    private TextureView remoteVideo;
    private View layoutOtherPk;
    private FrameLayout layoutSelf;
    private FrameLayout layoutOther;
    private TextView tvPkClose;
    /**
     * Holds the running countdown, or null when none is running; closeTimer cancels it and nulls
     * it.
     */
    private CountDownTimer pkCloseOtherTimer;
    private TextView tvTimeTips;
    private View layoutSelfPk;

    /**
     * Receives closePk when the close text is tapped and onTimeFinish when the countdown runs out.
     */
    public interface Callback {
        void closePk();

        void onTimeFinish();
    }

    public PKVideoView(Context context) {
        super(context);
        initView();
    }

    public PKVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PKVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }


    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.pk_video_view_layout, this, true);
        localVideo = findViewById(R.id.local_video);
        remoteVideo = findViewById(R.id.remote_video);

        layoutSelf = findViewById(R.id.layout_self);
        layoutOther = findViewById(R.id.layout_other);

    }

    public TextureView getLocalVideo() {
        return localVideo;
    }

    public TextureView getRemoteVideo() {
        return remoteVideo;
    }

    @Override
    public void onClick(View v) {
        // tvPkClose stays null until addCloseView runs, so clicks do nothing before the close
        // overlay exists.
        if (v == tvPkClose) {
            if (callback != null) {
                callback.closePk();
            }
        }
    }

    public void togglePkCloseView(boolean pkClose) {
        // The error overlay and the close overlay share layoutOther, so the error view is cleared
        // before either branch runs.
        removeErrorView();
        if (pkClose) {
            addCloseView();
            startPkCloseTimer();
        } else {
            removeCloseView();
            closeTimer();

        }
    }

    private void removeCloseView() {
        View searchViewById = layoutOther.findViewById(R.id.pk_other_close);
        if (searchViewById != null) {
            layoutOther.removeView(searchViewById);
        }
    }

    private void addCloseView() {
        // Reuses an existing close overlay so repeated calls never stack duplicates; the text
        // views are re-fetched and the listener reattached either way.
        View searchViewById = layoutOther.findViewById(R.id.pk_other_close);
        if (searchViewById != null) {
            layoutOtherPk = searchViewById;
        } else {
            layoutOtherPk = LayoutInflater.from(getContext()).inflate(R.layout.layout_close_pk_other, layoutOther, false);
            layoutOtherPk.setId(R.id.pk_other_close);
            layoutOther.addView(layoutOtherPk, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
        tvPkClose = layoutOtherPk.findViewById(R.id.tv_pk_close);
        tvPkClose.setOnClickListener(this);
        tvTimeTips = layoutOtherPk.findViewById(R.id.tv_time_pk_close);
    }

    private void removeErrorView() {
        View searchViewById = layoutOther.findViewById(R.id.pk_other_close_error);
        if (searchViewById != null) {
            layoutOther.removeView(searchViewById);
        }
    }

    public void addErrorView() {
        // Inflates a fresh view on each call but adds it only if no view with the error id is
        // present, so only one error overlay shows.
        layoutOtherPk = LayoutInflater.from(getContext()).inflate(R.layout.layout_close_pk_other_error, layoutOther, false);
        layoutOtherPk.setId(R.id.pk_other_close_error);
        View searchViewById = layoutOther.findViewById(R.id.pk_other_close_error);
        if (searchViewById == null) {
            layoutOther.addView(layoutOtherPk, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    public void addSelfErrorView() {
        layoutSelfPk = LayoutInflater.from(getContext()).inflate(R.layout.layout_close_pk_self_error, layoutSelf, false);
        layoutSelfPk.setId(R.id.pk_self_close_error);

        View searchViewById = layoutSelf.findViewById(R.id.pk_self_close_error);
        if (searchViewById == null) {
            layoutSelf.addView(layoutSelfPk, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        }
    }

    public void removeSelfErrorView() {
        View searchViewById = layoutSelf.findViewById(R.id.pk_self_close_error);
        if (searchViewById != null) {
            layoutSelf.removeView(searchViewById);
        }
    }

    private void startPkCloseTimer() {
        // Cancels any earlier countdown so restarting resets the count to 30 seconds rather than
        // running two timers.
        closeTimer();
        pkCloseOtherTimer = new CountDownTimer(30000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 29999 ms left gives 29 in the message.
                String format = String.format("%ds后将自动关闭", millisUntilFinished / 1000);
                tvTimeTips.setText(format);
            }

            @Override
            public void onFinish() {
                // The callback may be unset, so the end of the countdown is then ignored.
                if (callback != null) {
                    callback.onTimeFinish();
                }
            }
        };
        pkCloseOtherTimer.start();
    }

    public void closeTimer() {
        if (pkCloseOtherTimer != null) {
            pkCloseOtherTimer.cancel();
            pkCloseOtherTimer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the countdown when the view leaves the window, so it cannot update text or fire
        // onTimeFinish afterwards.
        closeTimer();
    }

    private Callback callback;

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
