/*
 * Loads a paged wallet statement for one year-month and prepends a title row that summarises that
 * month's totals. initData must run first, because refreshData dereferences yearMonth with !!. A
 * refresh fetches the totals first, and only when that succeeds does it build the title bean and
 * request page 1 of the list; loadMoreData requests the next page instead. Lists go to dataSuccess
 * and every failure message goes to dataFail, while pageNum is shared by refresh, load-more and
 * the error handler.
 */
package com.veltaza.module_mine.ui.wallet.presenter

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.TimeUtil
import com.veltaza.library.net.HttpHelper
import com.veltaza.library.net.callback.CallbackAdapter
import com.veltaza.library.util.StringUtil
import com.veltaza.module_common.network.api.TorreLiaApi
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.wallet.adapter.WalletDetailInfoAdapter
import com.veltaza.module_mine.ui.wallet.model.WalletDetailInfoBean
import com.veltaza.module_mine.ui.wallet.model.WalletDetailInfoModel
import com.veltaza.module_mine.ui.wallet.model.WalletDetailTotal

class RequestCashDetailViewModel : ViewModel() {
    /**
     * Passed to each HttpHelper request as its lifecycle; if it is never set, null is passed.
     */
    var lifecycleOwner: LifecycleOwner? = null
    var pageNum = 1
    /**
     * Title row rebuilt from each totals response; it is created once and reused afterwards.
     */
    private var labelBean: WalletDetailInfoBean? = null
    val dataSuccess = MutableLiveData<MutableList<WalletDetailInfoBean>>()
    val dataFail = MutableLiveData<String>()
    val yearMonth = MutableLiveData<String>()
    val selectYear = MutableLiveData<Int>()
    val selectMonth = MutableLiveData<Int>()

    companion object {
        const val PAGE_SIZE = 20
    }

    fun initData() {
        selectYear.value = TimeUtil.getYear().toInt()
        selectMonth.value = TimeUtil.getMonth().toInt()
        yearMonth.value = TimeUtil.getYearMonth()
    }

    fun loadMoreData() {
        loadMoreCommissionList(yearMonth.value)
    }

    fun refreshData() {
        getTotalCash(yearMonth.value!!)
    }

    private fun getTotalCash(yearMonth: String) {
        val params = HashMap<String, String>()
        params["yearMonth"] = yearMonth
        HttpHelper.get(
            TorreLiaApi.GET_CASH_TOTAL,
            params,
            lifecycleOwner?.lifecycle,
            object : CallbackAdapter<WalletDetailTotal?>() {
                override fun success(code: String?, msg: String?, t: WalletDetailTotal?) {
                    // A success callback with a null body is reported as an error using msg; a
                    // missing message is reported as an empty one.
                    if (t == null) {
                        onDetailTotalError(msg.orEmpty())
                    } else {
                        onDetailTotal(t)
                    }

                }

                override fun onError(code: String, status: Int, message: String) {
                    onDetailTotalError(message)
                }
            })
    }


    /**
     * Sends pageNum, the fixed PAGE_SIZE of 20 and yearMonth as query parameters, and the
     * resulting list goes to onWalletDetailInfoList.
     */
    private fun getCashList(pageNum: Int, yearMonth: String) {
        val params = HashMap<String, String>()
        params["pageNum"] = pageNum.toString()
        params["pageSize"] = PAGE_SIZE.toString()
        params["yearMonth"] = yearMonth
        HttpHelper.get(
            TorreLiaApi.GET_CASH_LIST, params,lifecycleOwner?.lifecycle,
            object : CallbackAdapter<WalletDetailInfoModel?>() {
                override fun success(code: String?, msg: String?, t: WalletDetailInfoModel?) {
                    if(t == null){
                        onWalletDetailInfoListError(msg.orEmpty())
                    }else{
                        // A non-null model whose list is null leaves the list unchanged.
                        t.list?.let { onWalletDetailInfoList(it) }
                    }
                }

                override fun onError(code: String, status: Int, message: String) {
                    onWalletDetailInfoListError(message)
                }
            })
    }

    /**
     * Inserts the title bean at index 0 of a non-null list. labelBean is forced with !!, so this
     * must only be called after onDetailTotal has run at least once.
     */
    fun addTitleItem(data: MutableList<WalletDetailInfoBean>?) {
        if (data != null) {
            data.add(0, labelBean!!)
        }
    }

    fun onWalletDetailInfoList(walletDetailInfoList: MutableList<WalletDetailInfoBean>) {
        dataSuccess.value = walletDetailInfoList
    }

    fun onWalletDetailInfoListError(message: String) {
        // Undoes the advance made by load-more: for example, a failed request for page 3 leaves
        // pageNum at 2, and a failure on page 1 leaves it at 1.
        if (pageNum > 1) pageNum--
        dataFail.value = message
    }

    fun onDetailTotal(walletDetailTotal: WalletDetailTotal) {
        if (labelBean == null) {
            labelBean = WalletDetailInfoBean(WalletDetailInfoAdapter.TYPE_TITLE)
        }
        // Splits yearMonth after its first four characters, so a value of "202405" becomes
        // "2024年05月".
        labelBean!!.time = yearMonth.value?.substring(0, 4) + "年" + yearMonth.value?.substring(4) + "月"
        labelBean!!.info = AppResHelper.getStr(
            R.string.mine_wallet_detail_total_tips,
            StringUtil.formatNumberWithDot(walletDetailTotal.output, 2),StringUtil.formatNumberWithDot(walletDetailTotal.input, 2))
        // The list refresh is chained here, so a failed totals request never reloads the list.
        refreshCommissionList(yearMonth.value)
    }

    /**
     * Unlike a list error, a totals failure leaves pageNum unchanged.
     */
    fun onDetailTotalError(message: String) {
        dataFail.value = message
    }

    private fun loadMoreCommissionList(yearMonth: String?) {
        // pageNum advances before the request is sent and steps back if the request fails.
        getCashList(++pageNum, yearMonth!!)
    }

    private fun refreshCommissionList(yearMonth: String?) {
        pageNum = 1
        getCashList(pageNum, yearMonth!!)
    }
}
