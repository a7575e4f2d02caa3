/*
 * Turns touches on the content layout into camera control for the live room: a two-finger pinch
 * steps the camera zoom, and a confirmed single tap sets focus (and exposure when supported) and
 * briefly shows a focus marker at the tap point. The constructor registers this object as the
 * layout's touch listener, so events arrive through onTouch, which runs pinch handling and then
 * feeds the GestureDetector whose listener handles taps. A main-thread Handler hides the marker
 * after SHOW_DURATION, and a lifecycle observer clears its pending messages when the hosting
 * activity stops while finishing. processMotionEvent returns false, so inside the dispatch chain
 * this object never intercepts.
 */
package com.veltaza.torrelia.ui.live.nim.controller.touch.impl;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.veltaza.library.util.ScreenUtils;
import com.veltaza.library.util.multiclick.ContextRetriver;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.nim.controller.touch.DispatchToucher;
import com.veltaza.torrelia.ui.live.nim.liveroom.RTCAnchorLiveRoom;
import com.veltaza.module_common.utils.ScreenUtil;

/**
 * 处理手指缩放焦距和对焦
 */
public class FocusToucher implements DispatchToucher, View.OnTouchListener {

	/**
	 * Milliseconds used both for the marker's shrink animation and for the delay before the marker
	 * is hidden.
	 */
	private static final int SHOW_DURATION = 1000;
	/**
	 * Fixed zoom step applied per accepted pinch movement, however far the fingers moved; zoom-out
	 * stops at MIN_SCALE_FACTOR.
	 */
	private static final float SCALE_FACTOR = 0.1f;
	private static final float MIN_SCALE_FACTOR = 1.0f;
	/**
	 * 摄像头最大缩放倍数
	 */
	private float cameraMaxZoom;
	/**
	 * 近一点的手指距离，用来记录双指距上一次调焦的距离
	 */
	private float lastFingerSpacing;
	/**
	 * 执行onTouch的有效滑动距离，手势停留不移动的情况下onTouch方法会多次触发
	 */
	private final int scaledTouchSlop;
	private final RTCAnchorLiveRoom liveRoom;
	private final RelativeLayout layoutContent;
	private final GestureDetector gestureDetector;
	private int screenWidth;
	private int screenHeight;

	private static final int MSG_WHAT_TOUCH = 0x10;
	/**
	 * Bound to the main looper because it changes views; its one message kind hides the marker,
	 * and addFocusView reschedules it on every tap.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper()) {

		@Override
		public void handleMessage(Message msg) {
			if (msg.what == MSG_WHAT_TOUCH) {
				View focuView = layoutContent.findViewById(R.id.focu_touched_view);
				if (focuView != null) {
					focuView.setVisibility(View.INVISIBLE);
				}
			}
		}
	};

	private FocusToucher(Context context, RTCAnchorLiveRoom liveRoom, RelativeLayout layoutContent) {
		screenWidth = ScreenUtil.getScreenWidth(context);
		screenHeight = ScreenUtil.getScreenHeight(context);
		this.liveRoom = liveRoom;
		this.layoutContent = layoutContent;
		this.layoutContent.setOnTouchListener(this);
		handleLifecycleToRelease(context);
		GestureDetector.SimpleOnGestureListener touchListener = new GestureListener();
		gestureDetector = new GestureDetector(context, touchListener, new Handler());

		ViewConfiguration viewConfiguration = ViewConfiguration.get(context);
		// Half the platform touch slop, so a pinch step triggers after a smaller finger movement
		// than the system's own scroll threshold.
		this.scaledTouchSlop = viewConfiguration.getScaledTouchSlop() / 2;
	}

	/**
	 * Only an AppCompatActivity found from the context gets the observer. On ON_STOP with
	 * isFinishing true, all handler messages are dropped so the marker-hide message does not run
	 * after the activity has finished.
	 */
	private void handleLifecycleToRelease(Context context) {
		Activity activity = ContextRetriver.findActivity(context);
		if (activity instanceof AppCompatActivity) {
			final AppCompatActivity appCompatActivity = (AppCompatActivity) activity;
			appCompatActivity.getLifecycle().addObserver(new LifecycleEventObserver() {

				@Override
				public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
					if (event == Lifecycle.Event.ON_STOP) {
						if (appCompatActivity.isFinishing()) {
							handler.removeCallbacksAndMessages(null);
						}
					}
				}
			});
		}
	}

	public static FocusToucher create(Context context, RTCAnchorLiveRoom liveRoom, RelativeLayout layoutContent) {
		FocusToucher focusToucher = new FocusToucher(context, liveRoom, layoutContent);
		return focusToucher;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Zero means the maximum zoom is not known yet; it is queried again on each touch until
		// the live room reports a nonzero value, and pinch zoom stays off until then.
		if (cameraMaxZoom == 0) {
			cameraMaxZoom = liveRoom.getCameraMaxZoom();
		}
		if (cameraMaxZoom != 0) {
			handleZoomFocus(event);
		}
		gestureDetector.onTouchEvent(event);
		// Returning true keeps the layout receiving the rest of the gesture, which the detector
		// needs to recognise a tap.
		return true;
	}

	/**
	 * 处理镜头放大缩小
	 * @param event
	 */
	private void handleZoomFocus(MotionEvent event) {
		// Dropping below two pointers clears the baseline spacing, so the next pinch starts fresh
		// instead of comparing against an old distance.
		int pointerCount = event.getPointerCount();
		if (pointerCount >= 2) {
			float fingerSpacing = getFingerSpacing(event);
			// A step happens only once a baseline exists and the spacing has moved more than
			// scaledTouchSlop from it; with baseline 200 px, slop 8 and new spacing 210, zoom goes
			// from 1.5 to 1.6 (capped at cameraMaxZoom) and 210 becomes the new baseline.
			if (lastFingerSpacing != 0 && Math.abs(fingerSpacing - lastFingerSpacing) > scaledTouchSlop) {
				float cameraCurrentZoom = liveRoom.getCameraCurrentZoom();
				if (fingerSpacing > lastFingerSpacing) { //双指外扩，镜头放大
					liveRoom.setCameraZoomFactor(Math.min(cameraCurrentZoom + SCALE_FACTOR, cameraMaxZoom));
				} else { // 双指内缩，镜头缩小
					liveRoom.setCameraZoomFactor(Math.max(MIN_SCALE_FACTOR, cameraCurrentZoom - SCALE_FACTOR));
				}
				lastFingerSpacing = fingerSpacing;
			}
			// The first two-finger event only records a baseline without zooming.
			if (lastFingerSpacing == 0) {
				lastFingerSpacing = fingerSpacing;
			}
		} else if (lastFingerSpacing != 0 && pointerCount < 2) {
			lastFingerSpacing = 0;
		}
	}

	/**
	 * Straight-line distance between the first two pointers, e.g. points (0,0) and (30,40) give
	 * 50.
	 */
	private static float getFingerSpacing(MotionEvent event) {
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return (float) Math.hypot(x, y);
	}

	@Override
	public boolean processMotionEvent(MotionEvent event) {
		return false;
	}

	/**
	 * Moves the marker so its centre sits on the tap: with translation 0, width 120 and a tap at x
	 * 300, the centre is at 60 and the new translation is 240. The marker is inflated and added
	 * once, then found by id and reused; its inner view is reset to full scale before each shrink
	 * animation.
	 */
	private void addFocusView(MotionEvent e) {
		float x, y;
		y = e.getY();
		x = e.getX();
		View focuView = layoutContent.findViewById(R.id.focu_touched_view);
		if (focuView == null) {
			focuView = View.inflate(layoutContent.getContext(), R.layout.view_focus_touched, null);
			focuView.setId(R.id.focu_touched_view);
			layoutContent.addView(focuView, ScreenUtils.dip2px(60), ScreenUtils.dip2px(60));
		}
		focuView.setVisibility(View.VISIBLE);
		View centerView = focuView.findViewById(R.id.view);
		centerView.setScaleX(1f);
		centerView.setScaleY(1f);
		centerView.animate().scaleX(0.75f).scaleY(0.75f).setDuration(SHOW_DURATION).start();
		float translationX = focuView.getTranslationX();
		float translationY = focuView.getTranslationY();
		float layoutCenterX = translationX + focuView.getWidth() / 2F;
		float layoutCenterY = translationY + focuView.getHeight() / 2F;
		focuView.setTranslationX(translationX + (x - layoutCenterX));
		focuView.setTranslationY(translationY + (y - layoutCenterY));
		// Replacing any pending hide message keeps the marker visible for SHOW_DURATION after the
		// latest tap.
		handler.removeMessages(MSG_WHAT_TOUCH);
		handler.sendEmptyMessageDelayed(MSG_WHAT_TOUCH, SHOW_DURATION);
	}

	private class GestureListener extends GestureDetector.SimpleOnGestureListener {

		@Override
		public boolean onSingleTapConfirmed(MotionEvent e) {
			Log.i("csz", "onSingleTapConfirmed  " + liveRoom.isCameraFocusSupported());
			if (liveRoom.isCameraFocusSupported()) { //为true 才可以执行setCameraFocusPosition
				float x = e.getX();
				float y = e.getY();
				// Focus and exposure take fractions of the screen size, not of the layout: a tap
				// at x 540 on a 1080-wide screen gives 0.5.
				float xPercent = x / screenWidth;
				float yPercent = y / screenHeight;
				if (liveRoom.isCameraExposurePositionSupported()) {
					liveRoom.setCameraExposurePosition(xPercent, yPercent);
				}
				liveRoom.setCameraFocusPosition(xPercent, yPercent);
				addFocusView(e);
			}
			return super.onSingleTapConfirmed(e);
		}
	}
}
