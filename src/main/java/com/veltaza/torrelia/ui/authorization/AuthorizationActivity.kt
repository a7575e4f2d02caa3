/*
 * Reads form, target and inBrowser from the launching URI, shows the user's avatar and nickname,
 * and on confirm asks AuthorizationViewModel for an auth code. The observed result drives
 * showDialog. On success the code is appended to target and opened in an in-app web view or an
 * external browser chooser, then the activity finishes. Outside the browser case, a 3-second
 * delayed jump and the success dialog's button race each other, and isOpen keeps the delayed jump
 * from firing after the user has already jumped. A failure or error shows a dialog that only
 * closes the activity.
 */
package com.veltaza.torrelia.ui.authorization

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.selrilio.ease_im_kit.EaseImHelper
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.common.Session
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.gm.contentView
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.databinding.ActivityAuthorizationBinding
import com.veltaza.torrelia.ui.authorization.dialog.AuthDialog
import com.veltaza.module_common.base.viewmodel.FirstGuideStateViewModel
import com.veltaza.module_common.utils.helper.LoginHelper
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AuthorizationActivity : Hilt_AuthorizationActivity() {

    /**
     * Filled from the URI query in onCreate: form is shown as the platform name and target is the
     * prefix the code is appended to.
     */
    private var form: String? = null
    private var target: String? = null
    private var inBrowser: Boolean = false

    private val authorizationViewModel: AuthorizationViewModel by viewModels()

    private val binding by contentView<AuthorizationActivity, ActivityAuthorizationBinding>(com.veltaza.torrelia.R.layout.activity_authorization)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setImmersiveStatusBar(this, true)

        // With no data URI the fields stay null, so the null check below also runs.
        intent.data?.let {
            form = it.getQueryParameter("form")
            target = it.getQueryParameter("target")
            // Android treats an absent value, "false" or "0" as false and any other value as true.
            inBrowser = it.getBooleanQueryParameter("inBrowser", false)
        } ?: ToastUtils.showShort("参数不正确")
        if (form == null || target == null) {
            ToastUtils.showShort("参数不正确")
            finish()
        }
        val firstGuideStateViewModel = ApplicationWrapper.getAppViewModelProvider().get(FirstGuideStateViewModel::class.java)
        if (firstGuideStateViewModel.isFirstGuide) {
            ToastUtils.showShort("请先同意用户协议及相关政策")
            TheRouter.build("/base/BaseMvpActivity").navigation()
        }
        if (!EaseImHelper.isLoggedIn()) {
            SPUtils.getInstance().put("reLoadLock", false)
            LoginHelper.doTokenExpired(this, true, false)
        }

        binding.txtComment.setOnClickListener {
            // Disabled until a result arrives, because showDialog re-enables it, so a second tap
            // cannot start a parallel request.
            binding.txtComment.isEnabled = false
            authorizationViewModel.getAuthCode()
        }

        binding.txtCancel.setOnClickListener {
            AuthDialog("拒绝授权", "您拒绝了授权，无法登录${form}", "知道了") {
                finish()
            }.show(supportFragmentManager, "CancelAuthDialog")
        }

        binding.imgClose.setOnClickListener {
            finish();
        }

        // Each new Auth posted by the ViewModel is routed to showDialog.
        observe(authorizationViewModel.authCodeLiveData, ::showDialog)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the avatar and nickname are refreshed whenever the activity
        // becomes visible again.
        initView()
    }

    fun initView() {
        //授权的平台
        binding.txtForm.text = form ?: ""
        //头像
        Glide.with(this)
            .load(Session.getLoginResult().mrAvatar)
            .error(com.veltaza.torrelia.R.mipmap.icon_image_error)
            .into(binding.imgHead)
        //nickName
        binding.txtName.text = Session.getLoginResult().nickName
    }

    private fun showDialog(auth: Auth) {
        binding.txtComment.isEnabled = true
        if (auth is Auth.Success) {
            // In browser mode the jump happens at once with no dialog.
            if (inBrowser) {
                openBrowser(target + auth.code)
                finish()
            } else {
                binding.txtComment.postDelayed({
                    // Skips the jump if the dialog button already opened the URL or the activity
                    // is closing.
                    if (!isOpen && !isFinishing && !isDestroyed) {
                        openBrowser(target + auth.code)
                        finish()
                    }
                }, 3000)
                AuthDialog("授权成功", "授权成功，即将返回${form}。如3s后未成功跳转，请点击跳转", "返回${form}") {
                    // Marks the jump as done so the pending 3-second runnable does nothing.
                    isOpen = true
                    openBrowser(target + auth.code)
                    finish()
                }.show(supportFragmentManager, "SuccessAuthDialog")
            }
        } else {
            // Both Fail and Error land here, and the Fail message is not shown.
            AuthDialog("授权失败", "授权失败，请重试", "返回${form}") {
                finish()
            }.show(supportFragmentManager, "ErrorAuthDialog")
        }
    }

    // Set once the user jumps from the dialog, so the delayed jump is skipped
    var isOpen = false

    private fun openBrowser(url: String) {
        // Browser mode routes to the in-app web view with the URL as an extra; otherwise an
        // ACTION_VIEW chooser is used.
        if (inBrowser) {
            TheRouter.build("/module_common/ExternalWebViewActivity")
                .withString("url", url)
                .navigation()
        } else {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(url)
            // A null result means no installed app can handle the URI, so the activity only shows
            // a toast.
            if (intent.resolveActivity(packageManager) != null) {
                startActivity(Intent.createChooser(intent, "请选择浏览器"))
                finish()
            } else {
                ToastUtils.showLong("没有找到浏览器")
            }
        }
    }
}
