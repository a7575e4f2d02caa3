/*
 * A transparent, continuously redrawn GL texture view that lazily creates a native effect renderer
 * on its GL thread and forwards effect, touch and lifecycle calls to it. Construction sets up a
 * GLES 2 context and, after a short delay, queues a flag onto the GL thread. The next frame then
 * builds the renderer at the current surface size and reports the outcome through
 * OnCreateCallback. The renderer, the flag and the surface size are used from the GL thread, so
 * most commands go through queueEvent. Callers should wait for createOver, because commands that
 * run before the renderer exists are dropped with an error log.
 */
package com.kwai.FaceMagic.view;

import android.content.Context;
import android.opengl.GLES20;
import android.util.AttributeSet;
import android.util.Log;

import com.kwai.FaceMagic.nativePort.FMEffectRenderer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

import org.wysaid.view.GLTextureView;

public class FMEffectRenderView extends GLTextureView implements GLTextureView.Renderer {
    public static final String LOG_TAG = "FMEffectRenderView";
    private FMEffectRenderer mEffectRenderer;
    private FMEffectRenderer.LibraryLoaderCallback mLibraryLoaderCallback;

    private int mSurfaceHeight = 0;
    private int mSurfaceWidth = 0;
    private boolean shouldInitialize = false;

    protected OnCreateCallback mOnCreateCallback;

    public FMEffectRenderView(Context context) {
        super(context);
        baseInit();
    }

    public FMEffectRenderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        baseInit();
    }

    private void baseInit() {
        setEGLContextClientVersion(2);
        // Requests 8 bits each for red, green, blue and alpha, with no depth or stencil buffer.
        // The alpha channel together with setOpaque(false) lets the transparent clear colour show
        // whatever lies beneath the view.
        setEGLConfigChooser(8, 8, 8, 8, 0, 0);
        setRenderer(this);
        // 1: render continuously
        setRenderMode(1);
        setOpaque(false);

        // The 50 ms post defers the flag, and queueEvent then writes it on the GL thread, where
        // onDrawFrame reads and clears it.
        postDelayed(new Runnable() {
            @Override
            public void run() {
                queueEvent(new Runnable() {
                    @Override
                    public void run() {
                        shouldInitialize = true;
                    }
                });
            }
        }, 50);
    }

    /**
     * Only logs and never stops the caller, so each wrapper does its own null check.
     */
    private void checkRenderer(final String methodName) {
        if (mEffectRenderer == null) {
            Log.e(LOG_TAG, "❌" + methodName + "() is ignored ! should be called on or after OnCreateCallback.createOver callback!❌");
        }
    }

    public void setOnCreateCallback(final OnCreateCallback callback) {
        mOnCreateCallback = callback;
    }

    public void setLibraryLoaderCallback(final FMEffectRenderer.LibraryLoaderCallback libraryLoaderCallback) {
        mLibraryLoaderCallback = libraryLoaderCallback;
    }

    @Override
    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        // When a renderer exists, it is released because it was built for the previous context.
        // _release also sets shouldInitialize so the next frame recreates the renderer.
        _release();
    }

    @Override
    public void onSurfaceChanged(GL10 gl, int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
    }

    @Override
    public void onDrawFrame(GL10 gl) {
        GLES20.glBindFramebuffer(GLES20.GL_FRAMEBUFFER, 0);
        GLES20.glClearColor(0.0f, 0.0f, 0.0f, 0.0f);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);

        // Creation happens inside a frame because it needs the GL context current. The flag is
        // cleared first, so a failed create (null renderer) is not retried until something sets
        // the flag again.
        if (shouldInitialize) {
            shouldInitialize = false;

            if (mEffectRenderer == null) {
                FMEffectRenderer renderer = FMEffectRenderer.createWithSize(mSurfaceWidth, mSurfaceHeight, mLibraryLoaderCallback);
                mEffectRenderer = renderer;
                if (mOnCreateCallback != null) {
                    // Runs on the GL thread and passes false when createWithSize returned null.
                    mOnCreateCallback.createOver(renderer != null);
                }
            }
        }

        if (mEffectRenderer != null) {
            mEffectRenderer.render(mSurfaceWidth, mSurfaceHeight, 0);
        }
    }

    public interface OnCreateCallback {
        void createOver(boolean isSuccess);
    }

    public void setEffectViewListener(final FMEffectRenderer.FMEffectRendererListener rendererListener) {
        // Unlike the other commands this is not queued. It runs on the caller's thread and only
        // takes effect if the renderer already exists at the moment of the call.
        if (mEffectRenderer != null) {
            mEffectRenderer.setEffectRendererListener(rendererListener);
        }
        checkRenderer("setEffectViewListener");
    }

    public void setEffectPath(final String path) {
        queueEvent(() -> {
            if (mEffectRenderer != null) {
                mEffectRenderer.setEffectPath(path);
            }
            checkRenderer("setEffectPath");
        });
    }

    public void setVideoBlendPath(final String path, final int maxCount) {
        queueEvent(() -> {
            if (mEffectRenderer != null) {
                mEffectRenderer.setVideoBlendPath(path, maxCount);
            }
            checkRenderer("setVideoBlendPath");
        });
    }

    public void setBoomGameData(String gameData) {
        queueEvent(() -> {
            if (mEffectRenderer != null) {
                mEffectRenderer.setBoomGameData(gameData);
            }
            checkRenderer("setBoomGameData");
        });
    }

    public enum FMTouchType {
        TouchUnknown,
        TouchBegin,
        TouchMove,
        TouchEnd
    };

    /**
     * The x and y values are passed through unchanged. TouchUnknown falls to the default branch
     * and is only logged.
     */
    public void touchWith(final FMTouchType type, final float x, final float y) {
        queueEvent(() -> {
            checkRenderer("touchWith");
            if (mEffectRenderer == null) {
                return;
            }
            switch (type) {
                case TouchBegin:
                    mEffectRenderer.touchesBegan(x, y);
                    break;
                case TouchMove:
                    mEffectRenderer.touchesMoved(x, y);
                    break;
                case TouchEnd:
                    mEffectRenderer.touchesEnded(x, y);
                    break;
                default:
                    Log.e(LOG_TAG, "touch type invalid!");
                    break;
            }
        });
    }

    /**
     * Pauses the renderer on the GL thread and switches to on-demand rendering so frames stop
     * being drawn continuously. resume and reset switch back to continuous mode.
     */
    public void pause() {
        queueEvent(() -> {
            if (mEffectRenderer != null) {
                mEffectRenderer.pause();
            }
            checkRenderer("pause");
        });
        // 0: render only when requested
        setRenderMode(0);
    }

    public void resume() {
        queueEvent(() -> {
            if (mEffectRenderer != null) {
                mEffectRenderer.resume();
            }
            checkRenderer("resume");
        });
        setRenderMode(1);
    }

    public void reset() {
        queueEvent(() -> {
            if (mEffectRenderer != null) {
                mEffectRenderer.reset();
            }
            checkRenderer("reset");
        });
        setRenderMode(1);
    }

    /**
     * Does nothing but log; teardown happens in releaseView.
     */
    public void release() {
        Log.e(LOG_TAG, "release() 方法已被废弃不必调用...");
    }

    @Override
    public void releaseView() {
        checkRenderer("release");
        // Renderer release is queued onto the GL thread before the base view tears down its GL state.
        queueEvent(this::_release);
        super.releaseView();
        Log.i(LOG_TAG, "FMEffectRenderView released!");
    }

    /**
     * Expects to run on the GL thread with the context current. The listener is detached before
     * release. Setting shouldInitialize lets a later frame build a fresh renderer, and nulling the
     * field makes repeated calls no-ops.
     */
    private void _release() {
        if (mEffectRenderer != null) {
            shouldInitialize = true;
            mEffectRenderer.setEffectRendererListener(null);
            mEffectRenderer.release();
            mEffectRenderer = null;
        }
    }
}
