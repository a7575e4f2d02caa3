/*
 * Wraps a native effect renderer identified by a long handle. A factory loads the native libraries
 * and creates the handle, returning null if either step fails. Each operation copies the handle
 * and does nothing while it is zero, so every call after release is a no-op. A listener, set under
 * the object's lock, receives effect description, game info and completion events through four
 * private forwarding methods.
 */
package com.kwai.FaceMagic.nativePort;

import android.util.Log;

import java.util.Arrays;

public class FMEffectRenderer {
   /**
    * Zero means there is no native object, either because none was created or because it has been
    * released.
    */
   private long mNativeAddress = 0L;
   private FMEffectRenderer.FMEffectRendererListener mListener;

   private FMEffectRenderer() {
   }

   public static FMEffectRenderer createWithSize(int width, int height, FMEffectRenderer.LibraryLoaderCallback callback) {
      // Without a callback, the two libraries are loaded directly and any load error is logged and
      // yields null; with one, its loadLibrary result decides, and because the default returns
      // false, a callback that does not override it always yields null.
      if (callback == null) {
         try {
            System.loadLibrary("klsf");
            System.loadLibrary("MagicEngine");
         } catch (Throwable throwable) {
            Log.e("libCGE_java", "init effect renderer failed! \n" + throwable.getMessage() + Arrays.toString(throwable.getStackTrace()));
            return null;
         }
      } else if (!callback.loadLibrary()) {
         return null;
      }

      FMEffectRenderer renderer = new FMEffectRenderer();
      // A zero handle from native init also yields null, so callers get either null or a renderer
      // holding a nonzero handle.
      renderer.mNativeAddress = renderer.nativeInitWithSize(width, height);
      if (renderer.mNativeAddress == 0L) {
         renderer = null;
      }

      return renderer;
   }

   public synchronized void setEffectRendererListener(FMEffectRenderer.FMEffectRendererListener listener) {
      this.mListener = listener;
   }

   private synchronized void onReceivedEffectDescriptionFromNative(String description, boolean loadSucceed) {
      // Runs under the same lock as release and setEffectRendererListener, so a release cannot
      // happen in the middle of a callback; the boolean is autoboxed to the listener's Boolean
      // parameter.
      FMEffectRenderer.FMEffectRendererListener listener = this.mListener;
      if (listener != null) {
         listener.onReceivedEffectDescription(description, loadSucceed);
      }

   }

   private synchronized void onReceivedBoomGameInfoFromNative(String gameInfo) {
      FMEffectRenderer.FMEffectRendererListener listener = this.mListener;
      if (listener != null) {
         listener.onReceivedBoomGameInfo(gameInfo);
      }

   }

   private synchronized void onVideoBlendPlayingCompleteFromNative(String path) {
      FMEffectRenderer.FMEffectRendererListener listener = this.mListener;
      if (listener != null) {
         listener.onVideoBlendPlayingComplete(path);
      }

   }

   private synchronized void onGiftRenderingCompleteFromNative(String path) {
      FMEffectRenderer.FMEffectRendererListener listener = this.mListener;
      if (listener != null) {
         listener.onGiftRenderingComplete(path);
      }

   }

   public void setEffectPath(String path) {
      // The handle is copied to a local so the zero check and the native call use a single read of
      // the field.
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeSetEffectPath(address, path);
      }

   }

   public void setVideoBlendPath(String path, int playCount) {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeSetVideoBlendPath(address, path, playCount);
      }

   }

   public void setBoomGameData(String gameData) {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeSetBoomGameData(address, gameData);
      }

   }

   public void render(int width, int height, int fbo) {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeRender(address, width, height, fbo);
      }

   }

   /**
    * Each touch method forwards one x, y point as given, with no check or conversion.
    */
   public void touchesBegan(float x, float y) {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeTouchesBegan(address, x, y);
      }

   }

   public void touchesMoved(float x, float y) {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeTouchesMoved(address, x, y);
      }

   }

   public void touchesEnded(float x, float y) {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeTouchesEnded(address, x, y);
      }

   }

   public void pause() {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativePause(address);
      }

   }

   public void resume() {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeResume(address);
      }

   }

   public void reset() {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeReset(address);
      }

   }

   /**
    * After the native release, the handle and listener are cleared, so a second call finds zero
    * and does nothing, and later events reach no listener.
    */
   public synchronized void release() {
      long address = this.mNativeAddress;
      if (address != 0L) {
         this.nativeRelease(address);
      }

      this.mNativeAddress = 0L;
      this.mListener = null;
   }

   protected native long nativeInitWithSize(int width, int height);

   protected native void nativeSetEffectPath(long address, String path);

   protected native void nativeSetVideoBlendPath(long address, String path, int playCount);

   protected native void nativeSetBoomGameData(long address, String gameData);

   protected native void nativeRender(long address, int width, int height, int fbo);

   protected native void nativeTouchesBegan(long address, float x, float y);

   protected native void nativeTouchesMoved(long address, float x, float y);

   protected native void nativeTouchesEnded(long address, float x, float y);

   protected native void nativePause(long address);

   protected native void nativeResume(long address);

   protected native void nativeReset(long address);

   protected native void nativeRelease(long address);

   /**
    * Every method has an empty default, so an implementer overrides only the events it needs.
    */
   public interface FMEffectRendererListener {
      default void onReceivedEffectDescription(String description, Boolean loadSucceed) {
      }

      default void onReceivedBoomGameInfo(String gameInfo) {
      }

      default void onVideoBlendPlayingComplete(String path) {
      }

      default void onGiftRenderingComplete(String path) {
      }
   }

   public interface LibraryLoaderCallback {
      /**
       * The default reports failure, so an implementation must override this and load the
       * libraries itself for createWithSize to succeed.
       */
      default boolean loadLibrary() {
         return false;
      }
   }
}
