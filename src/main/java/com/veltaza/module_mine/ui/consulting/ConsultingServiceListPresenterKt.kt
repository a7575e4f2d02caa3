/*
 * Sends each request's params through a FindServiceRevision API built once per presenter against
 * Constants.HTTP_BASE_URL, passes the stream through ResponseTransformer.flowableHandleResult,
 * ties the subscription to the view with bindAutoDispose, and reports success to the matching view
 * callback. The error handlers are empty, so a failed call reaches no view callback.
 */
package com.veltaza.module_mine.ui.consulting

import com.veltaza.library.gm.GmPresenter
import com.veltaza.library.gm.ResponseTransformer
import com.veltaza.library.net.ApiServiceFactory
import com.veltaza.library.net.Constants
import com.veltaza.module_mine.api.FindServiceRevision

class ConsultingServiceListPresenterKt : GmPresenter<ConsultingServicFragmentContractKt.View>(),
    ConsultingServicFragmentContractKt.Presenter {

    var findService: FindServiceRevision? = ApiServiceFactory.createAPIService(Constants.HTTP_BASE_URL, FindServiceRevision::class.java)

    override fun getBannerList(params: Map<String, String>) {
        findService!!.getBannerList(params)
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView!!.bindAutoDispose())
            .subscribe({
                mView!!.getBannerListCallback(it)
            }) {
            }
    }

    override fun getConsultList(params: Map<String, String>, requestType: Int) {
        findService!!.getConsultList(params)
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView!!.bindAutoDispose())
            .subscribe({
                mView!!.getConsultListCallback(it)
            }) {
            }
    }

    override fun clickNum(params: Map<String, String>) {
        findService!!.clickNum(params)
            .compose(ResponseTransformer.flowableHandleResult())
            .to(mView!!.bindAutoDispose())
            .subscribe({
                // The response value is dropped, so the view learns only that the call succeeded.
                mView!!.clickNumCallback()
            }) {
            }
    }
}
