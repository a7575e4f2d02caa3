/*
 * Shows a static layout and closes when the back icon in the title bar is tapped; no presenter is
 * created, since creatPresent leaves the presenter unset.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.view.View;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

public class BenefitsThatActivity extends BaseMvpActivity{

    private TitleView title;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_benefits_that;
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
    }

    /**
     * Binds the title bar that initView uses to attach the back handler, so it must run before
     * initView.
     */
    @Override
    public void bindView(View bindSource) {
        title = bindSource.findViewById(R.id.title);
    }
}
