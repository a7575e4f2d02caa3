/*
 * Pairs each Presenter request on the consulting list screen (banners, the consult list, or a
 * click count) with a matching View callback.
 */
package com.veltaza.module_mine.ui.consulting

import com.veltaza.library.gm.GmView
import com.veltaza.module_common.ui.mvp.modle.BannerItem
import com.veltaza.module_common.ui.mvp.modle.ConsultInfoEntity

class ConsultingServicFragmentContractKt {
    interface View : GmView {
        fun getBannerListCallback(bannerItems: List<BannerItem>)
        fun getConsultListCallback(consultInfoEntity: ConsultInfoEntity)
        fun clickNumCallback()
    }

    interface Presenter {
        fun getBannerList(params: Map<String, String>)
        fun getConsultList(params: Map<String, String>, requestType: Int)
        fun clickNum(params: Map<String, String>)
    }
}
