/*
 * Video call screen that goes full screen with light status bar text, then lets
 * EaseVideoCallActivity set up its views.
 */
package com.hyphenate.easecallkit.ui;

import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.util.ScreenUtils;

public class VideoCallActivity extends EaseVideoCallActivity {
    @Override
    public void initView() {
        // 设置全屏
        ScreenUtils.setFullScreen(this, 1);
        ImmersionBar
                .with(this)
                .statusBarDarkFont(false)
                .init();
        super.initView();
    }
}
