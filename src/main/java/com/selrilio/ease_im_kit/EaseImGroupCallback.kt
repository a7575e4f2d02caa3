/*
 * Receives the joined-group list, clears EaseImHelper.groups and converts only the groups that are
 * not disabled into team items. It then loads all groups through the group manager. Errors are
 * ignored.
 */
package com.selrilio.ease_im_kit

import com.blankj.utilcode.util.LogUtils
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMGroup

internal class EaseImGroupCallback : EMValueCallBack<List<EMGroup>> {
    override fun onSuccess(value: List<EMGroup>) {
        LogUtils.e("共有群：${value.size}个")
        EaseImHelper.groups.clear()
        EaseImHelper.transEMTeamItem(value.filter { group -> !group.isDisabled })
        LogUtils.e("共有未禁用的群：${EaseImHelper.groups.size}个")
        EaseImHelper.groupManager.loadAllGroups()
    }

    override fun onError(error: Int, errorMsg: String) {

    }

}
