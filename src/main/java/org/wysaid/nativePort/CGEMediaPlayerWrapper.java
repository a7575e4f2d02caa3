/*
 * Wraps a single player picked by track type. It first asks the factory singleton for a custom
 * player and otherwise builds a CGEMediaPlayer for video or audio, or a CGESoundPlayer for sound.
 * Every interface call is forwarded to that player and becomes a no-op, or returns zero or false,
 * while it is null. Native callback addresses are stored and wrapped in lambdas that call native
 * methods. mReleaseLock keeps release and those callbacks from overlapping, and finalize frees the
 * stored addresses.
 */
package org.wysaid.nativePort;

import android.util.Log;

import java.util.Locale;
import java.util.concurrent.locks.ReentrantLock;

import org.wysaid.utils.CGEMediaPlayer;
import org.wysaid.utils.CGESoundPlayer;

public class CGEMediaPlayerWrapper implements CGEMediaPlayerInterface {

    /**
     * Null when the type matches no case, for example TYPE_ALLROUND without a custom creator, and
     * again after release.
     */
    private CGEMediaPlayerInterface mPlayer;
    private boolean mIsInit = false;
    private boolean mIsLooping = false;

    /**
     * Native callback pointers, where zero means none. They are volatile so that writes made here
     * are visible to the callback lambdas on whichever thread runs them.
     */
    private volatile long mOnPreparedCallbackAddr;
    private volatile long mOnCompleteCallbackAddr;
    private volatile long mOnErrorCallbackAddr;

    /**
     * Held by release while it detaches the callbacks and releases the player. The callbacks only
     * tryLock, so one that fires on another thread during release is dropped rather than waiting.
     */
    private final ReentrantLock mReleaseLock = new ReentrantLock();

    public CGEMediaPlayerWrapper(int type, String path) {

        // The factory returns null when no creator is registered for this type.
        CGEMediaPlayerInterface player = CGECustomMediaPlayerFactory.instance().getCustomMediaPlayer(type, path);
        if (player != null) {
            mPlayer = player;
        } else {
            switch (type) {
                case TYPE_VIDEO:
                    mPlayer = new CGEMediaPlayer(path, false);
                    break;
                case TYPE_AUDIO:
                    mPlayer = new CGEMediaPlayer(path, true);
                    break;
                case TYPE_SOUND:
                    mPlayer = new CGESoundPlayer(path);
                    break;
            }
        }
    }

    @Override
    public boolean init() {
        if (mPlayer != null && mPlayer.init()) {
            // A looping flag set before init is applied only now, after the inner init has
            // succeeded; mIsInit stays false on failure.
            mPlayer.setLooping(mIsLooping);
            mIsInit = true;
            return true;
        }
        return false;
    }

    @Override
    public void release() {
        mReleaseLock.lock();
        try {
            if (mPlayer != null) {
                // Callbacks are cleared before release so the released player no longer holds the
                // lambdas. The casts select the interface-typed overloads over the long-address
                // ones.
                mPlayer.setOnCompleteCallback((OnCompleteCallback) null);
                mPlayer.setOnErrorCallback((OnErrorCallback) null);
                mPlayer.setOnPreparedCallback((OnPreparedCallback) null);
                mPlayer.release();
                // From here on every forwarding method does nothing. The callback addresses are
                // kept and are freed only in finalize.
                mPlayer = null;
            }
        } finally {
            mReleaseLock.unlock();
        }
    }

    @Override
    public void play() {
        if (mPlayer != null) {
            mPlayer.play();
        }
    }

    @Override
    public void pause() {
        if (mPlayer != null) {
            mPlayer.pause();
        }
    }

    @Override
    public void resume() {
        if (mPlayer != null) {
            mPlayer.resume();
        }
    }

    @Override
    public void seekTo(float sec) {
        if (mPlayer != null) {
            mPlayer.seekTo(sec);
        }
    }

    @Override
    public void seekTo0AndFlush() {
        if (mPlayer != null) {
            mPlayer.seekTo0AndFlush();
        }
    }

    @Override
    public void setLooping(boolean isLooping) {
        // Before a successful init the value is only stored, and init then applies it.
        mIsLooping = isLooping;
        if (mPlayer != null && mIsInit) {
            mPlayer.setLooping(isLooping);
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (mPlayer != null) {
            mPlayer.setVolume(left, right);
        }
    }

    @Override
    public float getCurrentPosition() {
        return mPlayer != null ? mPlayer.getCurrentPosition() : 0.0f;
    }

    @Override
    public float getDuration() {
        return mPlayer != null ? mPlayer.getDuration() : 0.0f;
    }

    @Override
    public float getAssetDuration() {
        return mPlayer != null ? mPlayer.getAssetDuration() : 0.0f;
    }

    @Override
    public boolean isPlaying() {
        return mPlayer != null && mPlayer.isPlaying();
    }

    @Override
    public boolean isLooping() {
        // Reports the inner player's state, so it gives false with no player even if
        // setLooping(true) was called.
        return mPlayer != null && mPlayer.isLooping();
    }

    @Override
    public void setPlayrate(float playrate) {
        if (mPlayer != null) {
            mPlayer.setPlayrate(playrate);
        }
    }

    @Override
    public void setMuted(boolean isMuted) {
        if (mPlayer != null) {
            mPlayer.setMuted(isMuted);
        }
    }

    @Override
    public void setNeedFirstFrame(boolean need) {
        if (mPlayer != null) {
            mPlayer.setNeedFirstFrame(need);
        }
    }

    @Override
    public int[] getVideoSize() {
        // Gives {0, 0} with no player, otherwise the inner player's array as returned.
        int[] res = {0, 0};
        if (mPlayer != null) {
            res = mPlayer.getVideoSize();
        }
        return res;
    }

    @Override
    public boolean hasFirstVideoFrameArrived() {
        return mPlayer != null && mPlayer.hasFirstVideoFrameArrived();
    }

    @Override
    public void render() {
        if (mPlayer != null) {
            mPlayer.render();
        }
    }

    @Override
    public int getVideoFrame() {
        return mPlayer != null ? mPlayer.getVideoFrame() : 0;
    }

    @Override
    public int getFirstVideoFrame() {
        return mPlayer != null ? mPlayer.getFirstVideoFrame() : 0;
    }

    /**
     * Object-typed callbacks are ignored, and only the native-address overloads below wire
     * callbacks.
     */
    @Override
    public void setOnPreparedCallback(OnPreparedCallback callback) {
        //Ignore
    }

    @Override
    public void setOnPreparedCallback(long callbackAddr) {
        // The address is stored even without a player, so finalize can still free it. The lambda
        // reads the field when it fires, and does nothing while the address is zero.
        mOnPreparedCallbackAddr = callbackAddr;
        if (mPlayer != null) {
            mPlayer.setOnPreparedCallback(() -> {
                // Fails when another thread holds the lock inside release, and the event is then
                // skipped.
                if (!mReleaseLock.tryLock()) {
                    return;
                }
                try {
                    if (mOnPreparedCallbackAddr != 0) {
                        nativeCallOnPrepared(mOnPreparedCallbackAddr);
                    }
                } finally {
                    mReleaseLock.unlock();
                }
            });
        }
    }

    protected native void nativeCallOnPrepared(long ptr);

    @Override
    public void setOnCompleteCallback(OnCompleteCallback callback) {
        //Ignore
    }

    @Override
    public void setOnCompleteCallback(long callbackAddr) {
        mOnCompleteCallbackAddr = callbackAddr;
        if (mPlayer != null) {
            mPlayer.setOnCompleteCallback(() -> {
                if (!mReleaseLock.tryLock()) {
                    return;
                }
                try {
                    if (mOnCompleteCallbackAddr != 0) {
                        nativeCallOnComplete(mOnCompleteCallbackAddr);
                    }
                } finally {
                    mReleaseLock.unlock();
                }
            });
        }
    }

    protected native void nativeCallOnComplete(long ptr);

    @Override
    public void setOnErrorCallback(OnErrorCallback callback) {
        //Ignore
    }

    @Override
    public void setOnErrorCallback(long callbackAddr) {
        mOnErrorCallbackAddr = callbackAddr;
        if (mPlayer != null) {
            mPlayer.setOnErrorCallback((what, msg) -> {
                // Logging and reporting happen before tryLock, so errors are still logged and
                // reported when the native call is skipped during release.
                Log.e("cgemediaplayer", String.format("code:%d,desc:%s", what, msg));
                // report player error to the event logger
                CGEEventLogger.report("magicGiftPlayError", String.format(Locale.US,"{\"code\":%d, \"desc\": \"%s\"}", what, msg));
                if (!mReleaseLock.tryLock()) {
                    return;
                }
                try {
                    if (mOnErrorCallbackAddr != 0) {
                        nativeCallOnError(mOnErrorCallbackAddr, what, msg);
                    }
                } finally {
                    mReleaseLock.unlock();
                }
            });
        }
    }

    protected native void nativeCallOnError(long ptr, int what, String msg);

    protected native void nativeRelease(long ptr);

    @Override
    protected void finalize() throws Throwable {
        // Release the native callback pointers still held
        if (mOnCompleteCallbackAddr != 0) {
           // Each nonzero address is freed once and then zeroed.
           nativeRelease(mOnCompleteCallbackAddr);
           mOnCompleteCallbackAddr = 0;
        }
        if (mOnErrorCallbackAddr != 0) {
            nativeRelease(mOnErrorCallbackAddr);
            mOnErrorCallbackAddr = 0;
        }
        if (mOnPreparedCallbackAddr != 0) {
            nativeRelease(mOnPreparedCallbackAddr);
            mOnPreparedCallbackAddr = 0;
        }
        super.finalize();
    }
}
