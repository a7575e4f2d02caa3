/*
 * Loads contacts from the chat repository off the main thread, sorts them in place and publishes
 * them through LiveData. loadContact runs the repository call in a flow shifted to Dispatchers.IO,
 * then collects in viewModelScope, whose main dispatcher lets the LiveData value be set directly.
 */
package com.veltaza.torrelia.im.component.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.selrilio.ease_im_kit.common.bean.EaseUser
import com.selrilio.ease_im_kit.common.repositories.EMChatManagerRepository
import com.veltaza.library.gm.BaseGmViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Collections
import java.util.Comparator
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch
import retrofit2.Retrofit

@HiltViewModel
class ContactViewModel @Inject constructor(
    private val emChatManagerRepository: EMChatManagerRepository,
    val retrofit: Retrofit
) : BaseGmViewModel() {

    private val loadContactLiveDataPrivate = MutableLiveData<List<EaseUser>>()

    fun getLoadContactLiveData(): MutableLiveData<List<EaseUser>> {
        return loadContactLiveDataPrivate
    }

    fun loadContact() {
        viewModelScope.launch {
            flow { emit(emChatManagerRepository.loadContact()) }.flowOn(
                Dispatchers.IO
            ).collect {
                sortList(it)
                // The same list object that sortList reordered is posted, so observers see the
                // sorted order.
                loadContactLiveDataPrivate.value = it
            }
        }
    }

    // Sorts by initial letter, then by nickname; entries under "#" go last.
    private fun sortList(list: List<EaseUser>) {
        // Empty lists skip sorting and are still posted by the caller.
        if (list.isEmpty()) return
        list.apply {
            Collections.sort(this, object : Comparator<EaseUser> {
                override fun compare(lhs: EaseUser, rhs: EaseUser): Int {
                    // Equal initials fall back to String.compareTo on nicknames, which is
                    // case-sensitive.
                    return if (lhs.initialLetter == rhs.initialLetter) {
                        lhs.nickname.compareTo(rhs.nickname)
                    } else {
                        // "#" outranks any other letter: comparing "#" with "B" returns 1, so "#"
                        // entries go after "B".
                        if ("#" == lhs.initialLetter) {
                            1
                        } else if ("#" == rhs.initialLetter) {
                            -1
                        } else {
                            lhs.initialLetter.compareTo(rhs.initialLetter)
                        }
                    }
                }
            })
        }
    }
}
