/*
 * Stand-in for Aliyun's media downloader (part of the AliyunPlayer SDK, not served). It fetches no
 * media: it keeps the state of one download, and on the main looper reports prepare (one "FD"
 * quality), progress and completion to its listeners. The finished file is an empty file in the
 * save folder.
 */
package com.aliyun.downloader;

import android.os.Handler;
import android.os.Looper;

import com.aliyun.player.bean.ErrorInfo;
import com.aliyun.player.nativeclass.MediaInfo;
import com.aliyun.player.nativeclass.TrackInfo;
import com.aliyun.player.source.VidSts;

import java.io.File;
import java.io.IOException;
import java.util.Collections;

public class AliMediaDownloader {
    public enum State { IDLE, PREPARED, STARTED, STOPPED, COMPLETED, RELEASED }

    public interface OnPreparedListener { void onPrepared(MediaInfo mediaInfo); }

    public interface OnProgressListener {
        void onDownloadingProgress(int percent);

        void onProcessingProgress(int percent);
    }

    public interface OnCompletionListener { void onCompletion(); }

    public interface OnErrorListener { void onError(ErrorInfo errorInfo); }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private State state = State.IDLE;
    private String saveDir;
    private String vid;
    private int progress;
    private String filePath;
    private OnPreparedListener onPreparedListener;
    private OnProgressListener onProgressListener;
    private OnCompletionListener onCompletionListener;
    private OnErrorListener onErrorListener;

    public void setSaveDir(String saveDir) { this.saveDir = saveDir; }
    /**
     * The config is ignored here, so its timeouts never apply, whereas the SDK applies them to the
     * download's network connections.
     */
    public void setDownloaderConfig(DownloaderConfig config) { }
    public void setOnPreparedListener(OnPreparedListener l) { onPreparedListener = l; }
    public void setOnProgressListener(OnProgressListener l) { onProgressListener = l; }
    public void setOnCompletionListener(OnCompletionListener l) { onCompletionListener = l; }
    public void setOnErrorListener(OnErrorListener l) { onErrorListener = l; }
    public State getState() { return state; }
    public String getFilePath() { return filePath; }

    public void prepare(VidSts vidSts) {
        vid = vidSts.getVid();
        handler.post(() -> {
            if (state == State.RELEASED) return;
            state = State.PREPARED;
            if (onPreparedListener != null) {
                onPreparedListener.onPrepared(new MediaInfo(vid,
                        Collections.singletonList(new TrackInfo(0, "FD", 0L, "mp4"))));
            }
        });
    }

    /**
     * The index is ignored: this stub offers only the single FD track from prepare, whereas the
     * SDK downloads the track chosen here.
     */
    public void selectItem(int index) { }

    public void start() {
        if (state == State.RELEASED || state == State.COMPLETED) return;
        state = State.STARTED;
        handler.post(this::step);
    }

    private void step() {
        if (state != State.STARTED) return;
        // Progress rises in two steps, 50 then 100, one per main-looper turn, and
        // onProcessingProgress is never called in this stub.
        progress = Math.min(100, progress + 50);
        if (onProgressListener != null) onProgressListener.onDownloadingProgress(progress);
        if (progress < 100) {
            handler.post(this::step);
            return;
        }
        File file = new File(saveDir, vid + ".mp4");
        try {
            file.getParentFile().mkdirs();
            file.createNewFile();
        } catch (IOException e) {
            state = State.STOPPED;
            if (onErrorListener != null) onErrorListener.onError(new ErrorInfo());
            return;
        }
        filePath = file.getAbsolutePath();
        state = State.COMPLETED;
        if (onCompletionListener != null) onCompletionListener.onCompletion();
    }

    public void stop() {
        if (state == State.STARTED) state = State.STOPPED;
    }

    public void deleteFile() {
        if (filePath != null) new File(filePath).delete();
    }

    public void release() {
        state = State.RELEASED;
        handler.removeCallbacksAndMessages(null);
    }
}
