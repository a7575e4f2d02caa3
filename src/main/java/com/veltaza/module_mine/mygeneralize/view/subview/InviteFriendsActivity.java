/*
 * Shows the invite-friends layout, opened through launchActivity with no extras. initView sets the
 * title bar's back icon to close the screen and places a share icon in the title bar; no presenter
 * is created.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

public class InviteFriendsActivity extends BaseMvpActivity {
    private TitleView title;

    /**
     * Starts the screen from the given activity, without extras or flags.
     */
    public static void launchActivity(Activity activity) {
        Intent intent = new Intent(activity, InviteFriendsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invite_friends;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        title.setOnIvLeftClickedListener(new TitleView.OnIvLeftClickedListener() {
            @Override
            public void onIvLeftClicked() {
                finish();
            }
        });

        title.setIvShareBg(R.mipmap.share_icon);
        title.setOnIvShareClickedListener(new TitleView.OnIvShareClickedListener() {
            @Override
            public void onIvShareClicked() {

            }
        });
    }

    @Override
    public void bindView(View bindSource) {
        // Binds the title bar that initView configures, so it must run before initView.
        title = bindSource.findViewById(R.id.title);
    }
}
