package com.veltaza.library.base.refresh;

import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.BaseView;

/**
 * Presenter of a paged list: a failed page load steps the page back so it is asked for again.
 */
public class BaseRefreshMvpPresenter<T extends BaseView> extends BaseMvpPresenter<T> implements BaseRefreshPresenter<T> {

    /** The page to ask for next after the given page failed: one back, never below 1. */
    @Override
    public int onRefreshError(int state) {
        return Math.max(1, state - 1);
    }
}
