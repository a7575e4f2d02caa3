/*
 * Plays video previews for the picture selector through an AliMediaPlayerView that wraps an
 * AliPlayer. onPlayerAttachedToWindow must run first: it creates the player with initMediaPlayer
 * and registers callbacks. These pass error, first-frame and completion events to every registered
 * listener and keep the isPlaying flag in step with player state. onStarPlayer takes its autoplay
 * setting from the selector config and starts the media path, adding a query parameter to http
 * URLs. Detaching and destroy both release the view's player.
 */
package com.veltaza.module_common.utils.video;

import android.content.Context;
import android.view.View;

import com.aliyun.player.AliPlayer;
import com.aliyun.player.IPlayer;
import com.aliyun.player.bean.ErrorInfo;
import com.blankj.utilcode.util.LogUtils;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.engine.VideoPlayerEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnPlayerListener;
import com.veltaza.module_common.utils.picture.AliMediaPlayerView;

import java.util.concurrent.CopyOnWriteArrayList;

public class VideoPreviewEngine implements VideoPlayerEngine<AliMediaPlayerView> {

    /**
     * Written only by the state-changed callback, and reported by isPlaying only while the view
     * still has a player.
     */
    private Boolean  isPlaying = false;

    /**
     * Receives the error, ready and end callbacks; addPlayListener skips duplicates.
     */
    private final CopyOnWriteArrayList<OnPlayerListener> listeners = new CopyOnWriteArrayList<>();
    @Override
    public View onCreateVideoPlayer(Context context) {
        return new AliMediaPlayerView(context);
    }

    @Override
    public void onStarPlayer(AliMediaPlayerView player, LocalMedia media) {
        playUrl(player,media.getPath());
    }

    private void playUrl(AliMediaPlayerView player,String url){
        try {
            AliPlayer mediaPlayer = player.getMediaPlayer();
            SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();

            // Autoplay follows the selector's isLoopAutoPlay setting; the prepared callback below
            // starts playback when autoplay is off.
            mediaPlayer.setAutoPlay(config.isLoopAutoPlay);
            LogUtils.e(url);
            if (url.startsWith("http")) {
                final String SUFFIX_VIDEO_URL_ALI = "?em-redirect=true";
                player.start(url + (url.contains("?") ? "&" + SUFFIX_VIDEO_URL_ALI.substring(1) : SUFFIX_VIDEO_URL_ALI));
            } else {
                player.start(url);
            }
        }catch (IllegalStateException e){
            e.printStackTrace();
        }
    }
    @Override
    public void onResume(AliMediaPlayerView player) {
        AliPlayer mediaPlayer = player.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.start();
        }
    }

    @Override
    public void onPause(AliMediaPlayerView player) {
        AliPlayer mediaPlayer = player.getMediaPlayer();
        if (mediaPlayer != null) {
            mediaPlayer.pause();
        }
    }

    @Override
    public boolean isPlaying(AliMediaPlayerView player) {
        AliPlayer mediaPlayer = player.getMediaPlayer();
        return mediaPlayer != null && isPlaying;
    }

    @Override
    public void addPlayListener(OnPlayerListener playerListener) {
        if (!listeners.contains(playerListener)) {
            listeners.add(playerListener);
        }
    }

    @Override
    public void removePlayListener(OnPlayerListener playerListener) {
        // A null listener clears all listeners instead of removing one.
        if (playerListener != null) {
            listeners.remove(playerListener);
        } else {
            listeners.clear();
        }
    }

    @Override
    public void onPlayerAttachedToWindow(AliMediaPlayerView player) {
        // Registers all player callbacks, so it must run before onStarPlayer uses getMediaPlayer.
        AliPlayer mediaPlayer = player.initMediaPlayer();
        mediaPlayer.setOnErrorListener(new IPlayer.OnErrorListener() {
            @Override
            public void onError(ErrorInfo errorInfo) {
                // The player is stopped before listeners are told of the error.
                mediaPlayer.stop();
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener playerListener = listeners.get(i);
                    playerListener.onPlayerError();
                }
                LogUtils.e( "AliPlayer onError " +errorInfo.getCode()+" msg "+errorInfo.getMsg()+" extra "+errorInfo.getExtra());
            }
        });
        mediaPlayer.setOnPreparedListener(new IPlayer.OnPreparedListener() {
            @Override
            public void onPrepared() {
                // Starts playback by hand when autoplay is off, so a prepared video plays in
                // either case.
                if (!mediaPlayer.isAutoPlay()) {
                    mediaPlayer.start();
                }
            }
        });
        // Listeners hear "ready" at the first rendered frame, not when preparing finishes.
        mediaPlayer.setOnRenderingStartListener(new IPlayer.OnRenderingStartListener() {
            @Override
            public void onRenderingStart() {
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener playerListener = listeners.get(i); playerListener.onPlayerReady();
                }
            }
        });
        //监听播放完成
        mediaPlayer.setOnCompletionListener(new IPlayer.OnCompletionListener() {
            @Override
            public void onCompletion() {
                for (int i = 0; i < listeners.size(); i++) {
                    OnPlayerListener playerListener = listeners.get(i); playerListener.onPlayerEnd(); }
                // Clears the last frame after listeners have been told playback ended.
                player.clearCanvas();
            }
        });
        //监听loading状态
        mediaPlayer.setOnLoadingStatusListener(new IPlayer.OnLoadingStatusListener() {
            @Override
            public void onLoadingBegin() {
            }
            @Override
            public void onLoadingProgress(int i, float v) {
            }
            @Override
            public void onLoadingEnd() {

            }
        });

        //监听播放状态
        mediaPlayer.setOnStateChangedListener(new IPlayer.OnStateChangedListener() {
            @Override
            public void onStateChanged(int i) {
                // 3: started
                isPlaying = i==3;
            }
        });

    }
    @Override
    public void onPlayerDetachedFromWindow(AliMediaPlayerView player) {
        // Releases the player on detach, so a reattached view relies on onPlayerAttachedToWindow
        // to create a new one.
        player.release();
    }

    @Override
    public void destroy(AliMediaPlayerView player) {
        player.release();

    }
}
