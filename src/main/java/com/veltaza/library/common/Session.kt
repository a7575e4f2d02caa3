/*
 * Holds the current login result in memory, restored from JSON in the default SharedPreferences
 * when the object first loads and saved back on each update through setTorreLiaLogin.
 */
package com.veltaza.library.common

import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.veltaza.library.common.bean.TorreliaLoginResult

object Session {

    const val EXT_JS_SP_FILE_NAME = "sp_key_for_external_js"

    const val KEY_USER_INFO = "key_user_info"

    //这个艺人的经纪人id（群）
    var theaterOperators: MutableList<String> = mutableListOf()

    /**
     * Assigning this property directly does not persist it; only setTorreLiaLogin also writes the
     * JSON.
     */
    @get:JvmName("loginResultValue")
    @set:JvmName("loginResultValue")
    var loginResult: TorreliaLoginResult = SPUtils.getInstance().getString(KEY_USER_INFO).let {
        if (it.isNotEmpty()) {
            Gson().fromJson(it, TorreliaLoginResult::class.java)
        } else {
            TorreliaLoginResult()
        }
    }


    /**
     * The same login result, for callers that read it through a getter call.
     */
    fun getLoginResult(): TorreliaLoginResult = loginResult

    fun setTorreLiaLogin(entity: TorreliaLoginResult) {
        loginResult = entity
        SPUtils.getInstance().put(KEY_USER_INFO, Gson().toJson(entity))
    }

    fun clearData() {
        loginResult = TorreliaLoginResult()
        SPUtils.getInstance().remove(KEY_USER_INFO)
        // Empties the whole named file, not just one key.
        SPUtils.getInstance(EXT_JS_SP_FILE_NAME).clear()
    }
}
