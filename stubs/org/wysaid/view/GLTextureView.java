// Stand-in for the android-gpuimage-plus library (org.wysaid), which is not served: a TextureView
// that runs a renderer on its own "GL" thread. No EGL context is made; the thread calls the
// renderer with null GL objects once the surface is there, and draws a frame on request or, in
// continuous mode, about every 16 ms.
package org.wysaid.view;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.AttributeSet;
import android.view.TextureView;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

/**
 * Posts every renderer call and queued event onto one HandlerThread, so the renderer runs on that
 * thread in post order; mHasSurface, set and cleared on that thread, gates each draw.
 */
public class GLTextureView extends TextureView implements TextureView.SurfaceTextureListener {

    public static final int RENDERMODE_WHEN_DIRTY = 0;
    public static final int RENDERMODE_CONTINUOUSLY = 1;

    public interface Renderer {
        void onSurfaceCreated(GL10 gl, EGLConfig config);

        void onSurfaceChanged(GL10 gl, int width, int height);

        void onDrawFrame(GL10 gl);
    }

    private Renderer mRenderer;
    private int mRenderMode = RENDERMODE_CONTINUOUSLY;
    private HandlerThread mGLThread;
    private Handler mGLHandler;
    private boolean mHasSurface;

    private final Runnable mDrawRunnable = new Runnable() {
        @Override
        public void run() {
            if (!mHasSurface || mRenderer == null) {
                return;
            }
            mRenderer.onDrawFrame(null);
            if (mRenderMode == RENDERMODE_CONTINUOUSLY) {
                mGLHandler.postDelayed(this, 16);
            }
        }
    };

    public GLTextureView(Context context) {
        super(context);
        init();
    }

    public GLTextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        mGLThread = new HandlerThread("GLTextureView");
        mGLThread.start();
        mGLHandler = new Handler(mGLThread.getLooper());
        setSurfaceTextureListener(this);
    }

    public void setEGLContextClientVersion(int version) {
    }

    public void setEGLConfigChooser(int redSize, int greenSize, int blueSize, int alphaSize, int depthSize, int stencilSize) {
    }

    public void setRenderer(Renderer renderer) {
        mRenderer = renderer;
    }

    public void setRenderMode(int renderMode) {
        // Switching to continuous mode starts no loop by itself; frames resume only at the next
        // requestRender or surface arrival, unlike a GLSurfaceView-style renderer, which begins
        // drawing at once.
        mRenderMode = renderMode;
    }

    public void requestRender() {
        mGLHandler.removeCallbacks(mDrawRunnable);
        mGLHandler.post(mDrawRunnable);
    }

    public void queueEvent(Runnable r) {
        mGLHandler.post(r);
    }

    public void releaseView() {
        mGLHandler.post(() -> mHasSurface = false);
        mGLThread.quitSafely();
    }

    @Override
    public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
        mGLHandler.post(() -> {
            mHasSurface = true;
            if (mRenderer != null) {
                mRenderer.onSurfaceCreated(null, null);
                mRenderer.onSurfaceChanged(null, width, height);
            }
        });
        requestRender();
    }

    @Override
    public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
        mGLHandler.post(() -> {
            if (mRenderer != null) {
                mRenderer.onSurfaceChanged(null, width, height);
            }
        });
    }

    @Override
    public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
        mGLHandler.post(() -> mHasSurface = false);
        return true;
    }

    @Override
    public void onSurfaceTextureUpdated(SurfaceTexture surface) {
    }
}
