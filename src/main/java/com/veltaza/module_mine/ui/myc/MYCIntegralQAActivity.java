/*
 * A static FAQ page that MYCIntegralActivity opens from its bottom dialog. It only sets its title
 * and closes when the back arrow is tapped.
 */
package com.veltaza.module_mine.ui.myc;

import android.view.View;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

/**
 * 常见问题页面
 */
public class MYCIntegralQAActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {
    private TitleView title_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_m_y_c_integral_q_a;
    }

    @Override
    protected void creatPresent() {

    }

    @Override
    protected void initView() {
        super.initView();
        title_view.setTitle("常见问题");
        title_view.setOnIvLeftClickedListener(this);
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }

    @Override
    public void bindView(View view) {
        title_view = view.findViewById(R.id.title_view);
    }
}
