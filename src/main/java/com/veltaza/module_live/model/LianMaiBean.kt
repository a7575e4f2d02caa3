/*
 * Data holder with empty or zero defaults; timestamp and voiceStreamImg may be null.
 */
package com.veltaza.module_live.model

class LianMaiBean {
    var name = ""
    var avatar = ""
    var micStateEnum = 0
    var sex = 0
    var account = ""
    var timestamp: String? = null
    var cid = ""
    val voiceStreamImg:String? = null
}
