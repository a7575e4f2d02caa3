package com.veltaza.torrelia.ui.live.nim.controller.touch;

import android.view.MotionEvent;

import java.util.List;

/**
 * 事件分发控制器，在{@link android.app.Dialog#dispatchTouchEvent(MotionEvent)}等方法中依次分发触摸事件。
 * 用法如下：
 * <pre>{@code
 *         @Override
 *         protected void onCreate(Bundle savedInstanceState) {
 *             List<DispatchToucher> dispatchToucherList = new ArrayList<>();
 *             FocusToucher focusToucher = FocusToucher.create(this, liveRoom, layoutContent);
 *             dispatchToucherList.add(focusToucher);
 *             dispatchToucherList.add(new KeyboardToucher(input, isLiveStart));
 *             mDispatchTouchController = DispatchTouchController.create(dispatchToucherList);
 *         }
 *
 *         @Override
 * 	       public boolean dispatchTouchEvent(MotionEvent ev) {
 * 		       return mDispatchTouchController.processMotionEvent(ev) || super.dispatchTouchEvent(ev);
 *         }
 * }</pre>
 */
public class DispatchTouchController implements DispatchToucher {

	/**
	 * Held as passed in, not copied; list order is the dispatch priority.
	 */
	private List<DispatchToucher> dispatchToucherList;

	private DispatchTouchController() {

	}

	public static DispatchTouchController create(List<DispatchToucher> list) {
		DispatchTouchController dispatchTouchController = new DispatchTouchController();
		dispatchTouchController.dispatchToucherList = list;
		return dispatchTouchController;
	}

	@Override
	public boolean processMotionEvent(MotionEvent event) {
		// With no list nothing intercepts, so the host falls back to its default dispatch.
		if (this.dispatchToucherList == null) return false;

		boolean interceptTouch = false;
		// The first toucher that returns true stops the loop, so later touchers never see that
		// event. An empty list returns false.
		for (DispatchToucher dispatchToucher : this.dispatchToucherList) {
			interceptTouch = dispatchToucher.processMotionEvent(event);
			if (interceptTouch) return interceptTouch;
		}
		return interceptTouch;
	}
}
