/*
 * Holds one news item's id, titles, article address, cover image and groupAdvertId. Every field
 * defaults to an empty string, and the class is Serializable.
 */
package com.veltaza.module_common.ui.mvp.modle

import java.io.Serializable

class ConsultEntity() : Serializable {
    var id : String = "" //资讯id

    var mainTitle : String = "" //资讯主标题

    var msg : String = "" //副标题

    var url : String = "" //文章地址

    var groupAdvertId : String = ""

    var coverUrl : String = "" //封面图片
}
