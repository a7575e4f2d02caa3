/*
 * Mutable row model for a stored resource; saveRecord fills materialId, resourceType, versionId
 * and nickName.
 */
package com.kwai.magic.platform.android.resource.internal.data.db.entity

class ResourceRecord {
    var materialId:String="" //资源Id
    var resourceType:Int = -1 //资源类型
    var status:Int = 0
    var versionId:String? = "" //资源版本id
    var nickName:String? = null //资源类型nickName
    var filePath:String? = null
}
