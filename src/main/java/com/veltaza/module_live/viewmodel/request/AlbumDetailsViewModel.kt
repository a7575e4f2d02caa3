/*
 * Loads an album's details, buys it with a pay password, marks its purchase record as viewed and
 * loads wallet data. Each call goes through enqueueData with the Retrofit-backed AlbumService, and
 * results reach the UI through the LiveData fields. A successful purchase sets paySuccess and then
 * re-requests the details, so listLiveData observers get a second update.
 */
package com.veltaza.module_live.viewmodel.request

import android.util.Log
import android.view.Gravity
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.library.base.net.HttpResult
import com.veltaza.module_common.network.BaseAndroidViewModel
import com.veltaza.module_common.ui.mvp.modle.DoGetMyWalletModel
import com.veltaza.module_live.api.AlbumService
import com.veltaza.module_live.model.request.BuyAlbumReq
import com.veltaza.module_live.model.response.AlbumDetailsBean
import javax.inject.Inject
import retrofit2.Retrofit

class AlbumDetailsViewModel @Inject constructor(val retrofit: Retrofit) : BaseAndroidViewModel() {

    /**
     * Created on first use and then reused by every request method here.
     */
    private val apiService by lazy { retrofit.create(AlbumService::class.java) }

    var page = 1
    val listLiveData = MutableLiveData<AlbumDetailsBean>()

    fun getAlbumDetailByAlbumId(albumId: String) {
        enqueueData(
            { apiService.getAlbumDetailByAlbumId(albumId) },
            { it: HttpResult<AlbumDetailsBean> ->
                val rows = it.data
                // Assigning value, not posting, replaces the previous details and notifies
                // observers.
                listLiveData.value = rows
            }
        )
    }

    val walletData = MutableLiveData<DoGetMyWalletModel>()
    /**
     * Starts false and is set true only in buyAlbum's success callback; nothing here sets it back.
     */
    val paySuccess = MutableLiveData(false)
    fun buyAlbum(albumId: String, payPwd: String) {

        val req = BuyAlbumReq()
        req.albumId = albumId
        req.payPwd = payPwd
        enqueueData(
            { apiService.buyAlbum(req) },
            {
                paySuccess.value = true
                ToastUtils.make().setDurationIsLong(true).setGravity(Gravity.CENTER, 0, 0).show("购买成功")

                // Re-fetches the same album so listLiveData receives the details returned after
                // the purchase.
                getAlbumDetailByAlbumId(albumId)
            }
        )
    }

    fun updateAlbumBuyRecordLookType(albumId: String) {

        val req = BuyAlbumReq()
        req.albumId = albumId
        enqueueData(
            { apiService.updateAlbumBuyRecordLookType(albumId) },
            {
                Log.e("TAG", "updateAlbumBuyRecordLookType: ")

            }
        )
    }

    fun doGetMyWallet(albumId: String) {

        val req = BuyAlbumReq()
        req.albumId = albumId
        enqueueData(
            { apiService.doGetMyWallet("0") },
            { it: HttpResult<DoGetMyWalletModel> ->

                Log.e("TAG", "doGetMyWallet: $it")

                walletData.value = it.data
            }
        )
    }
}
