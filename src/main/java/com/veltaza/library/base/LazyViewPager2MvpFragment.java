package com.veltaza.library.base;

import com.veltaza.library.gm.GmMvpFragment;
import com.veltaza.library.gm.GmPresenter;

/**
 * Page of a ViewPager2: ViewPager2 resumes only the page on screen, so initData runs the first
 * time the page is resumed, once per view.
 */
public abstract class LazyViewPager2MvpFragment<P extends GmPresenter> extends GmMvpFragment<P> {
    private boolean loaded;

    protected abstract void initData();

    @Override
    public void onResume() {
        super.onResume();
        if (!loaded) {
            loaded = true;
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        loaded = false;
    }
}
