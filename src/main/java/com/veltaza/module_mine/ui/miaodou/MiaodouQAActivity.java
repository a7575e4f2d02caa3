/*
 * Shows the static page from activity_miaodou_q_a under a title meaning common questions, with no
 * presenter behind it. The left title icon closes the screen.
 */
package com.veltaza.module_mine.ui.miaodou;

import android.view.View;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

public class MiaodouQAActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {
    private TitleView title_view;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_miaodou_q_a;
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
