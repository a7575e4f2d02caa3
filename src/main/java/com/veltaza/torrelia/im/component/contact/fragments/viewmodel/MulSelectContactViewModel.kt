/*
 * Fetches contacts by keyword from ContactApiService through requestCall, drops removed entries
 * and converts the rest to EaseUser. It then publishes them on loadContactLiveData, sorted by
 * initial letter. imApiService is created from the injected Retrofit on first use.
 */
package com.veltaza.torrelia.im.component.contact.fragments.viewmodel

import android.text.TextUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.utils.ContactLetterUtils
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.torrelia.im.component.contact.bean.EMContactItem
import com.veltaza.torrelia.im.service.ContactApiService
import retrofit2.Retrofit
import javax.inject.Inject

class MulSelectContactViewModel @Inject constructor(
    val retrofit: Retrofit
) : BaseGmViewModel() {

    private val _loadContactLiveData = MutableLiveData<List<EaseUser>>()
    val loadContactLiveData: LiveData<List<EaseUser>>
        get() = _loadContactLiveData

    private val imApiService by lazy { retrofit.create(ContactApiService::class.java) }


    /**
     * The default empty keyword is passed straight to getContact. Each successful call replaces
     * the previously published list.
     */
    fun loadContact(keyword: String = "") {
        requestCall({
            imApiService.getContact(keyword)
        }, onSuccess = {
            Log.d("cwwtag","loadContact()_it=${it}")
            _loadContactLiveData.value =
                it.filterNot {
                    // Removed contacts are filtered before conversion, so they never reach the
                    // LiveData.
                    it.isRemoved
                }
                    .map {
                        eMContactItem2EaseUser(it)
                    }
                    .sortedBy {
                        // "#" sorts after all letters
                        if (it.initialLetter == "#") "{" else it.initialLetter
                    }
        })
    }

    private fun eMContactItem2EaseUser(eMContactItem: EMContactItem): EaseUser {
        val easeUser = EaseUser()
        easeUser.username = eMContactItem.accid
        easeUser.nickname = eMContactItem.displayName
        easeUser.contact = eMContactItem.status
        easeUser.avatar = eMContactItem.mrAvatar
        // A blank displayName leaves initialLetter null, and sortedBy places null keys before
        // every letter.
        if(!TextUtils.isEmpty(eMContactItem.displayName)) {
            easeUser.initialLetter = ContactLetterUtils.getInitialLetter(eMContactItem.displayName)
        }
        return easeUser
    }
}
