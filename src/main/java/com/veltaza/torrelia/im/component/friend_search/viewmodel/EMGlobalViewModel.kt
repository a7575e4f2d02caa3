/*
 * Runs global IM searches through a Retrofit service and publishes every result list into one
 * shared LiveData. Each public method passes requestCall a request lambda plus success, fail and
 * error handlers, and the success handler filters or reshapes the response before assigning it.
 * Contacts, users, groups and group members all land in the same List<Any> LiveData, so the
 * response that arrives last replaces what observers see. Group-member keyword filtering happens
 * locally through TextSearcher, not on the server.
 */
package com.veltaza.torrelia.im.component.friend_search.viewmodel

import android.text.TextUtils
import android.util.Log

import androidx.lifecycle.MutableLiveData

import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.veltaza.library.MemberInfo
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import com.veltaza.torrelia.im.component.contact.core.query.TextSearcher
import com.veltaza.torrelia.im.component.friend_search.service.EMGlobalSearchApiService

import java.util.ArrayList
import java.util.HashMap

import javax.inject.Inject

import okhttp3.RequestBody

import retrofit2.Retrofit

class EMGlobalViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {
    /**
     * Single output for every search below; it holds lists of different element types, so
     * observers must check what they receive.
     */
    val loadEmSearchListLiveData: MutableLiveData<List<Any>> = MutableLiveData<List<Any>>()

    /**
     * Built from the injected Retrofit on first access, so no service exists until a search runs.
     */
    private val emSearchApiService : EMGlobalSearchApiService by lazy {
        retrofit.create(EMGlobalSearchApiService::class.java)
    }

    /**
     * 查询全局功能入口，查询联系人列表
     */
    fun searchContact(
        keyword :String = ""
    ){
        requestCall({emSearchApiService.searchContact(""+keyword)},{
            Log.d("cwwtag","searchContact=$it")
            var beans = it
            Log.d("cwwtag","xiecheng-11111")
            // Publishes only entries whose isRemoved is exactly false.
            loadEmSearchListLiveData?.value = beans.filter {
                item -> (item.isRemoved == false)
            }
        },{}, {
                errorCode,
                accCode,
                msg ->  Log.d("cwwtag","searchContact-onFail()")
        },{   Log.d("cwwtag","searchContact-onError()") })
    }

    /**
     * 搜索全局搜索:搜索用户信息
     */
    fun searchUser(
        keyword :String = ""
    ){
        requestCall({emSearchApiService.searchUser(""+keyword,Session.getLoginResult().memberId)},{
            Log.d("cwwtag","searchUser=$it")
            loadEmSearchListLiveData?.value = it
        },{}, {
                errorCode,
                accCode,
                msg ->  Log.d("cwwtag","searchUser-onFail()")
            // Only searchUser clears the list on failure; the other searches leave the previous
            // results showing.
            loadEmSearchListLiveData?.value = emptyList()
        },{   Log.d("cwwtag","searchUser-onError()") })
    }

    /**
     * 全局搜索-查询群组
     */
    fun searchGlobalGroup(
        keyword :String = ""
    ){
        var hashMap: HashMap<String, String> = hashMapOf()
        // The keyword travels as the groupName field of a JSON body rather than as a call
        // argument.
        hashMap["groupName"] = "" + keyword
        var param: RequestBody = HttpRequestBodyUtils.convertToJson(hashMap)

        requestCall({emSearchApiService.searchGroup(param)},{
            Log.d("cwwtag","searchGlobalGroup=$it")
            loadEmSearchListLiveData?.value = it
        },{}, {
                errorCode,
                accCode,
                msg ->  Log.d("cwwtag","searchGlobalGroup-onFail()")
        },{   Log.d("cwwtag","searchGlobalGroup-onError()") })
    }

    /**
     * 加载群成员列表，关键字非空时按群昵称筛选
     */
    fun loadGroupMemberList(
        groupId : Long = 0,
        keyword :String = ""
    ) {
        requestCall( {emSearchApiService.getGroupMemberListAll(
            groupId
        )},
            {
                Log.d("cwwtag","loadTeamMemberAll()_it="+it)
                var tmpData = arrayListOf<EMGroupMemberBeanItem>()
                var beans = it
                // An empty response skips the assignment, so observers keep the previous list
                // instead of receiving an empty one.
                if(beans.size > 0){
                    for (item in beans){
                        // Null accid, name and avatar become empty strings, so the matcher and
                        // views get non-null text.
                        var easeUser = EMGroupMemberBeanItem(
                        item.accid ?: "",
                        item.groupMembertName ?: "",
                        item.memberAvatar ?: "",
                        item.isAdmin,
                        item.memberId,
                        item.type,
                        item.memberType,
                        item.isProhibit)

                        // An empty keyword means no filtering: with keyword "" every member is
                        // copied, otherwise only members that hitTeamMember accepts are kept.
                        if (!TextUtils.isEmpty(keyword)) {
                            if (hitTeamMember(easeUser, keyword)) {
                                tmpData.add(easeUser)
                            }
                        } else {
                            tmpData.add(easeUser)
                        }
                    }
                    loadEmSearchListLiveData?.value = tmpData
                }
            },
            {  },
            { errorCode, accCode, msg ->
                Log.d("cwwtag","loadGroupMemberList-onFail()")
            },
            { Log.d("cwwtag","loadGroupMemberList-onError()")}
        )
    }

    /**
     * Matches on groupMembertName alone via TextSearcher.contains, passing false as its first
     * argument.
     */
    private fun hitTeamMember(item: EMGroupMemberBeanItem, keyWord: String?):Boolean{
        return TextSearcher.contains(
            false,
            item.groupMembertName,
            keyWord
        )
    }
}
