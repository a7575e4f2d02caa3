/*
 * Runs the network requests for the "mine" screen and passes each result to the view. Three
 * service objects are created once per presenter, all against the same base URL. Each request
 * method follows the same path: call a service, pass the Flowable through ResponseTransformer,
 * bind it with mView.bindAutoDispose() so the subscription follows the view's lifecycle, then send
 * the value or the throwable's message to a matching view callback. The view must be attached
 * before any request method runs, because mView is read at subscribe time and again in the
 * callbacks.
 */
package com.veltaza.module_mine.ui.main

import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.gm.GmPresenter
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.module_common.network.service.GoodsService
import com.veltaza.module_common.network.service.MemberService
import com.veltaza.module_common.network.service.ShopService

class MinePresenter : GmPresenter<MineContract.View>(), MineContract.Presenter {

    private var memberService: MemberService =
        ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MemberService::class.java)
    private var shopService: ShopService =
        ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, ShopService::class.java)
    private var goodsService: GoodsService =
        ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, GoodsService::class.java)

    override fun getUserByMemberId(memberId: String) {
        memberService.doGetAccountInfo(memberId)
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView.bindAutoDispose())
            .subscribe({
                mView.successUserResult(it)
            }, {
                mView.errorUserMsg(it.message)
            })
    }

    override fun getCertification(memberId: String) {
        memberService.getCertification(memberId).compose(ResponseTransformer.flowableHandleResult())
            .to(mView.bindAutoDispose())
            .subscribe({
                mView.getCertificationSuccess(it)
            }, {
                mView.getCertificationError(it.message)
            })
    }

    override fun queryShopList(memberId: String) {
        val map = HashMap<String, Any>()
        // toLong() throws NumberFormatException on a non-numeric id before any request starts, and
        // the id is sent as a number rather than text.
        map["memberId"] = memberId.toLong()
        // This always asks for the first page of five shops. No other page can be requested
        // through this method.
        map["pageNum"] = 1
        map["pageSize"] = 5
        shopService.getStoreList(map).compose(ResponseTransformer.flowableHandleResult())
            .to(mView.bindAutoDispose())
            .subscribe({
                mView.querySuccess(it)
            }, {
                mView.error(it.message)
            })
    }

    override fun getRecommendedGoods(pageNum: Int, pageSize: Int) {
        // Unlike queryShopList, every value here is a string, and the map goes through
        // convertToJson before it is sent.
        val map = HashMap<String, String>()
        // The current epoch milliseconds modulo 20 gives a value from 0 to 19 that changes between
        // calls. For example, a time ending in 1234 gives 14.
        map["index"] = (System.currentTimeMillis() % 20).toString()
        map["pageNum"] = pageNum.toString()
        map["pageSize"] = pageSize.toString()
        goodsService.getRecommendedGoods(convertToJson(map))
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView.bindAutoDispose())
            .subscribe({
                mView.getRecommendedGoodsSuccess(it)
            }, {
                mView.getRecommendedGoodsError(it.message)
            })
    }

    override fun getRelationCreatedCheck() {
        memberService.getRelationCreatedCheck()
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView.bindAutoDispose())
            .subscribe({
                mView.getRelationCreatedCheck(it)
            }, {
                mView.getRelationCreatedError(it.message)
            })
    }

    override fun getRelationCreated(inviteCode: String) {
        memberService.getRelationCreated(inviteCode)
            .compose(ResponseTransformer.flowableHandleResultNoEntity())
            .to(mView.bindAutoDispose())
            .subscribe({
                mView.getRelationCreatedSuccess()
            }, {
                // This shares its error callback with getRelationCreatedCheck, so the view cannot
                // tell from the callback which request failed.
                mView.getRelationCreatedError(it.message)
            })
    }

    override fun getEachOrderStatusCount() {
        memberService.getEachOrderStatusCount()
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView.bindAutoDispose())
            .subscribe({
                mView.refreshOrderNumView(it)
            }, { LogUtils.i(it) })
    }

    override fun merchantSigning() {
        memberService.merchantSigning()
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView.bindAutoDispose())
            .subscribe({
                mView.onMerchantSingSuccess(it)
            }, { LogUtils.i(it) })
    }

    /**
     * This has no override modifier, so it is not part of MineContract.Presenter, and callers need
     * a MinePresenter reference to use it.
     */
    fun getMerchantInfo() {
        memberService.getMerchantInfo()
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView.bindAutoDispose())
            .subscribe({
                mView.onMerchantInfoSuccess(it)
            }, { LogUtils.i(it) })
    }
}
