/*
 * Wraps an Android MediaPlayer so its video can be drawn with OpenGL ES: decoded frames go into a
 * SurfaceTexture, onFrameAvailable only flags that a frame is waiting, and render or getVideoFrame
 * latch it with updateTexImage on the GL thread. getVideoFrame draws the latest frame into an
 * offscreen texture sized to the reported video size, and can keep a one-time copy as the first
 * frame. play and seekTo calls made before preparation finishes, or while a seek is still in
 * flight, are queued in a SimpleQueueHelper. That queue is drained under mPlayerLock by
 * onPrepared, onSeekComplete or isPlaying. init starts asynchronous preparation, and release frees
 * both the player and the GL objects.
 */
package org.wysaid.utils;

import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.graphics.SurfaceTexture;
import android.media.MediaMetadataRetriever;
import android.media.MediaPlayer;
import android.opengl.GLES20;
import android.os.Build;
import android.util.Log;
import android.view.Surface;

import org.wysaid.common.Common;
import org.wysaid.common.FrameBufferObject;
import org.wysaid.common.TextureExternalOESDrawerWithTransform;
import org.wysaid.nativePort.CGEMediaPlayerInterface;
import org.wysaid.nativePort.CGENativeLibrary;
import org.wysaid.nativePort.CGENativeLibraryLoader;

public class CGEMediaPlayer implements CGEMediaPlayerInterface, SurfaceTexture.OnFrameAvailableListener {

    private static final String TAG = "FMMediaPlayerImpl";
    /**
     * Set to null by a failed setDataSource in init or by release; most public methods check it
     * first and then do nothing.
     */
    private MediaPlayer mVideoPlayer;
    private boolean mMuted = false;

    private TextureExternalOESDrawerWithTransform mTextureDrawer;
    private SurfaceTexture mSurface;
    private int mSurfaceTex = 0;
    /**
     * Set by onFrameAvailable on the listener's thread and cleared when the frame is latched; read
     * and written only while holding this.
     */
    private boolean mUpdateSurface = false;
    private boolean mHasFirstVideoFrameArrived = false;

    //WARNING: mVideoSize must contain valid values
    private int[] mVideoSize = {0, 0};
    /**
     * Last positive size from onVideoSizeChanged; getVideoFrame compares it with mVideoSize, the
     * size of the textures actually allocated, to decide when to rebuild them.
     */
    private int[] mInputVideoSize = {0, 0};

    private FrameBufferObject mFBO;
    private int mResultTex = 0;

    private FrameBufferObject mFirstFrameFBO;
    private int mFirstFrameTex = 0;
    /**
     * When true, initFBO also allocates the first-frame texture and getVideoFrame copies one frame
     * into it, then clears the flag.
     */
    private boolean mNeedFirstFrame = false;
    /**
     * One-shot flag set by seekTo0AndFlush; the next getVideoFrame returns mFirstFrameTex instead
     * of the live frame and clears it.
     */
    private boolean mSeekTo0AndFlush = false;

    private String mPath;
    private boolean mOnlyAudio = false;

    /**
     * Guards mPrepared, mSeeking and the queue between caller threads and MediaPlayer callbacks.
     */
    private final Object mPlayerLock = new Object();
    private boolean mPrepared = false;

    private OnPreparedCallback mCbPrepared;
    private OnCompleteCallback mCbComplete;
    private OnErrorCallback mCbError;

    /**
     * True from issuing a seek until onSeekComplete; seeks requested meanwhile are queued so only
     * one is in flight.
     */
    private boolean mSeeking = false;

    private SimpleQueueHelper mQueueHelper = new SimpleQueueHelper();
    private float[] mTransformMatrix = new float[16];

    /**
     * Volumes are remembered separately so unmuting can restore them.
     */
    private float mLeftVolume = 1.0f;
    private float mRightVolume = 1.0f;

    public CGEMediaPlayer(String aPath, boolean audioOnly) {
        mPath = aPath;
        mOnlyAudio = audioOnly;
        mVideoPlayer = new MediaPlayer();
    }

    @Override
    public synchronized boolean init() {
        try {
            if (CGENativeLibrary.isAndroidAsset(mPath)) {
                AssetManager am = CGENativeLibraryLoader.appContext().getAssets();
                try {
                    // Assets live inside the package, so the player is given the descriptor plus
                    // offset and length; the descriptor may be closed once setDataSource returns.
                    AssetFileDescriptor afd = am.openFd(CGENativeLibrary.unwrapPathWithAndroidAsset(mPath));
                    try {
                        mVideoPlayer.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    } finally {
                        afd.close();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    // This path returns false without clearing mVideoPlayer, unlike the outer
                    // catch below.
                    return false;
                }
            } else {
                mVideoPlayer.setDataSource(mPath);
            }
        } catch (Exception e) {
            e.printStackTrace();
            LogError("failed to setDataSource");
            mVideoPlayer = null;
            return false;
        }

        // Audio-only players never create the SurfaceTexture or drawer, so mUpdateSurface stays
        // false and render draws nothing.
        if (!mOnlyAudio) {
            if (!initVideo()) {
                LogError("failed to initVideo ");
                return false;
            }
        }

        mVideoPlayer.setOnVideoSizeChangedListener(new MediaPlayer.OnVideoSizeChangedListener() {
            @Override
            public void onVideoSizeChanged(MediaPlayer mp, int width, int height) {
                // Zero sizes are ignored, so getVideoFrame keeps returning 0 until a real size is
                // reported.
                if (width > 0 && height > 0) {
                    mInputVideoSize[0] = width;
                    mInputVideoSize[1] = height;
                }
            }
        });

        mVideoPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mp, int what, int extra) {
                if (mCbError != null) {
                    mCbError.onError(what, String.valueOf(extra));
                }
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                return true;
            }
        });

        mVideoPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                LogInfo("onCompletion");
                if (mCbComplete != null) {
                    mCbComplete.onComplete();
                }
            }
        });

        mVideoPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mp) {

                // Setting mPrepared and draining under the same lock that play and seekTo hold
                // means a runnable offered before this point is run here, and later calls see
                // mPrepared instead of queueing.
                synchronized (mPlayerLock) {
                    mPrepared = true;
                    if (mCbPrepared != null) {
                        mCbPrepared.onPrepared();
                    }

                    mQueueHelper.consume();
                }
            }
        });

        mVideoPlayer.setOnSeekCompleteListener(mOnSeekComplete);

        // Returns at once; onPrepared fires later, so callers must not assume the player is ready
        // when init returns true.
        mVideoPlayer.prepareAsync();
        mUpdateSurface = false;
        return true;
    }

    /**
     * Creates GL objects, so it needs a current GL context; the Surface built from the
     * SurfaceTexture routes decoded frames into mSurfaceTex and triggers onFrameAvailable.
     */
    private boolean initVideo() {
        mTextureDrawer = TextureExternalOESDrawerWithTransform.create();

        if (mTextureDrawer == null) {
            return false;
        }

        mSurfaceTex = Common.genSurfaceTextureID();
        mSurface = new SurfaceTexture(mSurfaceTex);
        mSurface.setOnFrameAvailableListener(this);
        mVideoPlayer.setSurface(new Surface(mSurface));

        mUpdateSurface = false;
        mHasFirstVideoFrameArrived = false;

        GLES20.glBindBuffer(GLES20.GL_ARRAY_BUFFER, 0);
        return true;
    }

    /**
     * Deletes and reallocates the result texture at the input size, and the first-frame texture
     * too when it is wanted. Copying the size last makes getVideoFrame's size check pass until the
     * stream size changes. Example: first report 1280x720 against mVideoSize 0x0 gives a mismatch,
     * which allocates 1280x720 textures.
     */
    private void initFBO() {
        if (mFBO == null) {
            mFBO = new FrameBufferObject();
        }

        if (mResultTex > 0) {
            GLES20.glDeleteTextures(1, new int[] {mResultTex}, 0);
        }

        mResultTex = Common.genBlankTextureID(mInputVideoSize[0], mInputVideoSize[1]);

        mFBO.bindTexture(mResultTex);

        if (mNeedFirstFrame) {

            if (mFirstFrameFBO == null) {
                mFirstFrameFBO = new FrameBufferObject();
            }

            if (mFirstFrameTex > 0) {
                GLES20.glDeleteTextures(1, new int[] {mFirstFrameTex}, 0);
            }

            mFirstFrameTex = Common.genBlankTextureID(mInputVideoSize[0], mInputVideoSize[1]);

            mFirstFrameFBO.bindTexture(mFirstFrameTex);
        }

        //Guarantee valid FBO when getVideoFrame is called!
        mVideoSize[0] = mInputVideoSize[0];
        mVideoSize[1] = mInputVideoSize[1];
    }

    @Override
    public synchronized void play() {

        if (mVideoPlayer == null) {
            return;
        }

        // Checking mPrepared under the lock keeps a runnable from being queued after onPrepared
        // has already drained the queue.
        synchronized (mPlayerLock) {
            if (!mPrepared) {
                mQueueHelper.offer(new Runnable() {
                    @Override
                    public void run() {

                        if (mPrepared) {
                            if (mVideoPlayer.getCurrentPosition() != 0) {
                                mVideoPlayer.seekTo(0);
                            }
                        }

                        if (!mVideoPlayer.isPlaying()) {
                            mVideoPlayer.start();
                        }
                    }
                });
                return;
            }
        }

        if (mVideoPlayer.getCurrentPosition() != 0) {
            mVideoPlayer.seekTo(0);
        }

        if (!mVideoPlayer.isPlaying()) {
            mVideoPlayer.start();
        }
    }

    @Override
    public synchronized void pause() {
        if (mVideoPlayer != null) {
            if (mVideoPlayer.isPlaying()) {
                mVideoPlayer.pause();
            }
        }
    }

    @Override
    public synchronized void resume() {
        if (mVideoPlayer != null) {
            if (!mVideoPlayer.isPlaying()) {
                mVideoPlayer.start();
            }
        }
    }

    @Override
    public synchronized void seekTo(final float sec) {

        if (mVideoPlayer == null) {
            return;
        }

        synchronized (mPlayerLock) {
            if (mPrepared && !mSeeking) {
                mSeeking = true;
                mVideoPlayer.seekTo((int) (sec * 1000));
                return ;
            }

            // Records whether playback was running at request time, so a queued seek can restart
            // it; before preparation nothing plays, so it is false.
            final boolean shouldPlay = mPrepared ? mVideoPlayer.isPlaying() : false;

            mQueueHelper.offer(new Runnable() {
                @Override
                public void run() {
                    mSeeking = true;
                    mVideoPlayer.seekTo((int) (sec * 1000));
                    if (shouldPlay && !mVideoPlayer.isPlaying()) {
                        mVideoPlayer.start();
                    }
                }
            });
        }
    }

    @Override
    public synchronized void seekTo0AndFlush() {
        mSeekTo0AndFlush = true;
        // Because the flag is set before seeking, the next getVideoFrame returns the stored first
        // frame instead of a stale frame.
        seekTo(0.0f);
    }

    @Override
    public void setLooping(boolean flag) {
        if (mVideoPlayer != null) {
            mVideoPlayer.setLooping(flag);
        }
    }

    @Override
    public void setVolume(float left, float right) {
        if (mVideoPlayer != null) {
            // Stored even when muted so setMuted(false) restores the requested levels.
            mLeftVolume = left;
            mRightVolume = right;
            if (!mMuted) {
                mVideoPlayer.setVolume(left, right);
            }
        }
    }

    @Override
    public float getCurrentPosition() {
        if (mVideoPlayer != null) {
            return (float) mVideoPlayer.getCurrentPosition();
        }
        return 0.0f;
    }

    @Override
    public float getDuration() {
        if (mVideoPlayer != null) {
            return (float) mVideoPlayer.getDuration();
        }
        return 0.0f;
    }

    @Override
    public float getAssetDuration() {
        if(mVideoPlayer != null){
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            try {
                if (CGENativeLibrary.isAndroidAsset(mPath)) {
                    AssetFileDescriptor afd = CGENativeLibraryLoader.appContext().getAssets().openFd(CGENativeLibrary.unwrapPathWithAndroidAsset(mPath));
                    try {
                        retriever.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength());
                    } finally {
                        afd.close();
                    }
                } else {
                    retriever.setDataSource(mPath);
                }
                String val = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
                float videoDurationMs = Float.parseFloat(val);
                return videoDurationMs;
            } catch (java.io.IOException e) {
                throw new IllegalArgumentException(e);
            } finally {
                // release() declares IOException since API 29
                try { retriever.release(); } catch (java.io.IOException ignored) { }
            }
        }
        return 0.0f;
    }

    @Override
    public boolean isPlaying() {
        if(mPrepared) {
            if( ! mQueueHelper.isEmpty()) {
                synchronized (mPlayerLock) {
                    mQueueHelper.consume();
                }
            }
        }
        return mVideoPlayer != null && mVideoPlayer.isPlaying();
    }

    @Override
    public void setPlayrate(float playRate) {
        if (mVideoPlayer == null) {
            return;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            try {
                if (mVideoPlayer.isPlaying()) {
                    mVideoPlayer.setPlaybackParams(mVideoPlayer.getPlaybackParams().setSpeed(playRate));
                } else {
                    mVideoPlayer.setPlaybackParams(mVideoPlayer.getPlaybackParams().setSpeed(playRate));
                    // Changing PlaybackParams can start a paused player, so it is paused again to
                    // keep the previous state.
                    mVideoPlayer.pause();
                }
            } catch (Exception ignored) {
                // ignore
            }
        }
    }

    @Override
    public boolean isLooping() {
        return mVideoPlayer != null && mVideoPlayer.isLooping();
    }

    @Override
    public void setMuted(boolean isMuted) {
        if (mVideoPlayer != null) {
            mMuted = isMuted;
            if (isMuted) {
                mVideoPlayer.setVolume(0.0f, 0.0f);
            } else {
                mVideoPlayer.setVolume(mLeftVolume, mRightVolume);
            }
        }
    }

    @Override
    public void setNeedFirstFrame(boolean need) {
        mNeedFirstFrame = need;
    }

    @Override
    public int[] getVideoSize() {
        return mVideoSize;
    }

    @Override
    public boolean hasFirstVideoFrameArrived() {
        return mHasFirstVideoFrameArrived;
    }

    @Override
    public void render() {

        synchronized (this) {
            if (mUpdateSurface) {
                mUpdateSurface = false;
                mSurface.updateTexImage();
            }
        }

        if (mTextureDrawer != null) {
            mTextureDrawer.drawTexture(mSurfaceTex);
        }
    }

    /**
     * Reused buffer for saving the caller's framebuffer binding.
     */
    private int[] mLastFbo = new int[1];

    @Override
    public int getVideoFrame() {

        if (mInputVideoSize[0] == 0 || mInputVideoSize[1] == 0) {
            return 0;
        }

        synchronized (this) {
            if (mUpdateSurface) {
                mUpdateSurface = false;
                mSurface.updateTexImage();

                // The SurfaceTexture transform can change per frame, so it is re-read every time a
                // new frame is latched.
                mSurface.getTransformMatrix(mTransformMatrix);
                mTextureDrawer.setTransform(mTransformMatrix);
            }
        }

        int[] lastViewport = new int[4];
        //push stack!
        GLES20.glGetIntegerv(GLES20.GL_FRAMEBUFFER_BINDING, mLastFbo, 0);
        GLES20.glGetIntegerv(GLES20.GL_VIEWPORT, lastViewport, 0);

        // Rebuild when the stream size changed, textures were never made, or a first-frame copy is
        // wanted but its FBO is missing.
        if (mVideoSize[0] != mInputVideoSize[0] || mVideoSize[1] != mInputVideoSize[1] || mFBO == null || mResultTex == 0 || (mNeedFirstFrame && mFirstFrameFBO == null)) {
            initFBO();
        }

        mFBO.bind();

        GLES20.glViewport(0, 0, mVideoSize[0], mVideoSize[1]);

        if (mTextureDrawer != null) {
            mTextureDrawer.drawTexture(mSurfaceTex);
        }

        // The copy waits until a real frame has arrived, and clearing the flag makes it happen
        // once.
        if (mNeedFirstFrame && mHasFirstVideoFrameArrived) {
            mNeedFirstFrame = false;
            mFirstFrameFBO.bind();

            GLES20.glViewport(0, 0, mVideoSize[0], mVideoSize[1]);
            if (mTextureDrawer != null) {
                mTextureDrawer.drawTexture(mResultTex);
            }
        }

        //恢复之前的fbo!
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, mLastFbo[0]);
        GLES20.glViewport(lastViewport[0], lastViewport[1], lastViewport[2], lastViewport[3]);

        if (mSeekTo0AndFlush) {
            mSeekTo0AndFlush = false;
            return mFirstFrameTex;
        }

        return mResultTex;
    }

    @Override
    public int getFirstVideoFrame() {
        return mFirstFrameTex;
    }

    @Override
    public void setOnPreparedCallback(long javaCallbackAddress) {
        //Not implemented
    }

    @Override
    public void setOnCompleteCallback(long javaCallbackAddress) {
        //Not implemented
    }

    @Override
    public void setOnErrorCallback(long javaCallbackAddress) {
        //Not implemented
    }

    @Override
    public void setOnPreparedCallback(OnPreparedCallback callback) {
        mCbPrepared = callback;
    }

    @Override
    public void setOnCompleteCallback(OnCompleteCallback callback) {
        mCbComplete = callback;
    }

    @Override
    public void setOnErrorCallback(OnErrorCallback callback) {
        mCbError = callback;
    }

    private MediaPlayer.OnSeekCompleteListener mOnSeekComplete = new MediaPlayer.OnSeekCompleteListener() {
        @Override
        public void onSeekComplete(MediaPlayer mp) {

            if (mPrepared) {
                synchronized (mPlayerLock) {
                    mSeeking = false;

                    mQueueHelper.consume();
                }
            }
        }
    };

    @Override
    public void onFrameAvailable(SurfaceTexture surfaceTexture) {
        synchronized (this) {
            mUpdateSurface = true;
            mHasFirstVideoFrameArrived = true;
        }
    }

    @Override
    public synchronized void release() {
        if (mVideoPlayer != null) {
            mVideoPlayer.stop();
            try {
                mVideoPlayer.reset();
            } catch (Exception e) {
                e.printStackTrace();
            }
            mVideoPlayer.release();
            mVideoPlayer = null;
        }

        if (mTextureDrawer != null) {
            mTextureDrawer.release();
            mTextureDrawer = null;
        }
        mUpdateSurface = false;
        if (mSurface != null) {
            mSurface.release();
            mSurface = null;
        }

        if (mFBO != null) {
            mFBO.release();
            mFBO = null;
        }

        if (mFirstFrameFBO != null) {
            mFirstFrameFBO.release();
            mFirstFrameFBO = null;
        }

        // SurfaceTexture.release does not delete textures, so do it manually
        if (mFirstFrameTex > 0) {
            GLES20.glDeleteTextures(1, new int[]{mFirstFrameTex}, 0);
        }
        // Ids of 0, for example in an audio-only player, are silently ignored by glDeleteTextures.
        GLES20.glDeleteTextures(2, new int[]{mSurfaceTex, mResultTex}, 0);
    }

    /**
     * Logs under the literal tag "CGEMediaPlayer" rather than TAG.
     */
    private static void LogInfo(String info) {
        Log.i("CGEMediaPlayer", info);
    }

    private static void LogError(String info) {
        Log.e("CGEMediaPlayer", info);
    }
}
