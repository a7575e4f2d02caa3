package com.veltaza.module_common.ui.qrcode

import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.gm.BaseGmViewModel
import com.veltaza.module_common.service.CommonApiService
import javax.inject.Inject
import retrofit2.Retrofit

/**
 * Server calls of the scanner: binding a scanned invite code and claiming a merchant's bonus.
 */
class ScanQRCodeViewModel @Inject constructor(val retrofit: Retrofit) : BaseGmViewModel() {

    private val commonApiService by lazy {
        retrofit.create(CommonApiService::class.java)
    }

    /**
     * Asks the server whether a referrer may still be bound, then binds the scanned invite code.
     */
    fun getRelationCreatedCheck(scanCode: String) {
        requestCall(
            { commonApiService.getRelationCreatedCheck() },
            onSuccess = { getRelationCreated(scanCode) },
            onSuccessAny = { getRelationCreated(scanCode) },
            onFail = { _, _, msg -> showMessage(msg, "添加推荐人失败") },
            onError = { ToastUtils.showShort("添加推荐人失败") })
    }

    private fun getRelationCreated(inviteCode: String) {
        requestCall(
            { commonApiService.getRelationCreated(inviteCode) },
            onSuccess = { ToastUtils.showShort("添加推荐人成功") },
            onSuccessAny = { ToastUtils.showShort("添加推荐人成功") },
            onFail = { _, _, msg -> showMessage(msg, "添加推荐人失败") },
            onError = { ToastUtils.showShort("添加推荐人失败") })
    }

    /**
     * 领取商家红包
     */
    fun receiveBonus(merchantId: String, secretKey: String) {
        requestCall(
            { commonApiService.receiveBonus(mapOf("merchantId" to merchantId, "secretKey" to secretKey)) },
            onSuccess = { showMessage(it, "领取成功") },
            onSuccessAny = { ToastUtils.showShort("领取成功") },
            onFail = { _, _, msg -> showMessage(msg, "领取失败") },
            onError = { ToastUtils.showShort("网络异常，请开启网络再重试") })
    }

    /** Shows the server's message, or the fallback when it sent none. */
    private fun showMessage(msg: String?, fallback: String) {
        ToastUtils.showShort(if (msg.isNullOrBlank()) fallback else msg)
    }
}
