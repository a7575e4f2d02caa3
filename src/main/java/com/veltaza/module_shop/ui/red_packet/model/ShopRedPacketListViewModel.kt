/*
 * Starts two requests as soon as the view model is built: one for received red-packet statistics
 * and one for sent ones, each composed with SimpleRxUtils.toMain on the IO scheduler. A success
 * with non-null data is wrapped with its direction and posted to that direction's own LiveData. A
 * failure shows a short toast. statLiveData re-exposes whichever LiveData matches the direction
 * set through switchType, and onCleared disposes both subscriptions.
 */
package com.veltaza.module_shop.ui.red_packet.model

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap

import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.base.net.SimpleRxUtils
import com.veltaza.library.common.Session
import com.veltaza.module_common.bean.RedPackDirection
import com.veltaza.module_common.bean.RedPackStatResp
import com.veltaza.module_common.network.method.SocialHttpMethod

import io.reactivex.rxjava3.schedulers.Schedulers

class ShopRedPacketListViewModel : ViewModel() {

    private val _recStatLiveData = MutableLiveData<RecRedPackStatUIData>()

    val recStatLiveData = _recStatLiveData as LiveData<RecRedPackStatUIData>

    private val _outStatLiveData = MutableLiveData<RecRedPackStatUIData>()

    val outStatLiveData = _outStatLiveData as LiveData<RecRedPackStatUIData>

    /**
     * Starts at IN, so statLiveData shows received stats before switchType is ever called.
     */
    private val statType = MutableLiveData<RedPackDirection>(RedPackDirection.IN)

    private val recFlowable = SocialHttpMethod.getInstance().countMyRecRedPackStat()
        .compose(SimpleRxUtils.toMain(Schedulers.io()))
        .subscribe({
            // Null data posts nothing, so observers keep the previous value or see none.
            val statResp = it.data
            if (statResp != null) {
                _recStatLiveData.postValue(RecRedPackStatUIData(statResp, RedPackDirection.IN))
            }
        }, {
            ToastUtils.showShort(it.message)
        })

    private val outFlowable = SocialHttpMethod.getInstance().countMyOutRedPackStat()
        .compose(SimpleRxUtils.toMain(Schedulers.io()))
        .subscribe({
            val statResp = it.data
            if (statResp != null) {
                _outStatLiveData.postValue(RecRedPackStatUIData(statResp, RedPackDirection.OUT))
            }
        }, {
            ToastUtils.showShort(it.message)
        })

    fun switchType(type: RedPackDirection) {
        // postValue allows calls from any thread; several rapid calls made before the main thread
        // runs may deliver only the last one.
        statType.postValue(type)
    }

    /**
     * Must stay declared after statType and both public LiveData, because initializers run in
     * order and switchMap reads statType at construction.
     */
    val statLiveData = statType.switchMap { type ->
        when (type) {
            RedPackDirection.IN -> recStatLiveData
            RedPackDirection.OUT -> outStatLiveData
            else -> MutableLiveData<RecRedPackStatUIData>()
        }
    }

    override fun onCleared() {
        super.onCleared()
        // Disposing keeps late responses from posting into a cleared view model.
        recFlowable.dispose()
        outFlowable.dispose()
    }

    data class RecRedPackStatUIData(
        val statResp: RedPackStatResp,
        val direction: RedPackDirection
    ) {
        val miaoDouStat = statResp.miaoDouStat
        val bonusPointStat = statResp.bonusPointStat
        /**
         * Built once at construction from Session's nickname; a null totalNum reads as 0, giving a
         * count of 0 red packets.
         */
        val redPackStatDesc: String = when (direction) {
            RedPackDirection.IN -> {
                "${Session.loginResult.nickName}共收到${statResp.totalNum ?: 0}个红包"
            }
            RedPackDirection.OUT -> {
                "${Session.loginResult.nickName}共发出${statResp.totalNum ?: 0}个红包"
            }
        }
    }
}
