/*
 * A settings screen for new-message notifications with four switches: tone and vibration, showing
 * message details, direct push and the system notification permission. onCreate inflates the
 * layout and adds a click handler per switch, and each handler acts on the state the switch has
 * just taken. onResume calls setView, which resets every switch from its source: a stored
 * preference, the push manager's display style, and the system notification check. Because of
 * this, changes made in system settings show up when the user returns.
 */
package com.veltaza.torrelia.im.component.setting

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.selrilio.ease_im_kit.EaseImHelper
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMPushManager
import com.hyphenate.exceptions.HyphenateException
import com.veltaza.library.util.PermissionUtils
import com.veltaza.torrelia.im.databinding.ActivityNewMessageSettingBinding
import com.veltaza.module_common.dialog.TipsDialog
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class NewMessageSettingActivity : Hilt_NewMessageSettingActivity() {

    /**
     * Set in onCreate before any listener or setView runs, so every handler can use it.
     */
    lateinit var binding: ActivityNewMessageSettingBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityNewMessageSettingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.sivSwitchNotification.switch.setOnClickListener {
            // The stored flag defaults to true in setView when it was never written.
            SPUtils.getInstance().put("VibrateAndPlayToneOn", binding.sivSwitchNotification.switch.isChecked)
        }

        binding.sivSwitchShowNotification.switch.setOnClickListener {
            // The click has already flipped the switch, so the new state decides the style:
            // checked asks for MessageSummary and unchecked asks for SimpleBanner.
            EaseImHelper.getPushManager()
                .asyncUpdatePushDisplayStyle(
                    if (binding.sivSwitchShowNotification.switch.isChecked) EMPushManager.DisplayStyle.MessageSummary
                    else EMPushManager.DisplayStyle.SimpleBanner,
                    object : EMCallBack {
                        override fun onSuccess() {
                            // The helper's detail flag is only changed once the server accepts the
                            // new style.
                            EaseImHelper.setShowDetail(binding.sivSwitchShowNotification.switch.isChecked)
                            ToastUtils.showShort(if (binding.sivSwitchShowNotification.switch.isChecked) "显示消息详情" else "仅未读提示")
                        }

                        override fun onError(code: Int, error: String?) {
                            // Flips the switch back to its state before the click, because the
                            // update failed.
                            runOnUiThread { binding.sivSwitchShowNotification.switch.isChecked = !binding.sivSwitchShowNotification.switch.isChecked }
                            ToastUtils.showShort("失败")
                        }
                    }
                )
        }

        // 消息直推
        binding.switchDirectPush.switch.setOnClickListener {
            // Only shows a toast; this switch stores no setting and calls no other code.
            if (binding.switchDirectPush.switch.isChecked) ToastUtils.showShort("开启成功")
            else ToastUtils.showShort("关闭成功")
        }

        // 开启通知
        binding.openPush.switch.setOnClickListener {
            LogUtils.e(binding.openPush.switch.isChecked)
            // Turning the switch on sends the user to the system settings to allow notifications;
            // turning it off asks first.
            if (binding.openPush.switch.isChecked) {
                PermissionUtils.startNotificationSetting(this)
            } else {
                TipsDialog.showAllowingStateLoss(
                    "温馨提示",
                    "关闭后将会影响相关功能的正常使用，是否关闭？",
                    "取消", "确定",
                    { _, left ->
                        if (left) {
                            // The left button rereads the real permission state through setView,
                            // which turns the switch back on if notifications are still allowed.
                            setView()
                        } else {
                            PermissionUtils.startNotificationSetting(this)
                        }
                    },
                    supportFragmentManager
                )
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen reflects changes made in system settings.
        setView()
    }

    fun setView() {
        // 声音和震动
        binding.sivSwitchNotification.switch.isChecked = SPUtils.getInstance().getBoolean("VibrateAndPlayToneOn", true)
        // 显示通知详情
        val pushConfigs = EaseImHelper.getPushManager().getPushConfigs()
        // With no cached configs, they are fetched on the IO dispatcher and applied on Main; on a
        // HyphenateException the error is only logged and the switch keeps its state.
        if (pushConfigs == null) {
            lifecycleScope.launch(Dispatchers.Main) {
                try {
                    withContext(Dispatchers.IO) { EaseImHelper.getPushManager().getPushConfigsFromServer() }.apply {
                        // Only MessageSummary counts as showing details; SimpleBanner or any other
                        // style leaves the switch unchecked.
                        binding.sivSwitchShowNotification.switch.isChecked = displayStyle == EMPushManager.DisplayStyle.MessageSummary
                        EaseImHelper.setShowDetail(displayStyle == EMPushManager.DisplayStyle.MessageSummary)
                    }
                } catch (e: HyphenateException) {
                    LogUtils.e(e)
                }
            }
        } else {
            binding.sivSwitchShowNotification.switch.isChecked = pushConfigs.displayStyle == EMPushManager.DisplayStyle.MessageSummary
            EaseImHelper.setShowDetail(pushConfigs.displayStyle == EMPushManager.DisplayStyle.MessageSummary)
        }
        // 通知开关
        binding.openPush.switch.isChecked = PermissionUtils.checkNotifySetting(this)
    }
}
