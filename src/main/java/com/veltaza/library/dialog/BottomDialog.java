/*
 * Shows a plain dialog under a fixed theme that sits at the bottom of the screen, spans its full
 * width and uses a window animation to enter and leave. Its two constructors take either a layout
 * resource id or a ready-made view. Both store it with the context and then call initViews, which
 * sets the content and adjusts the window before the dialog is shown.
 */
package com.veltaza.library.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.veltaza.library.R;

public class BottomDialog extends Dialog implements View.OnClickListener {

	private Context context;

	private int layout;

	private View view;

	public BottomDialog(final Context context, int layout) {
		super(context, R.style.AddressPickerStyle);
		this.layout = layout;
		this.context = context;
		// initViews runs after the fields are assigned because it reads layout, view and context.
		initViews();
	}

	public BottomDialog(final Context context, View layout) {
		super(context, R.style.AddressPickerStyle);
		this.view = layout;
		this.context = context;
		initViews();
	}

	private void initViews() {
		// Only the view-based constructor sets view, so a null view means the layout id is used.
		if (view == null) {
			// 设置窗口显示内容
			setContentView(layout);
		} else {
			setContentView(view);
		}

		// 设置窗口属性
		Window window = getWindow();
		DisplayMetrics d = context.getResources().getDisplayMetrics(); // 获取屏幕尺寸(分辨率)
		// The attributes are edited and then written back with setAttributes, which applies the
		// new width to the window.
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.BOTTOM); // 此处可以设置dialog显示的位置
		window.setWindowAnimations(R.style.address_picker_animation);
		// Only the width is set; for example, a 1080-pixel-wide screen gives a 1080-pixel dialog,
		// and the height stays as the theme gives it.
		lp.width = (int) d.widthPixels; // 宽度为屏幕宽度

		window.setAttributes(lp); // 设置生效
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onClick(View arg0) {

	}

	@Override
	public void show() {
		super.show();
	}

}
