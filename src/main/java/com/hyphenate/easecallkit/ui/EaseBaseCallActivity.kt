package com.hyphenate.easecallkit.ui

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.ToastUtils
import com.hyphenate.easecallkit.base.EaseCallFloatWindow
import com.selrilio.ease_call_kit.databinding.ActivityExitChannelBinding

/**
 * Base of the call screens: shrinking the call to the floating window and the confirm dialog
 * before leaving a call.
 */
open class EaseBaseCallActivity : AppCompatActivity() {

    /**
     * Set when the screen closes because the call went to the floating window, so that closing
     * does not end the call.
     */
    protected var toFloatWindow = false

    open fun initView() {}

    /**
     * Shows the floating window and closes the screen while the call goes on. Without the
     * permission to draw over other apps, the settings page that grants it opens instead.
     */
    protected fun showFloatWindow(): Boolean {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(this)) {
            ToastUtils.showShort("请开启悬浮窗权限")
            runCatching {
                startActivity(
                    Intent(
                        Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                        Uri.parse("package:$packageName")
                    )
                )
            }
            return false
        }
        EaseCallFloatWindow.getInstance(applicationContext).show()
        toFloatWindow = true
        finish()
        return true
    }

    /**
     * Asks before leaving the call; onOk runs on the confirm button.
     */
    protected fun showExitDialog(info: String, onOk: () -> Unit): Dialog {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        val binding = ActivityExitChannelBinding.inflate(layoutInflater)
        dialog.setContentView(binding.root)
        binding.infoView.text = info
        binding.btnCancel.setOnClickListener { dialog.dismiss() }
        binding.btnOk.setOnClickListener {
            dialog.dismiss()
            onOk()
        }
        dialog.show()
        return dialog
    }
}
