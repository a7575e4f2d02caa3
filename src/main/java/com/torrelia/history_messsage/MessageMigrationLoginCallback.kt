/*
 * Handles the result of an IM login by updating the shared MessageMigration state. On success it
 * resets the migration fields and starts loading recent contacts on the main dispatcher. On
 * failure or exception it posts a failed flag.
 */
package com.torrelia.history_messsage

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.netease.nimlib.sdk.RequestCallback
import com.netease.nimlib.sdk.auth.LoginInfo
import com.veltaza.library.common.Session
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MessageMigrationLoginCallback: RequestCallback<LoginInfo> {

    override fun onSuccess(param: LoginInfo) {
        LogUtils.e("登录成功",param)
        MessageMigration.isFailedLiveData.postValue(false)
        MessageMigration.anchor = null
        MessageMigration.type = 0
        MessageMigration.tasks = arrayListOf()
        MessageMigration.isRunning = true
        // The resets above run before the launch, so loading starts with no anchor and an empty
        // task list.
        CoroutineScope(Dispatchers.Main).launch {
            MessageMigration.loadRecentContacts()
        }

    }

    override fun onFailed(code: Int) {
        when(code){
            302 -> {
                // The key joins a fixed prefix with the current account id, so the flag is stored
                // per account.
                SPUtils.getInstance().put("isMessageMigration"+ Session.loginResult.accid,true)
                MessageMigration.isOverLiveData.postValue(true)
            }
            422 ->{
                ToastUtils.showShort("该账号已被禁用")

            }
            else->{
                ToastUtils.showShort("IM登录错误：$code")
            }
        }
        // This runs after every failure code, including the branch that also posts the over flag.
        MessageMigration.isFailedLiveData.postValue(true)
    }

    override fun onException(exception: Throwable) {
        MessageMigration.isFailedLiveData.postValue(true)
    }
}
