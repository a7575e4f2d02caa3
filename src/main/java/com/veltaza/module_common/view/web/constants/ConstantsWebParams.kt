/*
 * Holds the string keys for web view settings such as url, title and order number, plus a nested
 * group of keys for share details; both classes carry only constants.
 */
package com.veltaza.module_common.view.web.constants

/**
 * Desc：webView相关参数
 */
class ConstantsWebParams {

    companion object {
        const val AD_FLAG = "adFlag"
        const val AD_POSITION= "adPosition"
        const val TITLE = "title"
        const val URL = "url"
        const val ORDER_NO = "orderNo"
        const val IS_SHARE = "isShare"
        const val IS_SHOW_TITLE = "isShowTitle"
        const val STYLE = "style"
        const val WEB = "web"
        const val PARAMS = "params"
    }


    /**
     * 分享相关参数
     */
    class ConstantShareParams {
        companion object {
            const val shareId = "shareId"
            const val share_title = "share_title"
            const val share_cover = "share_cover"
        }
    }
}
