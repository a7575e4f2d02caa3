/*
 * Writes fetched user info to the local database. The result map is turned into user entities by
 * EmUserEntity.parseUserInfoNotExcludeMe, the count is logged, and the entities are inserted
 * through the DAO of the app-wide EaseDbHelper instance. Errors are only logged.
 */
package com.selrilio.ease_im_kit

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.Utils
import com.selrilio.ease_im_kit.common.db.EaseDbHelper
import com.selrilio.ease_im_kit.common.db.entity.EmUserEntity
import com.hyphenate.EMValueCallBack
import com.hyphenate.chat.EMUserInfo

class EaseImPersistUserCallback : EMValueCallBack<Map<String, EMUserInfo>> {
    override fun onSuccess(value: Map<String, EMUserInfo>?) {
        val users = EmUserEntity.parseUserInfoNotExcludeMe(value)
        LogUtils.e("将${users.size}用户数据写入数据库")
        EaseDbHelper.getInstance(Utils.getApp()).userDao.insert(EmUserEntity.parseList(users))
    }

    override fun onError(error: Int, errorMsg: String) {
        LogUtils.e("error:${error}errorMsg:${errorMsg}")
    }
}
