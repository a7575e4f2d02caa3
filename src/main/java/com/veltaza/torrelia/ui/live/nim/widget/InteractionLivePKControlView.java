package com.veltaza.torrelia.ui.live.nim.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.lifecycle.Lifecycle;

import com.veltaza.library.common.Session;
import com.veltaza.library.common.bean.attachment.PkStartAttachment;
import com.veltaza.library.net.callback.CallbackAdapter;
import com.veltaza.module_common.ui.mvp.modle.CommonModel;
import com.veltaza.module_common.ui.mvp.modle.MemberInfoBean;
import com.veltaza.module_common.widget.PkAgainView;
import com.veltaza.module_live.activity.newlive.widget.PKControlView;

/**
 * The anchor's PK bar: the viewer's PK bar (scores, ranks, countdowns, result) with the video
 * frame of the other room, the rematch panel, and the PK's state: 0 none, 1 in the PK, 2 punishing.
 */
public class InteractionLivePKControlView extends PKControlView {

    private final FrameLayout videoContainer;
    private final PkAgainView pkAgainView;
    private Lifecycle lifecycle;
    private PkForceEndListener pkForceEndListener;
    private PkStartAttachment attachment;
    private TextureView remoteView;
    private String otherUid;
    private boolean muted;
    private int pkState;
    private WrapperCountDownTimer timer;

    public InteractionLivePKControlView(Context context) {
        this(context, null);
    }

    public InteractionLivePKControlView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoContainer = new FrameLayout(context);
        addView(videoContainer, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // The host's room has no follow call, so its bar shows no 关注.
        tvFocus.setVisibility(GONE);
        pkAgainView = new PkAgainView(context);
        pkAgainView.setVisibility(GONE);
        addView(pkAgainView, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    public void setLiftCycle(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void setPkForceEndListener(PkForceEndListener listener) {
        this.pkForceEndListener = listener;
    }

    public ViewGroup getVideoContainer() {
        return videoContainer;
    }

    @Override
    public PkAgainView getPkAgainView() {
        return pkAgainView;
    }

    public int getPkState() {
        return pkState;
    }

    public void setAttachment(PkStartAttachment attachment) {
        this.attachment = attachment;
    }

    public void setRemoteView(TextureView remoteView) {
        this.remoteView = remoteView;
    }

    public void setOtherUid(String otherUid, String nick) {
        this.otherUid = otherUid;
        updatePkAnchorInfo(nick, null);
    }

    public void updatePkAnchorInfo(MemberInfoBean info) {
        if (info != null) {
            updatePkAnchorInfo(info.getNickName(), info.getMrAvatar());
        }
    }

    public void toggleMuteState(boolean muted) {
        this.muted = muted;
    }

    /** Clears the last PK: scores, ranks, result and countdown. */
    public void reset() {
        stopTimer();
        pkState = 0;
        resetPkStatus();
        updateScore(0, 0);
        updateRankBySelf(null);
        updateRankByOther(null);
    }

    /** The PK's countdown; when it runs out the PK waits for its punishment. */
    public void previewPk(long leftMillis, boolean start) {
        pkState = 1;
        startTimer(leftMillis, false);
    }

    /** The result (1 win, 2 lose, 3 draw) and the punishment's countdown; its end is told. */
    public void preparePunish(int result, long leftMillis, boolean start) {
        pkState = 2;
        showMidVicOrDefDraw(true, result);
        startTimer(leftMillis, true);
    }

    /** The PK ended after its punishment: the bar goes. */
    public void closePk() {
        stopTimer();
        pkState = 0;
        getVideoContainer().removeAllViews();
        setVisibility(INVISIBLE);
    }

    /** The PK is ended by hand or cut off: the server is asked to end it (its 2000209 ends the room's PK), the bar goes at once and the room is told. */
    public void directClsoePk() {
        if (attachment != null) {
            boolean invited = Session.INSTANCE.getLoginResult().memberId.equals(attachment.getInvMemberId());
            String roomId = invited ? attachment.getInvRoomId() : attachment.getRoomId();
            new CommonModel(lifecycle).forceClosePk(attachment.getPkLogId(), roomId, lifecycle, new CallbackAdapter<Object>() {});
        }
        closePk();
        if (pkForceEndListener != null) {
            pkForceEndListener.onForceEndPk();
        }
    }

    private void startTimer(long leftMillis, boolean punish) {
        stopTimer();
        timer = createCountDownTimer(leftMillis, punish);
        if (punish) {
            timer.setStopTimerCallback(() -> {
                if (pkState == 2 && pkForceEndListener != null) {
                    pkForceEndListener.onPunishEnd();
                }
            });
        }
        timer.start();
    }

    private void stopTimer() {
        WrapperCountDownTimer t = timer;
        timer = null;
        if (t != null) {
            t.setStopTimerCallback(null);
            t.stop();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTimer();
        super.onDetachedFromWindow();
    }

    public interface PkForceEndListener {
        void onForceEndPk();

        void onPunishEnd();
    }
}
