/*
 * Full-screen Dialog with a spinner and message area plus a second "success" group. The
 * constructor applies a custom style, inflates loading_layout and sizes the window to the display.
 * setLodingView switches which of the two groups is visible, and setLoadingMsg changes the text.
 */
package com.veltaza.module_common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.veltaza.module_common.R;

public class LoadingDialog extends Dialog {

    private Context mContext;

    ProgressBar loading;

    TextView loadingMsg;

    LinearLayout llLoading;

    ProgressBar loadingSuccess;

    LinearLayout llLoadingSuccess;

    public LoadingDialog(Context context) {
        // 这里使用自定义样式
        super(context, R.style.AddressPickerStyle);
        mContext = context;
        initViews();
    }

    private void initViews() {
        setContentView(R.layout.loading_layout);
        // 注入控件
        loading = findViewById(R.id.loading);
        loadingMsg = findViewById(R.id.tv_loading_msg);
        llLoading = findViewById(R.id.ll_loading);
        loadingSuccess = findViewById(R.id.loading_success);
        llLoadingSuccess = findViewById(R.id.ll_loading_success);

        // 获得窗口对象
        Window window = getWindow();
        // Pixel size is read once here from the context's display metrics, so later rotation does
        // not resize the window.
        DisplayMetrics d = mContext.getResources().getDisplayMetrics();


        WindowManager.LayoutParams lp = window.getAttributes();
        window.setGravity(Gravity.CENTER);

        // 铺满整个屏幕
        lp.width = (int) (d.widthPixels);
        lp.height = (int) (d.heightPixels);
        window.setAttributes(lp);
    }

    public void setLoadingMsg(String msg) {
        // Guards against a layout without the message view, where findViewById gives null.
        if (loadingMsg == null) {
            return;
        }
        loadingMsg.setText(msg);
    }

    /**
     * Passing true shows ll_loading_success and hides ll_loading. Passing false does the reverse.
     * Each view is touched only if it was found.
     */
    public void setLodingView(boolean isLoading) {
        if(llLoading!=null){
            llLoading.setVisibility(isLoading ? View.GONE : View.VISIBLE);
        }
        if(llLoadingSuccess!=null){
            llLoadingSuccess.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        }
    }

}
