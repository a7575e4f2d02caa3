/*
 * Fetches buddies, joined groups or group members through a Retrofit-built ContactApiService and
 * turns each record into an EMSelectBean. It sorts the beans by initial letter and then nickname,
 * and publishes them on loadContactLiveData. loadByType picks the loader from the type constant.
 * Every loader writes the same LiveData, so observers see whichever response was delivered last.
 * Buddies and the full member list prefer a remark from EaseImHelper.emContactMap over the server
 * name, and only the full member list filters by keyword on the device.
 */
package com.veltaza.torrelia.im.component.contact_child

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EMTeamItem
import com.selrilio.ease_im_kit.common.utils.ContactLetterUtils
import com.hyphenate.chat.EMContact
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBean
import com.veltaza.torrelia.im.component.chat.bean.EMGroupMemberBeanItem
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import com.veltaza.torrelia.im.component.contact.core.query.TextSearcher
import com.veltaza.torrelia.im.component.contact.model.request.GetGroupReq
import com.veltaza.torrelia.im.component.contact_child.bean.EMSelectBean
import com.veltaza.torrelia.im.service.ContactApiService
import okhttp3.RequestBody
import retrofit2.Retrofit
import java.util.Collections
import java.util.Comparator
import javax.inject.Inject

/** 选择联系人 */
class EMSelectContactViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {

    /**
     * Values accepted by loadByType; any other type value starts no request.
     */
    companion object {
        const val BUDDY = 1 //好友列表
        const val TEAM_MEMBER = 2 //群成员列表
        const val TEAM = 3 //群组列表
    }

    /**
     * Backing field for the selection list; every loader overwrites it with a complete, already
     * sorted list.
     */
    private val loadContactLiveDataPrivate = MutableLiveData<List<EMSelectBean>>()

    /**
     * Returns the same MutableLiveData object, so code outside this class can also set its value.
     */
    val loadContactLiveData: MutableLiveData<List<EMSelectBean>>
        get() = loadContactLiveDataPrivate

    /**
     * Created on first use, so no service exists until the first load call.
     */
    private val imApiService: ContactApiService by lazy {
        retrofit.create(ContactApiService::class.java)
    }

    /**
     * 加载类型
     */
    fun loadByType(type: Int, keyword: String, groupId: Long = 0) {
        // TEAM_MEMBER goes to loadTeamMemberAll, which filters by keyword locally, not to
        // loadTeamMember. groupId is only used on that branch.
        when (type) {
            BUDDY -> loadContact(keyword = keyword)
            TEAM -> loadTeamList(keyword)//群组
            TEAM_MEMBER -> loadTeamMemberAll(groupId = groupId, keyword = keyword)//群成员
        }
    }

    private fun loadContact(keyword: String = "") {
        requestCall({ imApiService.getContact(keyword) },
            { it ->
                Log.d("cwwtag", "loadContact()_it=" + it)
                val tmpData = arrayListOf<EMSelectBean>()
                for (item in it) {
                    // Contacts flagged as removed are left out of the list.
                    if (item.isRemoved) {
                        continue
                    }
                    val easeUser = EMSelectBean()
                    // 优先使用本地备注名
                    var showName = ""
                    // If the map lookup throws, showName stays empty and the server nickname is
                    // used.
                    kotlin.runCatching {
                        EaseImHelper.emContactMap[item.accid]
                    }.onSuccess {
                        showName = it?.remark ?: ""
                    }
                    // ifEmpty means an empty remark also falls back, e.g. remark "" with nickName
                    // "Bo" shows "Bo".
                    easeUser.nickname = showName.ifEmpty { item.nickName }
                    easeUser.avatar = item.mrAvatar
                    easeUser.identity = item.identity
                    easeUser.status = item.status
                    easeUser.officialAnchor = item.officialAnchor
                    easeUser.mrSex = item.mrSex
                    easeUser.name = item.accid
                    // With an empty nickname, initialLetter keeps the bean's default value.
                    if (!TextUtils.isEmpty(easeUser.nickname)) {
                        easeUser.initialLetter =
                            ContactLetterUtils.getInitialLetter(easeUser.nickname)
                    }
                    tmpData.add(easeUser)
                }
                sortList(tmpData)
                loadContactLiveDataPrivate.value = tmpData
            }) {

        }

    }


    /**
     * Sorts in place, so callers must pass a mutable list; the ArrayLists built by the loaders
     * qualify. An empty list returns at once.
     */
    private fun sortList(list: List<EMSelectBean>) {
        if (list.isEmpty()) {
            return
        }
        Collections.sort(list, object : Comparator<EMSelectBean> {
            override fun compare(lhs: EMSelectBean, rhs: EMSelectBean): Int {
                // Beans with equal letters are ordered by a plain String compare of nicknames,
                // which is case-sensitive.
                return if (lhs.initialLetter == rhs.initialLetter) {

                    lhs.nickname.compareTo(rhs.nickname)
                } else {
                    // Letters "#", "B", "A" sort as A, B, #, because "#" is pushed after every
                    // other letter regardless of its character value.
                    if ("#" == lhs.initialLetter) {
                        return 1

                    } else if ("#" == rhs.initialLetter) {
                        return -1
                    }
                    lhs.initialLetter.compareTo(rhs.initialLetter)
                }
            }
        })
    }


    /**
     * 群组列表
     */
    private fun loadTeamList(keyword: String = "") {
        // The keyword is sent to the server as groupName, so matching for groups happens
        // server-side.
        val map = hashMapOf<String, String>()
        map["groupName"] = "" + keyword
        val body: RequestBody = HttpRequestBodyUtils.convertToJson(map)
        requestCall({ imApiService.getMemberJoinGroup(body) },
            { it ->
                Log.d("cwwtag", "loadTeamList()_it=" + it)
                val tmpData = arrayListOf<EMSelectBean>()
                for (item in it) {
                    val easeUser = EMSelectBean()
                    // Groups reuse the contact bean: the group name is the nickname and the group
                    // tid is the id in name.
                    easeUser.nickname = item.groupName
                    easeUser.avatar = item.groupAvatar
                    easeUser.name = item.groupTid


                    if (!TextUtils.isEmpty(item.groupName)) {
                        easeUser.initialLetter = ContactLetterUtils.getInitialLetter(item.groupName)
                    }
                    tmpData.add(easeUser);

                }
                sortList(tmpData)
                loadContactLiveDataPrivate.value = tmpData
            }) {
        }

    }

    /**
     * 群成员列表
     */
    fun loadTeamMember(groupId: Long = 0, keyword: String) {
        // Public loader that sends groupId and keyword to the server and reads members from the
        // rows field of the response.
        val givenGetGroupReq = GetGroupReq()
        givenGetGroupReq.groupId = groupId
        givenGetGroupReq.keyword = keyword
        requestCall({ imApiService.getGroupMemberList(givenGetGroupReq) },
            { it ->
                Log.d("cwwtag", "loadTeamMember()_it=" + it)
                val tmpData = arrayListOf<EMSelectBean>()
                // An empty rows list returns before posting, so observers keep the list that was
                // posted before.
                if (it.rows.isEmpty()) {
                    return@requestCall
                }
                for (item in it.rows) {
                    val easeUser = EMSelectBean()
                    easeUser.nickname = item.groupMembertName
                    easeUser.avatar = item.memberAvatar
                    easeUser.name = item.accid
                    // Admin flag is copied so the list can mark group admins.
                    easeUser.setIsAdmin(item.isAdmin)
                    if (!TextUtils.isEmpty(item.groupMembertName)) {
                        easeUser.initialLetter =
                            ContactLetterUtils.getInitialLetter(item.groupMembertName)
                    }
                    tmpData.add(easeUser);
                }
                sortList(tmpData)
                loadContactLiveDataPrivate.value = tmpData
            }, {}, { t, info, exception -> Log.d("cwwtag", "loadGroupMemberList-onFail()") },
            {
                Log.d("cwwtag", "loadGroupMemberList-onError()")
            }
        )
    }

    /**
     * 群成员列表
     */
    private fun loadTeamMemberAll(groupId: Long = 0, keyword: String) {
        // Fetches every member of groupId in one call; the keyword is applied below instead of
        // being sent to the server.
        requestCall({ imApiService.getGroupMemberListAll(groupId = groupId) },
            { it ->
                Log.d("cwwtag", "loadTeamMemberAll()_it=" + it)
                val tmpData = arrayListOf<EMSelectBean>()
                // An empty response returns without posting, leaving the previous list in place.
                if (it.isEmpty()) {
                    return@requestCall
                }
                for (item in it) {
                    val easeUser = EMSelectBean()
                    // 优先使用本地备注名
                    var showName = ""
                    kotlin.runCatching {
                        EaseImHelper.emContactMap[item.accid]
                    }.onSuccess {
                        showName = it?.remark ?: ""
                    }
                    // The same remark-first rule as loadContact, with groupMembertName as the
                    // fallback.
                    easeUser.nickname = showName.ifEmpty { item.groupMembertName }
                    easeUser.avatar = item.memberAvatar
                    easeUser.name = item.accid
                    easeUser.setIsAdmin(item.isAdmin)
                    if (!TextUtils.isEmpty(easeUser.nickname)) {
                        easeUser.initialLetter =
                            ContactLetterUtils.getInitialLetter(easeUser.nickname)
                    }
                    // Filtering runs after the remark has been substituted, so a remark can match.
                    // For example, a member named "user1" with remark "Ann" is kept for keyword
                    // "An".
                    if (!TextUtils.isEmpty(keyword)) {
                        if (hitTeamMember(easeUser, keyword)) {

                            tmpData.add(easeUser);
                        }
                    } else {
                        tmpData.add(easeUser);
                    }


                }
                sortList(tmpData)
                loadContactLiveDataPrivate.value = tmpData
            }, {}, { t, info, exception -> Log.d("cwwtag", "loadGroupMemberList-onFail()") },
            {
                Log.d("cwwtag", "loadGroupMemberList-onError()")
            }
        )
    }

    private fun hitTeamMember(item: EMSelectBean, keyWord: String): Boolean {
        // Only the displayed nickname is checked against the keyword; avatar and id are not
        // searched.
        return (TextSearcher.contains(false, item.nickname, keyWord))
    }
}
