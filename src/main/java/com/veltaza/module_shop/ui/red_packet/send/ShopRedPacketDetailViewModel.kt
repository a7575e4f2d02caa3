/*
 * Holds wallet and red-packet state for a shop screen and reports each network result through
 * LiveData built on requestCall. queryWallet fetches the logged-in member's wallet and caches it.
 * showPayDialog reuses that cache or starts a query that then opens the dialog. redPackToSquare
 * turns the send outcome into a RedPacketSend value. redEnvelopes publishes the fetched role list.
 */
package com.veltaza.module_shop.ui.red_packet.send

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.module_common.module.RedEnvelopesBean
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import com.veltaza.module_shop.api.RedPackService
import javax.inject.Inject
import okhttp3.RequestBody
import retrofit2.Retrofit

class ShopRedPacketDetailViewModel @Inject constructor(
    val retrofit: Retrofit
): BaseGmViewModel() {
    /**
     * Null until a queryWallet call succeeds; showPayDialog reads it to skip a second request.
     */
    private var wallet: WalletEntity?=null
    private val redPackService: RedPackService by lazy { retrofit.create(RedPackService::class.java) }
    private var isShowDialogPrivate= MutableLiveData<WalletEntity>()
    val isShowDialogLiveData:LiveData<WalletEntity>
        get()=isShowDialogPrivate
    private val RedPacketSendPrivate= MutableLiveData<RedPacketSend>()
    val redPacketSendLiveData:LiveData<RedPacketSend>
        get()=RedPacketSendPrivate
    private val redEnvelopesBeanPrivate= MutableLiveData<RedEnvelopesBean>()
    val redEnvelopesBeanLiveData:MutableLiveData<RedEnvelopesBean>
        get()=redEnvelopesBeanPrivate


    fun queryWallet(isShowDialog:Boolean){
        val map= mutableMapOf(Pair("memberId", Session.getLoginResult().memberId))
        requestCall (request = {redPackService.queryWallet(map)}, onSuccess = {
            wallet=it
            if (isShowDialog) {
                // Set only when asked, so queryWallet(false) only fills the cache and never opens
                // the dialog.
                isShowDialogPrivate.value = it
            }
        }, onError = {
            it.printStackTrace()
        })
    }

    fun showPayDialog(){
        // let returns Unit, never null, so the elvis branch runs only when wallet is null.
        wallet?.let { isShowDialogPrivate.value=it }?: queryWallet(true)
    }

    fun  redPackToSquare(requestBody: RequestBody){
        requestCall(request = {redPackService.redPackToSquare(requestBody)}, onSuccess = {
            RedPacketSendPrivate.value=RedPacketSend.Success(it)
        },onFail = { _: Int, _: Int, msg: String ->
            RedPacketSendPrivate.value=RedPacketSend.Fail(msg)
        }, onError = {
            RedPacketSendPrivate.value=RedPacketSend.Error()
            it.printStackTrace()
        })
    }

    fun redEnvelopes(){
        requestCall(request = {redPackService.getRoleList()}, onSuccess = {
            redEnvelopesBeanPrivate.value=it
        })
    }
}
