/*
 * Lets an image preview like a dynamic post or withdraw that like, with each action reported to
 * the view as success or an error message.
 */
package com.veltaza.module_common.ui.mvp.contract;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

/**
 * <p>描述：动态点赞</p>
 */
public interface PreviewImgViewContract {

    interface Presenter extends BasePresenter<IView> {

        void dynamicLike(String dynamicId, String memberId);

        /**
         * Cancelling takes the like record's id, not the post id used when liking.
         */
        void cancelLike(String dynamicLikeId, String memberId);
    }

    interface IView extends BaseView {

        void dynamicLikeSuccess();

        void dynamicLikeError(String errormessage);

        void cancelLikeSuccess();

        void cancelLikeError(String errormessage);
    }
}
