/*
 * Plays one audio sample, read from a file path or an Android asset, through a SoundPool. Every
 * pool operation runs on a private HandlerThread in the order it was posted. init starts that
 * thread and queues the load message first, so the duration lookup and the prepared callback come
 * before any play. It then creates the pool and starts loading, and the pool's load-complete
 * listener wakes the handler thread through mLoadLock. Public calls such as play, pause, setVolume
 * and setPlayrate post messages, and the handler keeps the live stream ids, the volume, the rate
 * and a content clock that times completion. The video-related interface methods do nothing or
 * return zero.
 */
package org.wysaid.utils;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.media.SoundPool;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.os.SystemClock;
import android.util.Log;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;

import org.wysaid.nativePort.CGEMediaPlayerInterface;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.nativePort.CGENativeLibraryLoader;

public class CGESoundPlayer implements CGEMediaPlayerInterface {

    /**
     * Set by the load-complete listener and read by the wait loop, so a notify that arrives before
     * the handler thread starts waiting is not lost: the loop sees the flag and skips the wait.
     */
    private volatile AtomicBoolean mHasLoad = new AtomicBoolean(false);
    private SoundPool mSoundPool;
    /**
     * Sample id from the load-complete listener, passed to every play call.
     */
    private int mSoundId;

    private Handler mHandler;
    private HandlerThread mHandlerThread;

    private String mPath;
    /**
     * Length of the sample in ms, or 0 when neither duration lookup succeeds.
     */
    private int mSoundDuration;

    /**
     * Ids returned by play that have not yet completed or been stopped; pause, resume, volume and
     * rate act on each of them.
     */
    private Set<Integer> mStreamIds = new HashSet<>();

    private static final int MSG_LOAD_SOUND = 1;
    private static final int MSG_PLAY = 2;
    private static final int MSG_PAUSE = 3;
    private static final int MSG_RESUME = 4;
    private static final int MSG_COMPLETE = 5;
    private static final int MSG_STOP = 6;
    private static final int MSG_SET_VOLUME = 7;
    private static final int MSG_SET_RATE = 8;

    private OnPreparedCallback mCbPrepared;
    private OnCompleteCallback mCbComplete;
    private OnErrorCallback mCbError;

    /**
     * Monitor that pairs the wait in MSG_LOAD_SOUND with the notify in the load-complete listener.
     */
    private final Object mLoadLock = new Object();

    /**
     * Set by pause and cleared by resume or play, on the caller's thread; play uses it to restart
     * from the beginning.
     */
    private boolean mPaused = false;

    @Override
    public boolean init() {
        mHandlerThread = new HandlerThread(getClass().getSimpleName() + "@" + Integer.toHexString(hashCode()));
        mHandlerThread.start();

        mHandler = new Handler(mHandlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case MSG_LOAD_SOUND:
                        // The duration is worked out on the handler thread before waiting, with
                        // assets read through a file descriptor.
                        mSoundDuration = CGENativeLibrary.isAndroidAsset((String) msg.obj)
                                ? getAssetSoundDuration((String) msg.obj) : getSoundDuration((String) msg.obj);
                        // Wait until the SoundPool reports the sample as loaded
                        // While this waits, the handler thread is blocked. Any PLAY, VOLUME or
                        // RATE message stays queued until loading finishes.
                        synchronized (mLoadLock) {
                            while (!mHasLoad.get()) {
                                try {
                                    mLoadLock.wait();
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                    // An interrupt from release ends the wait without the prepared
                                    // callback.
                                    return;
                                }
                            }
                        }
                        if (mCbPrepared != null) {
                            mCbPrepared.onPrepared();
                        }
                        break;
                    case MSG_PLAY:
                        // Plays once (loop 0) at mRate, with the volume from the last
                        // MSG_SET_VOLUME. Each call starts a new stream, up to the pool's 20.
                        final int streamId = mSoundPool.play(mSoundId, mLeftVolume, mRightVolume, 0, 0, mRate);
                        mStreamIds.add(streamId);
                        // play posts with sendEmptyMessage, which leaves arg1 at 0, so a
                        // completion message is scheduled for each of those plays.
                        if (msg.arg1 >= 0) {
                            // The delay is the duration scaled by mRate: a 1500 ms sample at rate
                            // 0.5 completes 3000 ms after play. obj is the content clock at its end.
                            mHandler.sendMessageDelayed(Message.obtain(null, MSG_COMPLETE, streamId, 0,
                                    contentClock() + mSoundDuration), (long) (mSoundDuration / mRate));
                        }
                        break;
                    case MSG_COMPLETE:
                        // A slower rate set after play moves the end later, so wait again.
                        final double remaining = (Double) msg.obj - contentClock();
                        // Below 1 ms the cast delay would be 0, so the stream is treated as
                        // finished.
                        if (remaining >= 1) {
                            mHandler.sendMessageDelayed(Message.obtain(null, MSG_COMPLETE, msg.arg1, 0, msg.obj),
                                    (long) (remaining / mRate));
                            break;
                        }
                        mStreamIds.remove(msg.arg1);
                        mSoundPool.stop(msg.arg1);
                        if (mCbComplete != null)
                            mCbComplete.onComplete();
                        break;
                    case MSG_PAUSE:
                        for (Integer id : mStreamIds) {
                            if (id == null) continue;
                            mSoundPool.pause(id);
                        }
                        break;
                    case MSG_RESUME:
                        for (Integer id : mStreamIds) {
                            if (id == null) continue;
                            mSoundPool.resume(id);
                        }
                        break;
                    case MSG_STOP:
                        for (Integer id : mStreamIds) {
                            if (id == null) continue;
                            mSoundPool.stop(id);
                        }
                        // Pending MSG_COMPLETE messages are dropped, so the completion callback
                        // does not fire for streams stopped here.
                        mHandler.removeMessages(MSG_COMPLETE);
                        mStreamIds.clear();
                        break;
                    case MSG_SET_VOLUME:
                        // Volumes arrive as whole percentages, so 0.333 becomes 33 and then 0.33f.
                        mLeftVolume = msg.arg1 / 100.0f;
                        mRightVolume = msg.arg2 / 100.0f;
                        for (Integer id : mStreamIds) {
                            if (id == null) continue;
                            mSoundPool.setVolume(id, mLeftVolume, mRightVolume);
                        }
                        break;
                    case MSG_SET_RATE:
                        // The completion timer divides by the rate, so a rate that is not
                        // positive is ignored.
                        if (!((Float) msg.obj > 0)) break;
                        // The clock is rebased at the old rate before the rate changes, so time
                        // already played keeps its old speed.
                        mContentTime = contentClock();
                        mContentClockAt = SystemClock.uptimeMillis();
                        mRate = (Float) msg.obj;
                        for (Integer id : mStreamIds) {
                            if (id == null) continue;
                            mSoundPool.setRate(id, mRate);
                        }
                        break;
                    default:
                        break;
                }
            }
        };
        // Queued before the pool exists. The handler thread touches mSoundPool only after the
        // listener wakes it, by which time the pool has been assigned.
        mHandler.sendMessage(Message.obtain(null, MSG_LOAD_SOUND, mPath));

        // Up to 20 streams at once, on the music stream, with source quality 0.
        mSoundPool = new SoundPool(20, AudioManager.STREAM_MUSIC, 0);
        mSoundPool.setOnLoadCompleteListener(new SoundPool.OnLoadCompleteListener() {
            @Override
            public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
                // The id is stored before the flag is set, so the woken thread reads a loaded id.
                mSoundId = sampleId;
                mHasLoad.set(true);
                synchronized (mLoadLock) {
                    mLoadLock.notify();
                }
            }
        });

        boolean isAsset = CGENativeLibrary.isAndroidAsset(mPath);
        if (isAsset) {
            final AssetManager assetManager = CGENativeLibraryLoader.appContext().getAssets();
            AssetFileDescriptor fd = null;
            try {
                // Removes the asset prefix to get the name that AssetManager expects.
                fd = assetManager.openFd(CGENativeLibrary.unwrapPathWithAndroidAsset(mPath));
                mSoundPool.load(fd, 1);
            } catch (IOException e) {
                e.printStackTrace();
                return false;
            } finally {
                // The descriptor is closed in every case once load has returned or the open has
                // thrown.
                if (fd != null) {
                    try {
                        fd.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            }
        } else {
            mSoundPool.load(mPath, 1);
        }
        return true;
    }

    @Override
    public void release() {
        mHandler.removeCallbacksAndMessages(null);
        mHandlerThread.quit();
        // Wakes a handler thread still waiting for the sample, so it can exit.
        mHandlerThread.interrupt();
        mSoundPool.release();
    }

    @Override
    public void seekTo0AndFlush() {
    }

    @Override
    public void setMuted(boolean isMuted) {
    }

    @Override
    public void setNeedFirstFrame(boolean need) {
    }

    @Override
    public float getCurrentPosition() {
        return 0;
    }

    @Override
    public boolean isLooping() {
        return false;
    }

    @Override
    public int[] getVideoSize() {
        return new int[]{0, 0};
    }

    @Override
    public boolean hasFirstVideoFrameArrived() {
        return false;
    }

    @Override
    public void render() {
    }

    @Override
    public int getVideoFrame() {
        return 0;
    }

    @Override
    public void seekTo(float sec) {
    }

    @Override
    public void setLooping(boolean l) {
    }

    @Override
    public void setOnPreparedCallback(long cb) {
    }

    @Override
    public void setOnCompleteCallback(long cb) {
    }

    @Override
    public void setOnErrorCallback(long cb) {
    }

    private float mLeftVolume = 1;
    private float mRightVolume = 1;
    private float mRate = 1;
    // Content time played, in ms, as of the uptime in mContentClockAt. Touched on the handler thread.
    private double mContentTime = 0;
    private long mContentClockAt = 0;

    /**
     * Content time in ms at the current rate. Example: mContentTime 750, rate 0.5 and 200 ms of
     * uptime since mContentClockAt give 850.
     */
    private double contentClock() {
        return mContentTime + (SystemClock.uptimeMillis() - mContentClockAt) * mRate;
    }

    @Override
    public void setVolume(float left, float right) {
        // Volumes travel as percentages in arg1 and arg2 and are truncated: 0.999 becomes 99.
        mHandler.sendMessage(Message.obtain(null, MSG_SET_VOLUME, (int) (left * 100), (int) (right * 100)));
    }

    @Override
    public int getFirstVideoFrame() {
        return 0;
    }

    @Override
    public void play() {
        // Paused streams are stopped first and a new one starts from the beginning. Both messages
        // go to one queue, so STOP runs before PLAY.
        if (mPaused) {
            mPaused = false;
            mHandler.sendEmptyMessage(MSG_STOP);
        }
        mHandler.sendEmptyMessage(MSG_PLAY);
    }

    @Override
    public void pause() {
        mPaused = true;
        mHandler.sendEmptyMessage(MSG_PAUSE);
    }

    @Override
    public void resume() {
        mPaused = false;
        mHandler.sendEmptyMessage(MSG_RESUME);
    }

    @Override
    public float getDuration() {
        return mSoundDuration;
    }

    @Override
    public float getAssetDuration() {
        return getDuration();
    }

    @Override
    public boolean isPlaying() {
        // Read from the caller's thread, while the handler thread adds and removes ids.
        return !mStreamIds.isEmpty();
    }

    public CGESoundPlayer(final String path) {
        this.mPath = path;
    }

    /**
     * Tries MediaPlayer first and falls back to the container metadata. Returns ms, or 0 when both
     * fail.
     */
    public static int getSoundDuration(String filePath) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            mediaPlayer.setDataSource(filePath);
            mediaPlayer.prepare();
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            mediaPlayer.release();
        }

        // Reached only when the MediaPlayer attempt threw.
        MediaMetadataRetriever mmr = new MediaMetadataRetriever();
        try{
            mmr.setDataSource(filePath);
            String durationStr = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            // A missing duration key gives null, parseInt throws, and the method returns 0.
            return Integer.parseInt(durationStr);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try { mmr.release(); } catch (Exception ignored) { }
        }

        return 0;
    }

    /**
     * Asset variant with no metadata fallback; it returns 0 on any failure.
     */
    private static int getAssetSoundDuration(String path) {
        MediaPlayer mediaPlayer = new MediaPlayer();
        try {
            AssetFileDescriptor fd = CGENativeLibraryLoader.appContext().getAssets()
                    .openFd(CGENativeLibrary.unwrapPathWithAndroidAsset(path));
            try {
                mediaPlayer.setDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength());
            } finally {
                // setDataSource lets the caller close the descriptor once it returns, so it is
                // closed before prepare.
                fd.close();
            }
            mediaPlayer.prepare();
            return mediaPlayer.getDuration();
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        } finally {
            mediaPlayer.release();
        }
    }

    @Override
    public void setPlayrate(float rate) {
        // The rate is boxed into obj; the handler ignores values that are not positive.
        mHandler.sendMessage(Message.obtain(null, MSG_SET_RATE, rate));
    }

    @Override
    public void setOnPreparedCallback(OnPreparedCallback cb) {
        mCbPrepared = cb;
    }

    @Override
    public void setOnCompleteCallback(OnCompleteCallback cb) {
        mCbComplete = cb;
    }

    @Override
    public void setOnErrorCallback(OnErrorCallback cb) {
        mCbError = cb;
    }

    private static void LogInfo(String msg) {
        Log.i("CGESoundPlayer", msg);
    }

    private static void LogError(String msg) {
        Log.e("CGESoundPlayer", msg);
    }
}
