/*
 * Fan count and total default to zero and the list to null, allowing no-argument construction.
 */
package com.veltaza.library.common.bean.attachment

data class FansAndPeasAttachment(

    //粉丝数量
    var fanNum: Long = 0,
    var total: Long = 0,
    //列表
    var list: List<FansAndPeasListBean>? = null,


    )
