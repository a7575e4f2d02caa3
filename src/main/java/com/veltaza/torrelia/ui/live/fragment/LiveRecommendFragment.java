/*
 * Declares the live-recommend screen as the view side of LiveRecommendContract, registers it with
 * the injection component, and supplies its layout; its view-binding and UI setup methods do
 * nothing.
 */
package com.veltaza.torrelia.ui.live.fragment;

import android.view.View;

import com.veltaza.torrelia.R;
import com.veltaza.torrelia.base.BaseInjectFragment;
import com.veltaza.torrelia.dagger.component.BaseInjectComponent;
import com.veltaza.torrelia.ui.live.contract.LiveRecommendContract;
import com.veltaza.torrelia.ui.live.presenter.LiveRecommendPresenter;

public class LiveRecommendFragment extends BaseInjectFragment<LiveRecommendPresenter, LiveRecommendContract.IView>
        implements LiveRecommendContract.IView {

    @Override
    public void inject(BaseInjectComponent component) {
        // Hands this fragment to the component, which injects its dependencies.
        component.inject(this);
    }


    @Override
    public int getLayoutResID() {
        return R.layout.fragment_live_recommend;
    }

    @Override
    public void bindView(View view) {

    }

    @Override
    public void initUI() {

    }
}
