/*
 * Presenter contract that adds onRefreshError, taking a state code and returning an int.
 */
package com.veltaza.library.base.refresh;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

public interface BaseRefreshPresenter<T extends BaseView> extends BasePresenter<T> {
    int onRefreshError(int state);
}
