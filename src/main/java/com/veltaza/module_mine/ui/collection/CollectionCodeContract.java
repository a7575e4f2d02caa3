/*
 * Declares the MVP pair for the collection-code screen; neither interface adds members beyond its
 * base.
 */
package com.veltaza.module_mine.ui.collection;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

/**
 * <pre>
 *     function：收款码
 * </pre>
 */
public interface CollectionCodeContract {

    interface IView extends BaseView{

    }

    interface Presenter extends BasePresenter<IView>{
    }
}
