/*
 * MVP contract for network member search. The presenter's searchMember takes the search text and
 * the user's id. The view gets either the found member list or an error message.
 */
package com.veltaza.torrelia.im.component.friend_search;

import com.veltaza.library.MemberInfo;
import com.veltaza.library.base.BasePresenter;
import com.veltaza.library.base.BaseView;

import java.util.List;

public interface SearchFriendContract {

    interface IView extends BaseView {
        void handleMemberInfo(List<MemberInfo> memberInfoList);

        void handleErrorMsg(String msg);
    }

    interface Presenter extends BasePresenter<IView> {
        void searchMember(String mrPhone, String userId);
    }

}
