/*
 * Mutable, Serializable share details for a page; isShareWeb starts false and every string field
 * starts empty until set.
 */
package com.veltaza.module_common.view.web.bean

import java.io.Serializable

/**
 * 页面分享信息
 */
class WebShareBean : Serializable {
    var isShareWeb: Boolean = false

    var shareIcon: String = ""//url
    var shareTitle: String = ""
    var shareMsg: String = ""
    var shareId: String= ""

}
