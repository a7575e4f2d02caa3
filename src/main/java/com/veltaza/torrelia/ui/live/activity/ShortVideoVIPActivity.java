/*
 * Hosts a VideoVIPFragment in layout_container, with back and search buttons. It stores "2" under
 * KEY_APP_FUN_POSITION while open and writes "1" back when destroyed.
 */
package com.veltaza.torrelia.ui.live.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.gyf.immersionbar.ImmersionBar;
import com.veltaza.library.util.PreferenceUtils;
import com.veltaza.torrelia.R;
import com.veltaza.torrelia.ui.live.fragment.VideoVIPFragment;
import com.veltaza.module_common.base.BaseActivity;

public class ShortVideoVIPActivity extends BaseActivity {


    public static void start(Context context) {
        Intent intent = new Intent(context, ShortVideoVIPActivity.class);
        context.startActivity(intent);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.activity_short_video_vip;
    }

    @Override
    public void config(Config config) {

    }

    @Override
    public void initUI() {
        PreferenceUtils.put("KEY_APP_FUN_POSITION", "2");
        ImmersionBar.with(this).statusBarDarkFont(false).init();
        // After a recreation the fragment manager restores the existing fragment, and this check
        // stops a second one from being added.
        if (getSupportFragmentManager().findFragmentById(R.id.layout_container) == null) {
            VideoVIPFragment fragment = VideoVIPFragment.create(true);

            getSupportFragmentManager().beginTransaction()
                    .add(R.id.layout_container, fragment)
                    .commitNowAllowingStateLoss();
        }
    }

    @Override
    public void bindView(View view) {
        view.findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        view.findViewById(R.id.iv_search).setOnClickListener(v -> NewVideoSearchActivity.start(context));
    }

    @Override
    protected void onDestroy() {
        // Written before super.onDestroy runs.
        PreferenceUtils.put("KEY_APP_FUN_POSITION", "1");
        super.onDestroy();
    }
}
