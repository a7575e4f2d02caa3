/*
 * Loads a page of store groups from the HTTP API and reports the list or the error message back to
 * the bound StoreGroupContract view. The query builds a string map, converts it to JSON, ties the
 * call to the view's lifecycle through bindAutoDispose and subscribes.
 */
package com.veltaza.torrelia.im.component.contact_child.present

import com.veltaza.library.gm.GmPresenter
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.torrelia.im.component.contact_child.present.contact.StoreGroupContract
import com.veltaza.torrelia.im.component.contact_child.service.EMGroupService

class StoreGroupPresenter : GmPresenter<StoreGroupContract.View>(), StoreGroupContract.Presenter {

    /**
     * Service proxy created once per presenter against Constants.HTTP_BASE_URL; every query in
     * this class goes through it.
     */
    private val emGroupService: EMGroupService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL,EMGroupService::class.java)


    // 获取店铺群
    override fun queryTeamGroupList(
        groupSort: Int,
        groupName: String?,
        pageNum: Int,
        pageSize: Int
    ) {
        // Every value is stored as text, so pageNum 2 becomes "2" in the map that convertToJson
        // serialises.
        val itemMap = HashMap<String, String>()
        itemMap["pageNum"] = "$pageNum"
        itemMap["pageSize"] = "$pageSize"
        itemMap["groupSort"] = "$groupSort"
        (emGroupService.queryTeamGroupList(convertToJson(itemMap))
            .to(mView.bindAutoDispose()))
            .subscribe(
                { result ->
                    mView.teamGroupListSuccess(result.data!!)
                }, { throwable ->
                    mView.teamGroupListError(throwable.message)
                }
            )
    }





}
