/*
 * Pairs the store-group query with its view callbacks: StoreGroupPresenter implements
 * queryTeamGroupList and answers through teamGroupListSuccess with the returned list or
 * teamGroupListError with the failure message.
 */
package com.veltaza.torrelia.im.component.contact_child.present.contact

import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.gm.GmView

class StoreGroupContract {

    interface View : GmView {

        /**
         * 店铺群列表
         */
        fun teamGroupListSuccess(emTeam: List<EMTeamItem>)

        /**
         * Receives the throwable's message, which can be null, when the request fails.
         */
        fun teamGroupListError(msg: String?)

    }

    interface Presenter {

        /**
         *
         * 查询群列表
         *
         * @param groupSort 群类型
         * @param groupName 群名称
         */
        fun queryTeamGroupList(groupSort: Int,
                               groupName : String?,
                               pageNum: Int,
                               pageSize: Int)

    }
}
