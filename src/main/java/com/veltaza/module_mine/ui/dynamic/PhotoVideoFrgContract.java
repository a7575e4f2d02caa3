/*
 * Pairs the view callbacks PhotoFragment implements with the presenter query it triggers;
 * querySuccess receives the page number the request asked for.
 */
package com.veltaza.module_mine.ui.dynamic;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg;

public interface  PhotoVideoFrgContract {
    interface IView extends BaseView{
        void querySuccess(DynamicVideoImg result, int page);
        void onImgVideoListError();
    }
    interface Presenter extends BasePresenter<IView> {
        void queryMemberDynamicImgVideoList(String accid, int type);
    }
}
