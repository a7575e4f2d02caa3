/*
 * Handles a blacklist fetch result. On success it replaces EaseImHelper.blackList with the
 * returned ids, marks the list as initialised and requests user info for those ids. Errors are
 * only logged.
 */
package com.selrilio.ease_im_kit

import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMValueCallBack

internal class EaseImBlackListCallback : EMValueCallBack<List<String>> {
    override fun onSuccess(userIds: List<String>) {
        LogUtils.e("共有黑名单：${userIds.size}个")
        EaseImHelper.blackList.clear()
        EaseImHelper.blackList.addAll(userIds)
        EaseImHelper.blackListIsInit = true
        EaseImHelper.loadUserInfo(userIds.toTypedArray())
    }

    override fun onError(error: Int, errorMsg: String) {
        LogUtils.e("error:${error}errorMsg:$errorMsg")
    }

}
