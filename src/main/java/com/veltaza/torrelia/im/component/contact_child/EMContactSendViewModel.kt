/*
 * Loads the whole contact list from the server, always with an empty keyword, and drops entries
 * flagged as removed. Each remaining entry becomes an EaseUser whose name is the local remark when
 * present, and the server nickname otherwise. The name's initial letter drives the ordering in
 * sortList. Inside this class, only loadContactByNet writes the resulting list to the LiveData
 * that observers read.
 */
package com.veltaza.torrelia.im.component.contact_child

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.selrilio.ease_im_kit.EaseImHelper
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.utils.ContactLetterUtils
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.service.ContactApiService
import retrofit2.Retrofit
import java.util.ArrayList
import java.util.Collections
import javax.inject.Inject

/**
 * @description 联系人
 */
class EMContactSendViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {


    private val loadContactLiveDataPrivate: MutableLiveData<List<EaseUser>> = MutableLiveData()
    private val imApiService by lazy { retrofit.create(ContactApiService::class.java) }
    val loadContactLiveData: MutableLiveData<List<EaseUser>>
        get() = loadContactLiveDataPrivate

    fun loadContactByNet() {
        requestCall({
            imApiService.getContact("")
        }, {
            val easeUserList = ArrayList<EaseUser>()
            it.forEach { item ->
                if (!item.isRemoved) {
                    val easeUser = EaseUser()
                    easeUser.username = item.accid
                    easeUser.avatar = item.mrAvatar
                    // The lookup is wrapped so that an exception, an absent entry or a null remark
                    // yields an empty string; with remark "Bo" the user shows "Bo", and with none
                    // it shows item.nickName.
                    val mName = runCatching {
                        EaseImHelper.emContactMap[item.accid]
                    }.getOrNull()?.run {
                        return@run this.remark
                    } ?: ""
                    easeUser.nickname = mName.ifEmpty { item.nickName }
                    easeUser.gender = item.mrSex
                    // The initial letter is computed only when a name exists, and sortList
                    // compares on it.
                    if (!TextUtils.isEmpty(easeUser.nickname)) {
                        //取昵称拼音首字母，用于排序
                        easeUser.initialLetter = ContactLetterUtils.getInitialLetter(easeUser
                                .nickname)
                    }
                    easeUserList.add(easeUser)
                }
            }
            sortList(easeUserList)
            // Replaces any earlier list as a whole rather than merging into it.
            loadContactLiveDataPrivate.value = easeUserList
        }, {})

    }

    private fun sortList(list: List<EaseUser?>) {
        if (list.isEmpty()) {
            return
        }
        // When initials match, names are ordered by String.compareTo, which is case-sensitive, so
        // "Ben" comes before "Bo"; the "#" group is always placed last.
        Collections.sort(list, object : Comparator<EaseUser> {
            override fun compare(lhs: EaseUser, rhs: EaseUser): Int {
                if (lhs.initialLetter.equals(rhs.initialLetter)) {
                    return lhs.nickname!!.compareTo(rhs.nickname!!)
                } else {
                    if ("#" == lhs.initialLetter) {
                        return 1
                    } else if ("#" == rhs.initialLetter) {
                        return -1
                    }
                    return lhs.initialLetter.compareTo(rhs.initialLetter!!)
                }
            }
        })
    }

}
