/*
 * Loads one month of benefit card records for a paged list. refreshData fetches the month's
 * totals, turns them into a header item, then fetches page 1 of entries, and loadMoreData fetches
 * the following pages. initData must run before refreshData because yearMonth and type are forced
 * non-null, and every request passes lifecycleOwner's lifecycle, or null while it is unset. Each
 * page arrives alone in dataSuccess, and errors from both totals and pages share dataFail.
 */
package com.veltaza.module_mine.ui.benefit

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.TimeUtil
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.library.util.StringUtil
import com.veltaza.module_common.network.api.TorreLiaApi
import com.veltaza.module_common.ui.mvp.modle.TypeModel
import com.veltaza.module_mine.R
import com.veltaza.module_mine.api.MineService
import com.veltaza.module_mine.ui.wallet.model.WalletDetailTotal

class RequestBenefitDetailViewModel : ViewModel() {
    /**
     * Set by the owning screen so that requests are tied to its lifecycle.
     */
    var lifecycleOwner: LifecycleOwner? = null

    companion object {
        const val PAGE_SIZE = 20
    }

    val apiService = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, MineService::class.java)
    /**
     * Header row built by onDetailTotal and reused on later refreshes; addTitleItem forces it
     * non-null, so it may only be called after a totals reply has arrived.
     */
    private var labelBean: BenefitDetailInfoBean? = null
    /**
     * Last requested page; it is set to 1 on each refresh.
     */
    var pageNum = 1
    val dataSuccess = MutableLiveData<MutableList<BenefitDetailInfoBean>>()
    val dataTypeList = MutableLiveData<List<TypeModel>>()
    val dataFail = MutableLiveData<String>()
    val yearMonth = MutableLiveData<String>()
    val selectYear = MutableLiveData<Int>()
    val selectMonth = MutableLiveData<Int>()
    val  type  = MutableLiveData<String>("0")


    fun initData(){
        selectYear.value = TimeUtil.getYear().toInt()
        selectMonth.value = TimeUtil.getMonth().toInt()
        yearMonth.value = TimeUtil.getYearMonth()
    }

    fun loadMoreData() {
        loadMoreCommissionList(yearMonth.value, type.value!!)
    }

    fun refreshData() {
        getTotalCash(yearMonth.value!!, type.value!!)
    }

    fun getBenefitType(){
        HttpHelper.get(TorreLiaApi.PRIVILEGE_CARD_TYPE,
            lifecycleOwner?.lifecycle,
            object : CallbackAdapter<List<TypeModel>>(){
                override fun onSuccess(t: List<TypeModel>?) {
                    t?.let {
                        dataTypeList.value = it
                    }
                }

                override fun onError(code: String, status: Int, message: String) {
                    ToastUtils.showShort(message)
                }
        })

    }

    private fun getTotalCash(yearMonth: String,type: String) {
        val params = HashMap<String, String>()
        params["type"] = type
        params["yearMonth"] = yearMonth
        HttpHelper.get(TorreLiaApi.PRIVILEGE_CARD_TOTAL,params, lifecycleOwner?.lifecycle,object : CallbackAdapter<WalletDetailTotal>(){
            override fun success(code: String?, msg: String?, data: WalletDetailTotal?) {
                // A reply without data goes down the error path, so neither the header nor page 1
                // is requested.
                if (data == null)
                    // A missing message is reported as an empty one.
                    onDetailTotalError(msg.orEmpty())
                else
                    onDetailTotal(data)
            }

            override fun onError(code: String, status: Int, message: String) {
                onDetailTotalError(message)
            }

        })
    }

    private fun getCashList(pageNum: Int, yearMonth: String,type: String) {
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["type"] = type
        params["pageSize"] = PAGE_SIZE.toString()
        params["yearMonth"] = yearMonth

        HttpHelper.get(TorreLiaApi.PRIVILEGE_CARD_LIST,params,lifecycleOwner?.lifecycle,object : CallbackAdapter<BenefitDetailInfoModel>(){
            override fun success(code: String?, msg: String?, data: BenefitDetailInfoModel?) {
                // Both failure paths roll back the page counter before reporting the message.
                if (data == null) {
                    onPageFailed(pageNum)
                    onWalletDetailInfoListError(msg.orEmpty())
                } else
                    onWalletDetailInfoList(data.list)

            }

            override fun onError(code: String, status: Int, message: String) {
                onPageFailed(pageNum)
                onWalletDetailInfoListError(message)
            }

        })
    }

    fun addTitleItem(data: MutableList<BenefitDetailInfoBean>?) {
        // Index 0 puts the header above the page entries; a null list is left unchanged.
        data?.add(0, labelBean!!)
    }

    fun onWalletDetailInfoList(walletDetailInfoList: List<BenefitDetailInfoBean>?) {
        walletDetailInfoList?.let {
            // Only a non-null list is posted, as a new list, so the observer must append pages
            // itself on load-more.
            dataSuccess.value = it.toMutableList()
        }
    }

    fun onWalletDetailInfoListError(message: String) {
        dataFail.value = message
    }

    fun onDetailTotal(walletDetailTotal: WalletDetailTotal) {
        if (labelBean == null) {
            labelBean = BenefitDetailInfoBean(1)
        }
        // The first four characters of yearMonth are taken as the year and the rest as the month,
        // giving a header in the form year 年 month 月.
        labelBean!!.time =
            "${yearMonth.value?.substring(0, 4)}年${yearMonth.value?.substring(4)}月"
        // The resource text is filled with output, then input, each formatted to 2 decimals.
        labelBean!!.info = AppResHelper.getStr(
            R.string.mine_wallet_detail_total_tips,
            StringUtil.formatNumberWithDot(walletDetailTotal.output, 2),
            StringUtil.formatNumberWithDot(walletDetailTotal.input, 2)
        )
        // The list reload waits for the header to exist, so the header and its entries share the
        // same month and type.
        refreshCommissionList(yearMonth.value, type.value!!)
    }

    fun onDetailTotalError(message: String) {
        dataFail.value = message
    }

    private fun loadMoreCommissionList(yearMonth: String?,type: String) {
        // The page is pre-incremented, so after a refresh the first load-more asks for page 2. The
        // counter steps back if that request fails.
        getCashList(++pageNum, yearMonth!!,type)
    }

    private fun onPageFailed(page: Int) {
        // Example: after a refresh pageNum is 1 and load-more asks for 2; if page 2 fails while
        // pageNum is still 2, it drops back to 1 and the next load-more asks for 2 again. A failed
        // page 1 never lowers the counter, and a failure arriving after a refresh has reset it is
        // ignored.
        if (page > 1 && page == pageNum) pageNum--
    }

    private fun refreshCommissionList(yearMonth: String?,type: String) {
        pageNum = 1
        getCashList(1, yearMonth!!,type)
    }
}
