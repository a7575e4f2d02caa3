/*
 * Shows the entry notice reached from StoreInfoAuthActivity's agreement link, setting the title
 * bar text in initView and closing when its left icon is tapped.
 */
package com.veltaza.module_mine.ui.enterstore;

import android.view.View;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

public class StoreInfoQAActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {
    private TitleView title_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_info_q_a;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        title_view.setTitle("入驻须知");
        title_view.setOnIvLeftClickedListener(this);

    }

    /**
     * This activity is registered as the title bar's left-icon listener in initView, so the tap
     * finishes the screen.
     */
    @Override
    public void onIvLeftClicked() {
        finish();
    }
    @Override
    public void bindView(View bindSource) {
        title_view = (TitleView) bindSource.findViewById(R.id.title_view);
    }
}
