/*
 * Keeps one observable VIP flag in LiveData, false until set, held in a ViewModel.
 */
package com.veltaza.torrelia.ui.shortvideo.play.viewmodel.state

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class ShortVideoFollowViewModel : ViewModel() {

    var isVip: MutableLiveData<Boolean> = MutableLiveData(false)

}
