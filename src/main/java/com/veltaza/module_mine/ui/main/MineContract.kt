/*
 * Declares the MVP contract for the mine screen as two interfaces. Presenter has eight request
 * methods covering user info, merchant signing, shop list, order counts, agent relation check and
 * creation, real-name certification and recommended goods. View has fourteen callbacks through
 * which results and error messages come back. Most callbacks take nullable data.
 */
package com.veltaza.module_mine.ui.main

import com.veltaza.library.gm.GmView
import com.veltaza.module_common.ui.mvp.modle.EachOrderBean
import com.veltaza.module_common.ui.mvp.modle.MerchantInfoBean
import com.veltaza.module_common.ui.mvp.modle.RealNameResultBean
import com.veltaza.module_common.ui.mvp.modle.RecommendGoodsModel
import com.veltaza.module_common.ui.mvp.modle.ShopListBean
import com.veltaza.module_common.ui.mvp.modle.UserAccountInfo

/**
 * Serves only as a namespace holding the View and Presenter interfaces.
 */
class MineContract {

    interface View : GmView {

        fun successUserResult(accountInfo: UserAccountInfo?)

        fun error(msg: String?)

        fun errorUserMsg(msg: String?)

        fun onMerchantInfoSuccess(data: MerchantInfoBean?)

        fun onMerchantSingSuccess(data: Boolean?)

        fun refreshOrderNumView(data: EachOrderBean?)

        fun querySuccess(shopListBean: ShopListBean?)

        /**
         * This callback receives a code string, unlike the parameterless Presenter method of the
         * same name.
         */
        fun getRelationCreatedCheck(code: String?)

        fun getRelationCreatedError(msg: String?)

        fun getRelationCreatedSuccess()

        /**
         * The certification result is the one data callback with a non-nullable parameter.
         */
        fun getCertificationSuccess(realNameResultBean: RealNameResultBean)

        fun getCertificationError(msg: String?)

        fun getRecommendedGoodsSuccess(recommendGoodsModel: RecommendGoodsModel?)

        fun getRecommendedGoodsError(msg: String?)

    }

    /**
     * Presenter has no link to View in its signature, so wiring the two together is left to
     * implementations.
     */
    interface Presenter {

        /**
         * 根据用户id查用户信息
         */
        fun getUserByMemberId(memberId: String)

        /**
         * 商家签约
         */
        fun merchantSigning()

        /**
         * 查询店铺列表
         */
        fun queryShopList(memberId: String)

        /**
         * 各状态订单数统计
         */
        fun getEachOrderStatusCount()


        /**
         *  校验代理关系
         */
        fun getRelationCreatedCheck()

        /**
         *  创建代理关系
         */
        fun getRelationCreated(inviteCode: String)

        /**
         *  查询实名认证信息
         */
        fun getCertification(memberId: String)

        /**
         *  获取推荐商品列表
         */
        fun getRecommendedGoods(pageNum: Int, pageSize: Int)

    }


}
