/*
 * MVP contract that pairs a view callback interface with a presenter for the dynamic feed. It
 * covers loading lists, liking and unliking, forwarding, hiding, deleting, fetching one item by id
 * and reporting location. The presenter exposes the request methods. The view receives
 * per-operation callbacks, most of them Start, Success, Error (with a message) and Complete. Some
 * operations have fewer callbacks: comment sending and forwarding have no Start or Complete, and
 * getById has no Complete.
 */
package com.veltaza.module_circle.component.dynamic;

import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;
import com.veltaza.module_common.ui.mvp.modle.DynamicResult;

public interface SquareDynamicContract {

    interface IView extends BaseView {

        /**
         * The success callback receives the parsed result along with the page number and page size
         * it belongs to.
         */
        void queryNearbyMemberList2Success(DynamicResult result, int pageNum, int pageSize);

        void queryNearbyMemberList2Start();

        void queryNearbyMemberList2Error(String error);

        /**
         * The completion callback receives the page number, so the view can tell which page
         * finished.
         */
        void queryNearbyMemberList2Complete(int pageNum);

        void sendCommentSuccess();

        /**
         * A location callback with no arguments; it carries no result or error.
         */
        void pushLocationRet();

        void sendCommentError(String error);

        void sendCommentReplySuccess();

        void sendCommentReplyError(String error);

        void dynamicLikeSuccess();

        void dynamicLikeStart();

        void dynamicLikeError(String error);

        void dynamicLikeComplete();

        void cancelLikeSuccess();

        void cancelLikeStart();

        void cancelLikeError(String error);

        void cancelLikeComplete();


        void forwardSuccess();

        void forwardStart();

        void forwardError(String error);


        void hiddenSuccess();

        void hiddenStart();

        void hiddenError(String error);

        void hiddenComplete();


        void delDynamicSuccess();

        void delMyDynamicStart();

        void delDynamicError(String error);

        void delDynamicComplete();


        /**
         * Delivers the single item that was fetched by its id.
         */
        void getByIdSuccess(DynamicResult.ListBean listBean);

        void getByIdStart();

        void getByIdError(String error);

    }

    interface Presenter extends BasePresenter<IView> {


        /**
         * This takes the same parameters as queryNearbyMemberList3: position as strings, a keyword
         * and integer flags for user, rank type and order.
         */
        void queryNearbyMemberList2(String memberId, String longitude, String latitude, String keyword, int isUser, int rankType, int mOrder);

        void queryNearbyMemberList3(String memberId, String longitude, String latitude, String keyword, int isUser, int rankType, int mOrder);

        void queryDynamicList(String memberId, int type, int dynamicType, int pageNum);

        void dynamicLike(String dynamicId, String memberId);

        void cancelLike(String dynamicId, String memberId);


        void forward(String dynamicId, String memberId);


        void hidden(String dynamicId, String memberId);


        void delMyDynamic(String id);


        void getById(String dynamicId);

        /**
         * Location is passed as a timestamp, numeric latitude and longitude, and province and city
         * names.
         */
        void insertPosition(long time, double lat, double longi, String mProvince, String mCity);

    }

}
