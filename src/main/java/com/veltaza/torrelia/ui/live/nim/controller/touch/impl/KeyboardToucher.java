/*
 * Hides the soft keyboard when a touch lands outside the input field while the live stream is
 * started and the field is visible, and reports the touch as handled in that case.
 */
package com.veltaza.torrelia.ui.live.nim.controller.touch.impl;

import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.veltaza.library.util.InputMethodUtils;
import com.veltaza.torrelia.ui.live.nim.controller.touch.DispatchToucher;
import com.veltaza.module_live.activity.newlive.utils.ViewUtils;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 处理键入法收起
 */
public class KeyboardToucher implements DispatchToucher {

	private final EditText etInput;
	private final AtomicBoolean isLiveStart;

	public KeyboardToucher(EditText etInput, AtomicBoolean isLiveStart) {
		this.etInput = etInput;
		this.isLiveStart = isLiveStart;
	}

	@Override
	public boolean processMotionEvent(MotionEvent event) {
		if (this.etInput == null) return false;

		// Raw screen coordinates keep the hit test independent of which view received the event.
		// Returning true stops DispatchTouchController from passing the event to later members;
		// isLiveStart is read on every event, so its owner can change it at any time.
		int rawX = (int) event.getRawX();
		int rawY = (int) event.getRawY();
		boolean isInView = ViewUtils.isInView(this.etInput, rawX, rawY);
		if (!isInView && this.isLiveStart.get() && this.etInput.getVisibility() == View.VISIBLE) {
			InputMethodUtils.hideSoftKeyboard(etInput.getContext(), etInput);
			return true;
		}
		return false;
	}
}
