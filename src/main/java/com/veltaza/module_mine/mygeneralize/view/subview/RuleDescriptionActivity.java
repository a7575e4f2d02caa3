/*
 * Shows one of two rule panels according to the "type" extra: 0, or a missing extra, shows
 * proxy_specification, and any other value shows invitation_specification. The activity is its own
 * back-arrow listener and finishes when the arrow is clicked.
 */
package com.veltaza.module_mine.mygeneralize.view.subview;

import android.view.View;
import android.widget.RelativeLayout;

import com.veltaza.library.view.TitleView;
import com.veltaza.module_common.ui.activity.BaseMvpActivity;
import com.veltaza.module_mine.R;

/**
 * 规则说明
 */
public class RuleDescriptionActivity extends BaseMvpActivity implements TitleView.OnIvLeftClickedListener {
    /**
     * The key callers use to pass the panel choice, read in initData.
     */
    public static final String TYPE = "type";
    private TitleView title_view;
    private RelativeLayout proxySpecification;
    private RelativeLayout invitationSpecification;
    int type = 0;

    @Override
    protected void creatPresent() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_rule_description;
    }

    @Override
    protected void initView() {
        super.initView();
        title_view.setTitle("规则说明");
        title_view.setOnIvLeftClickedListener(this);
    }

    /**
     * Visibility is decided once here. Both panels are toggled together, so exactly one is ever
     * visible.
     */
    @Override
    protected void initData() {
        super.initData();
        int type = getIntent().getIntExtra(RuleDescriptionActivity.TYPE, 0);
        if (type == 0) {
            proxySpecification.setVisibility(View.VISIBLE);
            invitationSpecification.setVisibility(View.GONE);
        } else {
            proxySpecification.setVisibility(View.GONE);
            invitationSpecification.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onIvLeftClicked() {
        finish();
    }


    @Override
    public void bindView(View bindSource) {
        title_view = bindSource.findViewById(R.id.title_view);
        proxySpecification = bindSource.findViewById(R.id.proxy_specification);
        invitationSpecification = bindSource.findViewById(R.id.invitation_specification);
    }
}
