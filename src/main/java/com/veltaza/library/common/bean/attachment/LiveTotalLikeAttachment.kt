/*
 * Like counts kept as text, parsed to Long on request.
 */
package com.veltaza.library.common.bean.attachment

class LiveTotalLikeAttachment(val totalLikeNum :String = "",val likeNum:String = "") {
    fun getTotalLikeLong():Long{
        // Non-numeric or empty text yields 0, not an exception.
        return totalLikeNum.toLongOrNull() ?: 0L
    }

    fun getLikeNumLong():Long{
        return likeNum.toLongOrNull() ?: 0L
    }
}
