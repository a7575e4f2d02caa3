/*
 * Loads one member's photo or video list page by page. refreshImgVideoList resets the shared page
 * counter to 1 and loadMoreImgVideoList advances it, then both send accid, page, PAGESIZE and type
 * through SocialHttpMethod. Successful results reach querySuccess, and failures call
 * onImgVideoListError after a toast.
 */
package com.veltaza.module_mine.ui.dynamic;

import com.blankj.utilcode.util.ToastUtils;
import com.veltaza.library.base.BaseMvpPresenter;
import com.veltaza.library.base.net.HttpResult;
import com.veltaza.library.base.net.SimpleSubscriber;
import com.veltaza.module_common.network.method.SocialHttpMethod;
import com.veltaza.module_common.ui.mvp.modle.DynamicVideoImg;

public class PhotoVideoFrgPresenter extends BaseMvpPresenter<PhotoVideoFrgContract.IView> implements PhotoVideoFrgContract.Presenter {
    public static final int PAGESIZE = 20;

    /**
     * The last requested page; failures step it back so the next load-more asks for the same page
     * again.
     */
    private int page=1;
    public PhotoVideoFrgPresenter() {
    }

    public void refreshImgVideoList(String accid, int type){
        page = 1;
        queryMemberDynamicImgVideoList(accid, type);
    }

    public void loadMoreImgVideoList(String accid, int type) {
        page += 1;
        queryMemberDynamicImgVideoList(accid, type);

    }
    @Override
    public void queryMemberDynamicImgVideoList(String accid, int type) {
        // Captured at send time, so a refresh or load-more that changes page meanwhile does not
        // alter the number passed to querySuccess.
        final int requestPage = page;
        addSubscribe(SocialHttpMethod.getInstance().queryMemberDynamicImgVideoList(new SimpleSubscriber<HttpResult<DynamicVideoImg>>(baseView,false) {
            @Override
            public void onNext(HttpResult<DynamicVideoImg> imgVideoListHttpResult) {
                super.onNext(imgVideoListHttpResult);
                if (baseView == null || imgVideoListHttpResult == null) {
                    // A missing view or response steps the page back and delivers nothing.
                    page -= 1;
                    return;
                }
                // Status 0 means success. The page passed on is the page this request
                // asked for.
                if (imgVideoListHttpResult.getStatus() == 0) {
                    baseView.querySuccess(imgVideoListHttpResult.getData(),requestPage);
                } else {
                    // A non-zero status steps back: a failed page 3 leaves page at 2, so the next
                    // load-more requests 3 again.
                    page -= 1;
                    ToastUtils.showShort(imgVideoListHttpResult.getMessage());
                    baseView.onImgVideoListError();
                }
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                // Only a failed load-more that is still the latest request steps the page back.
                if (requestPage > 1 && requestPage == page) {
                    page -= 1;
                }
                if (baseView == null) {
                    return;
                }
                toastThrowable(e);
                baseView.onImgVideoListError();
            }
        },accid, page,PAGESIZE,type));
    }

    private void toastThrowable(Throwable e) {
        if (e != null) {
            ToastUtils.showShort(e.getMessage());
        }
    }
}
