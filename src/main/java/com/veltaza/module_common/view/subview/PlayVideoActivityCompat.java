/*
 * Plays one video from a URL passed in the intent with the NetEase VOD player kit, drawing onto a
 * texture view and driving its own play/pause button, seek bar and time labels. initView reads the
 * extras and wires the views, then initializes the player manager before building and starting the
 * player. A handler message reschedules itself about once a second to copy the playback position
 * onto the 0–100 seek bar and the labels. Dragging the bar stops that loop, releasing it seeks,
 * and the seek-completed callback restarts the loop. Lifecycle callbacks forward resume and pause
 * to the player, and onDestroy clears pending messages, detaches the surface and stops playback.
 */
package com.veltaza.module_common.view.subview;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.netease.neliveplayer.playerkit.sdk.PlayerManager;
import com.netease.neliveplayer.playerkit.sdk.VodPlayer;
import com.netease.neliveplayer.playerkit.sdk.VodPlayerObserver;
import com.netease.neliveplayer.playerkit.sdk.model.AutoRetryConfig;
import com.netease.neliveplayer.playerkit.sdk.model.CacheConfig;
import com.netease.neliveplayer.playerkit.sdk.model.DataSourceConfig;
import com.netease.neliveplayer.playerkit.sdk.model.MediaInfo;
import com.netease.neliveplayer.playerkit.sdk.model.SDKOptions;
import com.netease.neliveplayer.playerkit.sdk.model.StateInfo;
import com.netease.neliveplayer.playerkit.sdk.model.VideoBufferStrategy;
import com.netease.neliveplayer.playerkit.sdk.model.VideoOptions;
import com.netease.neliveplayer.playerkit.sdk.model.VideoScaleMode;
import com.netease.neliveplayer.playerkit.sdk.view.AdvanceTextureView;
import com.netease.neliveplayer.proxy.config.NEPlayerConfig;
import com.netease.neliveplayer.sdk.model.NEAutoRetryConfig;
import com.veltaza.module_common.R;
import com.veltaza.module_common.dialog.share.GlobalShareDialog;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_common.ui.mvp.modle.ShareMediaBean;
import com.veltaza.module_common.utils.AudioUtil;
import com.veltaza.module_common.utils.StatusBarConfig;

import java.util.Locale;

public class PlayVideoActivityCompat extends BaseMvpActivity implements View.OnClickListener {
    /**
     * Message code for the self-rescheduling progress refresh loop run by mHandler.
     */
    private static final int SHOW_PROGRESS = 1;
    private RelativeLayout top;
    private AdvanceTextureView texture_view;
    private ImageView iv_play_pause;
    private TextView tv_current_time;
    private SeekBar seek_bar_progress;
    private TextView tv_total_time;
    private String url;
    private VodPlayer player;
    private ImageView ivBack;
    private ImageView iv_right_new;
    private String coverUrl;

    /**
     * The extra keys "playUrl" and "coverUrl" must match the ones initView reads back.
     */
    public static void luanchActivity(Context context, String url, String coverUrl) {
        Intent intent = new Intent(context, PlayVideoActivityCompat.class);
        intent.putExtra("playUrl", url);
        intent.putExtra("coverUrl", coverUrl);
        context.startActivity(intent);
    }

    /**
     * Created with the no-argument constructor, so the handler is bound to the looper of the
     * thread that builds the activity, and its callbacks may touch views.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SHOW_PROGRESS:
                    long pos = setProgress();
                    // The delay lines the next tick up with the next whole second of playback: at
                    // pos 2300 ms the delay is 700 ms, so the refresh lands near 3000 ms. The loop
                    // only ends when the message is removed.
                    sendMessageDelayed(obtainMessage(SHOW_PROGRESS), 1000 - (pos % 1000));
                    break;
            }
        }
    };
    /**
     * Attached to the player through the AutoRetryConfig built in start(); it shows a toast with
     * the error type and extra value.
     */
    private NEAutoRetryConfig.OnRetryListener onRetryListener = new NEAutoRetryConfig.OnRetryListener() {
        @Override
        public void onRetry(int what, int extra) {
            ToastUtils.showShort("开始重试，错误类型：" + what + "，附加信息：" + extra);
        }
    };

    @Override
    protected int getLayoutId() {
        return R.layout.activity_play_video_cus;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        ImmersionBar.with(this).transparentStatusBar().statusBarDarkFont(true).keyboardEnable(true).init();
        url = getIntent().getStringExtra("playUrl");
        coverUrl = getIntent().getStringExtra("coverUrl");
        // Audio focus is requested here and abandoned in onStop when the activity is finishing.
        AudioUtil.requestAudioFocus();
        ivBack = findViewById(R.id.iv_back);
        ivBack.setOnClickListener(this);
        iv_right_new = findViewById(R.id.iv_right_new);
        iv_right_new.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showShareDialog();
            }
        });
top=findViewById(R.id.top);
        StatusBarConfig.paddingStatusBarHeight(this,top);
        texture_view = findViewById(R.id.texture_view);
        iv_play_pause = findViewById(R.id.iv_play_pause);
        tv_current_time = findViewById(R.id.tv_current_time);
        seek_bar_progress = findViewById(R.id.seek_bar_progress);
        tv_total_time = findViewById(R.id.tv_total_time);
        iv_play_pause.setOnClickListener(mPauseListener);
        seek_bar_progress.setOnSeekBarChangeListener(mProgressSeekListener);
        // initPlayer must come first because PlayerManager.init has to run before buildVodPlayer
        // in startPlay.
        initPlayer();
        startPlay(url);
    }

    private void initPlayer() {
        // Keeps the screen on while this activity's window is visible during playback.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        SDKOptions config = new SDKOptions();
        config.privateConfig = new NEPlayerConfig();
        PlayerManager.init(this, config);
    }

    private void startPlay(String url) {
        VideoOptions options = new VideoOptions();
        options.isSyncOpen = true;
        options.bufferStrategy = VideoBufferStrategy.ANTI_JITTER;
        options.hardwareDecode = true;
        options.isPlayLongTimeBackground = false;
        options.isAccurateSeek = true;
        options.isAutoStart = true;

        DataSourceConfig dataSourceConfig = new DataSourceConfig();
        CacheConfig cacheConfig = new CacheConfig(false, getCacheDir().toString());
        dataSourceConfig.cacheConfig = cacheConfig;
        options.dataSourceConfig = dataSourceConfig;

        player = PlayerManager.buildVodPlayer(this, url, options);
        // start() runs before the render view is attached and the observer is registered, and the
        // options also request auto start.
        start();
        player.setupRenderView(texture_view, VideoScaleMode.FIT);
        player.registerPlayerObserver(new VodPlayerObserverAdapter(), true);
        // Starts the progress loop right away; until a duration is known, setProgress only updates
        // the current-time label.
        mHandler.sendEmptyMessage(SHOW_PROGRESS);
    }

    private void start() {
        AutoRetryConfig config = new AutoRetryConfig();
        config.count = 0;
        config.retryListener = onRetryListener;
        player.setAutoRetryConfig(config);
        player.start();

    }

    private void showShareDialog() {
        GlobalShareDialog dialog = new GlobalShareDialog();
        dialog.setShareScenes(7);
        dialog.needRvCommon(false);
        ShareMediaBean shareMediaBean = new ShareMediaBean();
        shareMediaBean.setMediaType(1);
        shareMediaBean.setMediaUrl(url);
        shareMediaBean.setCoverUrl(coverUrl);
        dialog.setData(shareMediaBean);
        dialog.show(getSupportFragmentManager(), "");
    }

    private View.OnClickListener mPauseListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // The icon shows the action the next tap performs: the play icon while paused, the
            // pause icon while playing.
            if (player.isPlaying()) {
                iv_play_pause.setImageResource(R.drawable.play);
                ToastUtils.showShort("暂停播放");
                if (player != null) {
                    player.pause();
                }
            } else {
                iv_play_pause.setImageResource(R.drawable.pause);
                ToastUtils.showShort("继续播放");
                if (player != null) {
                    player.start();
                }
            }
        }
    };

    private SeekBar.OnSeekBarChangeListener mProgressSeekListener = new SeekBar.OnSeekBarChangeListener() {
        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
            // Stops polling during the drag so the loop does not move the thumb under the user's
            // finger.
            mHandler.removeMessages(SHOW_PROGRESS);
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (player != null) {
                // Maps the 0–100 bar value to milliseconds: for a duration of 200000 ms and
                // progress 25, it seeks to 50000 ms. Polling resumes in onSeekCompleted, not here.
                long pos = player.getDuration() * seekBar.getProgress() / 100L;
                player.seekTo(pos);
            }
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            // Forwards the lifecycle to the player so it can resume its rendering and playback
            // state.
            player.onActivityResume(false);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.onActivityStop(false);
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Audio focus is released only when the activity is really finishing, so a stop caused by
        // another screen covering this one keeps focus.
        if (isFinishing()) {
            AudioUtil.abandonAudioFocus();
        }
    }

    @Override
    protected void bindView(View view) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears every pending message so the progress loop cannot touch the player or views after
        // destruction.
        mHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            // The render view is detached and its surface released before the player is stopped.
            player.setupRenderView(null, VideoScaleMode.NONE);
            texture_view.releaseSurface();
            texture_view = null;
            player.stop();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }

    /**
     * Reads the position and duration in milliseconds and shows them as a percentage on the bar
     * and as text, then returns the position for the handler's timing. For a position of 45000 and
     * a duration of 180000, the bar gets 25. A duration of 0 or less skips the bar and total
     * label, and without a player it returns 0.
     */
    private long setProgress() {
        if (player == null) {
            return 0;
        }
        int position = (int) player.getCurrentPosition();
        int duration = (int) player.getDuration();
        if (seek_bar_progress != null && duration > 0) {
            // 100L makes the product long arithmetic, so the percentage is computed before the
            // division truncates.
            long pos = 100L * position / duration;
            seek_bar_progress.setProgress((int) pos);
        }
        if (tv_total_time != null && duration > 0) {
            tv_total_time.setText(stringForTime(duration));
        }
        if (tv_current_time != null) {
            tv_current_time.setText(stringForTime(position));
        }
        return position;
    }

    private static String stringForTime(long timeMs) {
        // Rounds to the nearest second: 59500 ms becomes 60 seconds, shown as "00:01:00". Hours
        // are not wrapped.
        int totalSeconds = (int) ((timeMs / 1000.0) + 0.5);
        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours = totalSeconds / 3600;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds).toString();
    }

    /**
     * Registered in startPlay. Only the buffering, seek-completed and completion callbacks act;
     * the rest are empty.
     */
    public class VodPlayerObserverAdapter implements VodPlayerObserver {
        @Override
        public void onPreparing() {
        }

        @Override
        public void onPrepared(MediaInfo mediaInfo) {
        }

        @Override
        public void onError(int code, int extra) {
        }

        @Override
        public void onFirstVideoRendered() {
        }

        @Override
        public void onFirstAudioRendered() {
        }

        @Override
        public void onCurrentPlayProgress(long pos, long buffered, float speed, long audioByte) {
        }

        @Override
        public void onBufferingStart() {
            showLoading();
        }

        @Override
        public void onBufferingEnd() {
            hideLoading();
        }

        @Override
        public void onBuffering(int percent) {
            // Buffered percent is shown as the bar's secondary progress on the same 0–100 scale as
            // playback.
            seek_bar_progress.setSecondaryProgress(percent);
        }

        @Override
        public void onSeekCompleted() {
            // Restarts the loop that onStartTrackingTouch stopped, one second after the seek
            // finishes.
            mHandler.sendEmptyMessageDelayed(SHOW_PROGRESS, 1000);//操作完成，重新更新进度条
        }

        @Override
        public void onCompletion() {
            // Resets the button to the play icon and pins the bar at the end. The refresh loop is
            // not stopped here.
            iv_play_pause.setImageResource(R.drawable.play);
            seek_bar_progress.setProgress(100);
        }

        @Override
        public void onAudioVideoUnsync() {
        }

        @Override
        public void onNetStateBad() {
        }

        @Override
        public void onDecryption(int ret) {
        }

        @Override
        public void onVideoDecoderOpen(int value) {
        }

        @Override
        public void onStateChanged(StateInfo stateInfo) {

        }

        @Override
        public void onHttpResponseInfo(int code, String header) {
        }
    }
}
