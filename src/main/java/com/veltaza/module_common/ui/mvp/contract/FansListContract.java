/*
 * Pairs a presenter that asks for a fans list with a view that gets the result back through one
 * callback.
 */
package com.veltaza.module_common.ui.mvp.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.library.net.HttpStatus;
import com.veltaza.module_common.ui.mvp.modle.FollowResponse;

import java.util.Map;

/**
 * <p>描述：粉丝列表Contract</p>
 */
public interface FansListContract {

    interface Presenter extends BasePresenter<IView> {

        void queryFansList(int status, Map<String, String> map);
    }

    interface IView extends BaseView {

        /**
         * A single callback carries the HTTP status, message, error code and parsed response
         * together, so the view tells the outcomes apart from these values.
         */
        void querryFansListCallBack(HttpStatus httpStatus, int status,
                                    String message, String errorCode, FollowResponse followResponse);
    }
}
