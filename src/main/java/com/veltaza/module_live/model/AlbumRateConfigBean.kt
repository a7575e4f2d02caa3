/*
 * Album rate settings from getAlbumRateConfig; every field is a nullable String defaulting to
 * empty.
 */
package com.veltaza.module_live.model

class AlbumRateConfigBean {
    var albumRate: String? = "" //专辑税费
    var subsidiaryRate: String? = "" //下级代理分成,
    var recommendRate: String? = "" //推荐人
    var systemRate: String? = ""  //片库分成,
    var albumExplanationText: String? = "" //专辑提示文字
}
