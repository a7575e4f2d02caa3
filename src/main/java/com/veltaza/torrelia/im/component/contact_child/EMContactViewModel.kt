/*
 * Fetches contacts over the network, turns each item not marked removed into an EaseUser, sorts
 * the list and publishes it through LiveData. loadContactByNet passes the service call and a
 * success callback to requestCall; that callback builds the list, sorts it with sortList, then
 * assigns it to the private MutableLiveData that loadContactLiveData exposes.
 */
package com.veltaza.torrelia.im.component.contact_child

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.bean.EaseUserExt
import com.selrilio.ease_im_kit.common.utils.ContactLetterUtils
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import com.veltaza.torrelia.im.service.ContactApiService
import javax.inject.Inject
import retrofit2.Retrofit

class EMContactViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {

    /**
     * Created once, on first access, from the injected Retrofit.
     */
    private val imApiService: ContactApiService by lazy {
        retrofit.create(ContactApiService::class.java)
    }

    private val loadContactLiveDataPrivate = MutableLiveData<List<EaseUser>>()
    val loadContactLiveData get() = loadContactLiveDataPrivate

    fun loadContactByNet() {
        requestCall({ imApiService.getContact("") }, { contactList: List<EMContactItem> ->
            val easeUserList = mutableListOf<EaseUser>()
            for (item in contactList) {
                // Removed contacts are dropped, so the published list can be shorter than the
                // response.
                if (item.isRemoved) {
                    continue
                }

                val user = EaseUser().also { easeUser ->
                    easeUser.username = item.accid
                    easeUser.avatar = item.mrAvatar
                    easeUser.nickname = item.nickName
                    easeUser.gender = item.mrSex

                    val extObj = EaseUserExt()
                    extObj.identity = item.identity
                    extObj.isOfficialAnchor = item.officialAnchor
                    // status 2 marks an unregistered account
                    extObj.unregister =
                        if (item.status == 2) {
                            1
                        } else {
                            0
                        }
                    // The extra fields are stored as a JSON string of EaseUserExt.
                    easeUser.ext = Gson().toJson(extObj, EaseUserExt::class.java)

                    // With an empty nickname, initialLetter keeps whatever EaseUser already holds.
                    if (!TextUtils.isEmpty(item.nickName)) {
                        easeUser.initialLetter =
                            ContactLetterUtils.getInitialLetter(item.nickName)
                    }

                }
                easeUserList.add(user)
            }
            sortList(easeUserList)
            // Setting value must happen on the main thread, so this relies on where requestCall
            // runs its success callback.
            loadContactLiveDataPrivate.value = easeUserList
        }, {

        })

    }

    private fun sortList(list: MutableList<EaseUser>) {
        if (list.isEmpty()) {
            return
        }
        // "#" entries go to the end, others by initial letter, then by nickname
        list.sortWith { lhs, rhs ->
            if (lhs.initialLetter == rhs.initialLetter) {
                // Same letter, so nickname decides: "Amy" comes before "Ann".
                return@sortWith lhs.nickname.compareTo(rhs.nickname)
            } else if ("#" == lhs.initialLetter) {
                return@sortWith 1
            } else if ("#" == rhs.initialLetter) {
                return@sortWith -1
            }
            // Neither letter is "#": "B" vs "C" puts B first; "#" vs "A" returned 1 above, so "#"
            // sorts after.
            lhs.initialLetter.compareTo(rhs.initialLetter)
        }
    }
}
