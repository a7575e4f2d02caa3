package com.veltaza.torrelia.ui.live.nim.controller.touch;

import android.view.MotionEvent;

/**
 * {@link DispatchTouchController}控制器的成员
 */
public interface DispatchToucher {

	/**
	 * 处理触碰,参考{@link android.app.Dialog#dispatchTouchEvent(MotionEvent)}
	 * @param event
	 * @return true为可处理，则拦截下去；false为不可处理，则不拦截，继续执行{@link android.app.Dialog#dispatchTouchEvent(MotionEvent)}默认流程
	 */
	boolean processMotionEvent(MotionEvent event);
}
