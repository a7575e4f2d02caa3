/*
 * Declares the view/presenter pair for a member's dynamic list and for actions on one dynamic:
 * fetch by id, forward, like, cancel like and delete. Each presenter call answers through a
 * matching view callback.
 */
package com.veltaza.module_mine.ui.dynamic;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

public interface DynamicFrgContract {
    interface IView extends BaseView {

        /**
         * page is the presenter's page counter when the response arrives, 1 after a refresh.
         */
        void onDynamicList(DynamicResult result,int page);

        void onDynamicListError();

        void onDynamicById(DynamicResult.ListBean data);

        void forwardSuccess();

        void dynamicLikeSuccess();

        void cancelLikeSuccess();

        void delDynamicSuccess();
    }


    interface Presenter extends BasePresenter<IView> {
        void queryDynamicList(String memberId);

        void getDynamicById(String dynamicId);

        void forward(String dynamicId, String memberId);

        void dynamicLike(String dynamicId, String memberId);

        void cancelLike(String dynamicId, String memberId);

        void delMyDynamic(String dynamicId);
    }
}
