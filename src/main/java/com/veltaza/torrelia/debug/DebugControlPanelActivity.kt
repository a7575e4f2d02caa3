/*
 * Debug screen for choosing which backend environment the app uses. On start it reads the current
 * environment and checks the matching radio button, then listens for changes. A change stores the
 * chosen environment by the button's position, shows a toast and ends the process so the choice
 * applies on restart.
 */
package com.veltaza.torrelia.debug

import android.view.MenuItem
import android.widget.RadioButton
import com.aliyun.common.utils.ToastUtil
import com.blankj.utilcode.util.LogUtils
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.net.EnvirConfiguration
import com.veltaza.library.util.thread.UiThreadUtil
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.ActivityDebugControlPanelBinding
import com.veltaza.module_common.base.avtivity.BaseMvvmActivity
import com.veltaza.module_common.utils.DebugEnvUtil

class DebugControlPanelActivity :
        BaseMvvmActivity<DebugControlPanellViewModel, ActivityDebugControlPanelBinding>(R.layout.activity_debug_control_panel) {

    companion object {
        private const val TAG = "DebugControlPanelActivity"
    }

    override fun initViewModel() {
        // The view model comes from the activity-scoped provider and holds no state.
        uiStateVM = getActivityViewModelProvider(this).get(DebugControlPanellViewModel::class.java)
    }

    override fun initUI() {
        binding.titleView.setLeftOnClickListener {
            finish()
        }
        initSwitchNetworkFunction()
    }

    /**
     * The home item closes the screen but still returns the superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * 初始化“切换内外网”功能
     *
     */
    private fun initSwitchNetworkFunction() {
        val envir = EnvirConfiguration.getEnvironment()
        LogUtils.iTag(TAG, "初始化“切换内外网”功能 envir: $envir")

        // If the stored value matches none of these, no button starts checked.
        if (envir == EnvirConfiguration.Envir.Pro.value) {
            //正式
            //设置一下对应环境的位置(第一个为1)
            binding?.btnProEnvir?.isChecked = true
        } else if (envir == EnvirConfiguration.Envir.Uat.value) {
            //预发
            binding?.btnUATEnvir?.isChecked = true
        } else if (envir == EnvirConfiguration.Envir.Uat01.value) {
            //预发 01
            binding?.btnUAT01Envir?.isChecked = true
        } else if (envir == EnvirConfiguration.Envir.Test.value) {
            //测试
            binding?.btnTestEnvir?.isChecked = true
        } else if (envir == EnvirConfiguration.Envir.Test01.value) {
            //测试01
            binding?.btnTest01Envir?.isChecked = true
        } else if (envir == EnvirConfiguration.Envir.Test02.value) {
            //测试02
            binding?.btnTest02Envir?.isChecked = true
        } else if (envir == EnvirConfiguration.Envir.Test03.value) {
            //测试03
            binding?.btnTest03Envir?.isChecked = true
        } else if (envir == EnvirConfiguration.Envir.Dev.value) {
            //开发
            binding?.btnDevEnvir?.isChecked = true
        } else if (envir == EnvirConfiguration.Envir.Dev01.value) {
            //开发01
            binding?.btnDev01Envir?.isChecked = true
        }

        // The listener is set only after the initial check above, so restoring the current
        // selection does not trigger a switch and exit.
        binding.radioGroupEnvirSwitch.setOnCheckedChangeListener { group, i ->
            //获取选中的单选框（RadioButton）实例
            val radioButton: RadioButton = group.findViewById(i)
            //获取选中的单选框在RadioGroup中的位置
            val index = group.indexOfChild(radioButton)
            // The environment number is the 1-based child position: the third button (index 2)
            // gives 3, so button order in the layout decides which environment each selects.
            var buildDev = index + 1
            LogUtils.iTag(TAG, "切换环境到：$buildDev ${radioButton.text}")
            //切换到对应位置的环境
            DebugEnvUtil.switchBuildDev(buildDev)
            ToastUtil.showToast(this, "退出App进程，重启后将切换到：${radioButton.text}")
            // The process is ended because, as the toast says, the new environment takes effect
            // only after restart.
            exitApp(500)
        }
    }

    /**
     * 在UI线程执行退出app进程的方法
     *
     */
    private fun exitApp(delay: Int) {
        UiThreadUtil.runOnUiThread(Runnable {
            try {
                // A positive delay sleeps that many milliseconds before exiting, while zero or
                // negative exits at once.
                if (delay > 0) {
                    Thread.sleep(delay.toLong())
                }
            } catch (e: Exception) {
                LogUtils.eTag(TAG, "exit App exception!", e)
            }
            // Exit runs even if the sleep threw, since the exception is only logged.
            ApplicationWrapper.exitApp()
        }, delay)
    }

}
