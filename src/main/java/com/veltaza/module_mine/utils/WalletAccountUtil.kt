/*
 * Gates wallet account binding behind two checks on the session's login result: real-name
 * verification first, then a payment password. bindCardImmediate joins the lambda form of the
 * real-name check and the password check with &&, so the password check and its prompt run only
 * after the real-name check passes. Each check reads Session.getLoginResult() again on every call
 * and returns false as soon as it starts its prompt, without waiting for the user's answer.
 */
package com.veltaza.module_mine.utils

import android.content.Context

import com.veltaza.library.common.AppResHelper
import com.veltaza.library.common.Session
import com.veltaza.module_common.utils.icezutils.AHintPopup
import com.veltaza.module_common.utils.icezutils.DialogUtil
import com.veltaza.module_mine.R
import com.therouter.TheRouter

object WalletAccountUtil {

    /**
     * Values for bindCardImmediate's type; any other value passes both checks but opens no screen.
     */
    const val TYPE_ADD_CARD = 0
    const val TYPE_ADD_ALIPAY = 1

    /**
     * 立即绑卡
     */
    @JvmStatic
    fun bindCardImmediate(context: Context?, type: Int) {
        // When isReal is 0 the lambda passes the context to AppUtil.goReal and the expression is
        // false, so checkHasPayPwd is never called.
        if (checkHasRealName {
                AppUtil.getInstanceFor().goReal(context)
            } && checkHasPayPwd(context)) {
            when (type) {
                TYPE_ADD_CARD -> TheRouter.build("/module_mine/AddBankCardActivity")
                    .navigation()
                TYPE_ADD_ALIPAY -> TheRouter.build("/module_mine/AddAlipayCardActivity")
                    .navigation()
            }
        }
    }


    /**
     * 检查是否（提示）设置密码  false未设置密码
     */
    @JvmStatic
    fun checkHasPayPwd(context: Context?): Boolean {
        var flag = true
        // Only an isPwd of exactly 0 counts as unset; any other value returns true.
        if (Session.getLoginResult().isPwd == 0) {
            AppUtil.getInstanceFor().autoDialog(
                context,
                AppResHelper.getStr(R.string.mine_set_pay_pwd_dialog_tips)
            ) {
                // Passed to autoDialog as its callback; it opens the SMS code screen with the
                // session's region and phone and type 1.
                TheRouter.build("/module_common/SMSCodeActivity") //
                    .withString("region", Session.getLoginResult().region) //
                    .withString("phone", Session.getLoginResult().mrPhone)//
                    .withInt("type", 1)
                    .navigation(context)
            }
            flag = false
        }
        return flag
    }

    /**
     * 检查是否（提示）实名认证 false未实名认证
     */
    @JvmStatic
    fun checkHasRealName(context: Context?): Boolean {
        var flag = true
        if (Session.getLoginResult().isReal == 0) {
            // Cancel does nothing; confirm opens the card-type verification screen with the same
            // context.
            DialogUtil(context).setAHintDialog("请先实名认证", "",
                object : AHintPopup.OnAHintDialogListener {
                    override fun aHintDialogCancel() {}
                    override fun aHintDialogConfrim() {
                        TheRouter.build("/module_mine/VerifyCardTypeActivity")
                            .navigation(context)
                    }
                })
            flag = false
        }
        return flag
    }


    /**
     * 检查是否（提示）实名认证 false未实名认证
     */
    @JvmStatic
    fun checkHasRealName(goRealName: () -> Unit): Boolean {
        var flag = true
        if (Session.getLoginResult().isReal == 0) {
            // The callback runs synchronously, so false is returned only after the caller's own
            // redirect code has run.
            goRealName()
            flag = false
        }
        return flag
    }

}
