package com.selrilio.ease_im_kit.common.utils

import android.net.Uri

/**
 * 如果 URI 为远程文件，则返回 true
 */
fun Uri.isRemote(): Boolean {
    // The whole scheme must be exactly "http" or "https", with case mattering. A URI without a
    // scheme gives false.
    return scheme?.matches("https?".toRegex()) ?: false
}
