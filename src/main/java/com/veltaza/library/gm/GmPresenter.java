package com.veltaza.library.gm;

import java.util.Map;

import okhttp3.RequestBody;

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

    /**
     * The parameters as a JSON request body, the form the Gm services post.
     */
    protected RequestBody convertToJson(Map<String, ?> params) {
        return HttpRequestBodyUtils.INSTANCE.convertToJson(params);
    }
}
