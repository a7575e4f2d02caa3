package com.veltaza.library.gm;

/**
 * Presenter of the Gm screens: holds the view between attachView and detachView.
 */
public class GmPresenter<V extends GmView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }
}
