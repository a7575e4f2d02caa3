/*
 * Anchor PK control: a request button that forwards taps to a Callback, a badge counting pending
 * PK invites, and an invite tip that hides itself five seconds after being shown. Callers change
 * the count with addInviteNum, lessInviteNum or InviteNum, each of which redraws the badge through
 * notifyInviteNum. The main-thread handler holds at most one pending hide task because each show
 * clears earlier ones, and detaching the view drops any task still queued.
 */
package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.veltaza.torrelia.R;
import com.veltaza.module_common.widget.ClickUtils;

public class PkStateView extends RelativeLayout implements View.OnClickListener {
    private TextView tvPkInvite;
    private ImageView ivPkRequest;
    private TextView tvPkNum = null;
    private Callback callback;

    /**
     * Milliseconds the invite tip stays visible after showPkInviteView.
     */
    private static final int DELAY = 5000;

    private int inviteNum = 0;


    private final Handler handler = new Handler(Looper.getMainLooper());

    public PkStateView(Context context) {
        super(context);
        init();
    }

    public PkStateView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PkStateView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.live_anchor_pk, this);
        tvPkInvite = findViewById(R.id.tv_pk_invite);
        ivPkRequest = findViewById(R.id.iv_request_pk);
        tvPkNum = findViewById(R.id.tv_pk_num);
        // Only the request button gets the listener; the root view is not made clickable here.
        ivPkRequest.setOnClickListener(this::onClick);
    }

    /**
     * Badge text caps at 99+, e.g. a count of 150 shows "99+" and 7 shows "7". A count of zero or
     * less hides both the badge and the invite tip.
     */
    private void notifyInviteNum() {
        if (this.inviteNum > 0) {
            tvPkNum.setVisibility(VISIBLE);
            if (this.inviteNum > 99) {
                tvPkNum.setText("99+");
            } else {
                tvPkNum.setText(String.valueOf(this.inviteNum));
            }
        } else {
            tvPkNum.setVisibility(GONE);
            tvPkInvite.setVisibility(GONE);
        }
    }


    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Drops a pending HideTipsTask so it does not run after the view leaves the window.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onClick(View view) {
        if (!ClickUtils.clickEnable()) return;
        if (view == ivPkRequest) {
            // The callback must be set through setCallback before the button is tapped.
            callback.onClickPk();
        }
    }

    public void showPkInviteView() {
        tvPkInvite.setVisibility(VISIBLE);
        // Clearing first restarts the timer, so repeated shows hide the tip 5000 ms after the last
        // call.
        handler.removeCallbacksAndMessages(null);
        handler.postDelayed(new HideTipsTask(), DELAY);
    }

    public void hidePkInviteView() {
        tvPkInvite.setVisibility(GONE);
    }

    public void setPkEnabled(boolean enable) {
        ivPkRequest.setEnabled(enable);
        // Disabling hides the whole view as well as disabling the button.
        setVisibility(enable ? VISIBLE : GONE);
    }

    public void addInviteNum() {
        this.inviteNum++;
        notifyInviteNum();
    }

    public void lessInviteNum() {
        this.inviteNum--;
        // Clamps at zero so extra decrements cannot push the count below zero.
        this.inviteNum = Math.max(0, this.inviteNum);
        notifyInviteNum();
    }

    /**
     * Sets the count directly without clamping; a negative value hides the badge like zero does.
     */
    public void InviteNum(int notifyCount) {
        this.inviteNum = notifyCount;
        notifyInviteNum();
    }

    public interface Callback {
        void onClickPk();
    }

    private class HideTipsTask implements Runnable {
        @Override
        public void run() {
            tvPkInvite.setVisibility(GONE);
        }
    }
}
