/*
 * Backs a screen that sends red packets: it asks the server which envelope types a personal send
 * may use, tracks the user's pick and posts personal or group red packets. The server's type list
 * and the user's selection are combined into currentType, which starts as MiaoDou and changes as
 * either input changes. Both send methods go through requestCall and put their result on one
 * LiveData as a RedPacketSend Success, Fail or Error, so the screen observes a single stream for
 * both kinds of send. Wallet data arrives separately on walletEntityLiveData.
 */
package com.veltaza.torrelia.im.component.redPacket.single

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.veltaza.library.base.net.LoadResult
import com.veltaza.library.common.Session
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.library.gm.HttpRequestBodyUtils
import com.veltaza.torrelia.im.service.IMApiService
import com.veltaza.module_common.bean.RedEnvelopesType
import com.veltaza.module_common.bean.SendPersonalRedEnvelopesTypeVO
import com.veltaza.module_common.bean.ToPersonV2DTO
import com.veltaza.module_common.ui.mvp.modle.PGEInfo
import com.veltaza.module_common.ui.mvp.modle.WalletEntity
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import retrofit2.Retrofit
import javax.inject.Inject

class SendRedPacketViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {
    /**
     * Created from the injected Retrofit on first use, so no service is built until a request
     * needs it.
     */
    private val imApiService: IMApiService by lazy { retrofit.create(IMApiService::class.java) }
    private val walletEntityLiveDataPrivate = MutableLiveData<WalletEntity>()
    private val redPacketPoResultLiveDataPrivate = MutableLiveData<RedPacketSend>()
    val walletEntityLiveData: MutableLiveData<WalletEntity>
        get() = walletEntityLiveDataPrivate
    val redPacketPoResultLiveData: MutableLiveData<RedPacketSend>
        get() = redPacketPoResultLiveDataPrivate

    /**
     * Lazy, so the type list is requested only when supportedTypes or currentType is first read;
     * combine below treats the result as a flow of LoadResult values.
     */
    val supportedTypes by lazy {
        loadData { imApiService.getListAllowPersonalSendRedEnvelopesType() }
    }
    /**
     * Null means the user has not chosen a type, which lets currentType fall back to the server
     * default.
     */
    val selectedType by lazy { MutableStateFlow<RedEnvelopesType?>(null) }

    // Uses the selected type, else the server's default type, else MiaoDou.
    val currentType by lazy {
        // For example, while selectedType is null, a Success list whose isDefault entry has
        // accountType X yields X, and a list with no default or a result that is not Success
        // yields MiaoDou. Eagerly starts collecting in viewModelScope at once, so value is kept
        // current even with no collector.
        combine(supportedTypes, selectedType) { supported, selected ->
            selected
                ?: ((supported as? LoadResult.Success<List<SendPersonalRedEnvelopesTypeVO>>)?.data?.find { it?.isDefault == true }?.accountType
                    ?: RedEnvelopesType.MiaoDou)
        }.stateIn(viewModelScope, SharingStarted.Eagerly, RedEnvelopesType.MiaoDou)
    }

    fun getwALLETmEMBER(memberId: String) {
        // Only success is handled; the failure callback is empty, so on failure the LiveData keeps
        // its last value.
        requestCall({ imApiService.getwALLETmEMBER(memberId) }, {
            walletEntityLiveDataPrivate.value = it
        }, {})
    }

    fun redPackToPerson(
        targetId: String,
        amount: String,
        content: String,
        paymentMethod: String,
        pgeInfo: PGEInfo,
        type: RedEnvelopesType
    ) {
        requestCall({
            // amount must be a whole-number string, because toInt() throws on anything else, such
            // as "10.5".
            val poBody =
                ToPersonV2DTO(
                    type,
                    content,
                    pgeInfo.encryptPwd,
                    pgeInfo.encryptType.toString(),
                    pgeInfo.encryptPwd,
                    pgeInfo.plugRandomKey,
                    Session.loginResult.accid,
                    amount.toInt(),
                    targetId
                )
            return@requestCall imApiService.postRedEnvelopesV2ToPerson(poBody)
        }, {
            // Success and Error write the private holder and Fail writes through the public
            // getter; both are the same object, so observers see all three outcomes.
            redPacketPoResultLiveDataPrivate.value = RedPacketSend.Success(it)
        }, onFail = { json, code, msg ->
            redPacketPoResultLiveData.value = RedPacketSend.Fail(msg, true)
        }, onError = {
            redPacketPoResultLiveDataPrivate.value = RedPacketSend.Error()
        })
    }

    fun redPackToTeam(
        targetId: String,
        amount: String,
        number: String,
        average: String,
        content: String,
        paymentMethod: String,
        pgeInfo: PGEInfo
    ) {
        // Every value is sent as a string; sendAccid uses !!, so a null account id throws before
        // any request starts.
        val map = mapOf(
            "sendAccid" to Session.loginResult.accid!!,
            "targetId" to targetId,
            "amount" to amount,
            "content" to content,
            "number" to number,
            "average" to average,
            "paymentMethod" to paymentMethod,
            "payPwd" to pgeInfo.encryptPwd,
            "encryptType" to (pgeInfo.encryptType).toString(),
            "encryptPwd" to pgeInfo.encryptPwd,
            "plugRandomKey" to pgeInfo.plugRandomKey

        )
        requestCall({
            // The map is turned into the JSON body only when requestCall runs this lambda.
            val convertToJson = HttpRequestBodyUtils.convertToJson(map)
            imApiService.redPackToTeam(convertToJson)
        }, {
            redPacketPoResultLiveDataPrivate.value = RedPacketSend.Success(it)
        }, onFail = { json, code, msg ->
            if (code == 7328) {
                // Code 7328 is the only failure that sets Fail's second flag to false; any other
                // code sets it to true, as redPackToPerson does for every failure.
                redPacketPoResultLiveData.value = RedPacketSend.Fail(msg, false)
            } else {
                redPacketPoResultLiveData.value = RedPacketSend.Fail(msg, true)
            }
        }, onError = {
            redPacketPoResultLiveDataPrivate.value = RedPacketSend.Error()
        })
    }
}
