/*
 * Presenter for the collection-code screen; it makes no network calls and has one empty method.
 */
package com.veltaza.module_mine.ui.collection;

import com.veltaza.library.base.BaseMvpPresenter;

/**
 * <pre>
 *     function：收款码
 * </pre>
 */
public class CollectionCodePresenter extends BaseMvpPresenter<CollectionCodeContract.IView> implements CollectionCodeContract.Presenter{

    public void noOp() {

    }
}
