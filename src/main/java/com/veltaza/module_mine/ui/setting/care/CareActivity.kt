/*
 * Shows a settings screen that turns a per-member boolean preference on or off and then restarts
 * the app so the new value takes effect. initView reads the preference stored under the logged-in
 * memberId plus "key_care", styles the screen through isOpen or isClose, and wires the button to
 * showTip. Confirming the dialog flips isOpenCare, writes it back under the same key, relaunches
 * the launcher activity in a fresh task and kills the current process. The class implements
 * CancelAdapt, so AutoSize screen adaptation is not applied here.
 */
package com.veltaza.module_mine.ui.setting.care

import android.content.Context
import android.content.Intent
import android.os.Process
import android.view.View
import com.gyf.immersionbar.ImmersionBar
import com.veltaza.library.base.BaseActivity
import com.veltaza.library.common.Session
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.module_common.dialog.TUIKitDialog
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityCareBinding
import me.jessyan.autosize.internal.CancelAdapt

/**关怀模式
 * */
class CareActivity : BaseActivity(), CancelAdapt {

    /**
     * Assigned in getBindingRoot, so that call must happen before initView, isOpen or isClose
     * touch any view.
     */
    private lateinit var binding : ActivityCareBinding
    /**
     * Holds the stored preference value; set once in initView and changed only when the dialog is
     * confirmed.
     */
    var isOpenCare = false

    override fun getLayoutId(): Int {
        return R.layout.activity_care
    }


    override fun getBindingRoot(): View? {
        binding = ActivityCareBinding.inflate(layoutInflater)
        return binding.root
    }

    /**
     * Always returns false here, whatever value is stored.
     */
    override fun getOpenCareModel(): Boolean {
        return false
    }

    override fun initView() {
        ImmersionBar.with(this)
            .statusBarDarkFont(true)
            .init()
        // The key joins memberId and "key_care", so memberId "1001" gives "1001key_care" and each
        // member keeps a separate setting; the write in showTip uses the same key.
        isOpenCare = PreferenceUtils.getBoolean(Session.loginResult.memberId + "key_care")
        if (isOpenCare) {
            isOpen()
        } else {
            isClose()
        }

        binding.tvRecall.setOnClickListener {
            showTip()
        }
    }

    /**显示提示 */
    private fun showTip() {
        // The title is chosen from the state before the toggle, so it asks about the opposite of
        // the current mode.
        val title = if (isOpenCare) "关闭关怀模式？" else "开启关怀模式？"
        val kitDialog = TUIKitDialog(this)
        kitDialog.builder()
        kitDialog.setCancelable(true)
        kitDialog.setCancelOutside(true)
        kitDialog.setTopTitle(title)
        kitDialog.setTitle("点击确定，重启秒音生效")
        kitDialog.setNegativeButton("取消"
        ) {
            kitDialog.dismiss()
        }
        kitDialog.setPositiveButton("确定"
        ) {
            // The value is flipped before saving so the new state is stored; the screen is not
            // restyled because the process restarts right after.
            isOpenCare = !isOpenCare
            PreferenceUtils.put(Session.loginResult.memberId + "key_care", isOpenCare)
            restartApp(this)

        }
        kitDialog.show()
    }

    /**重启应用 */
    private fun restartApp(context: Context) {
        // getLaunchIntentForPackage can return null when the package has no launcher activity;
        // then nothing is started, but the process is still killed.
        val intent: Intent? = context.packageManager.getLaunchIntentForPackage(mContext.packageName)
        if (intent != null) {
            // makeRestartActivityTask builds an intent that clears the existing task and starts
            // the launcher component as its root.
            val mainIntent: Intent? = Intent.makeRestartActivityTask(intent.component)
            if (mainIntent != null) {
                context.startActivity(mainIntent)
            }
        }
        // Killing the process makes the relaunched activity start in a new process, which reads
        // the saved preference again.
        Process.killProcess(Process.myPid())
    }

    private fun setAlarmManager() {
    }

    /**已经开启 */
    fun isOpen() {
        // The enabled style uses larger sizes than isClose: 20 against 16 for the button and tips,
        // and 27 against 20 for the title.
        binding.tvRecall.text = "关闭关怀模式"
        binding.tvRecall.textSize = 20F
        binding.tvTitle.textSize = 27F
        binding.tvRecall.setTextColor(resources.getColor(R.color.black_333333))
        binding.tvRecall.background = resources.getDrawable(R.drawable.f1_bg_corner_8dp)
        val drawable1 = resources.getDrawable(R.drawable.cirle_333)
        // setCompoundDrawables uses the drawable's bounds as set, unlike
        // setCompoundDrawablesWithIntrinsicBounds, so the bounds are set here to the drawable's
        // minimum size.
        drawable1.setBounds(
            0,
            0,
            drawable1.minimumWidth,
            drawable1.minimumHeight
        ) //这一步必须要做,否则不会显示.
        // One drawable instance is shared by all three tip views.
        binding.tvTip1.setCompoundDrawables(drawable1, null, null, null)
        binding.tvTip2.setCompoundDrawables(drawable1, null, null, null)
        binding.tvTip3.setCompoundDrawables(drawable1, null, null, null)
        binding.tvTip1.textSize = 20F
        binding.tvTip2.textSize = 20F
        binding.tvTip3.textSize = 20F
    }

    /**关闭 */
    fun isClose() {
        // Restores the smaller default sizes and the white-on-blue button, mirroring every
        // property set in isOpen.
        binding.tvRecall.text = "开启关怀模式"
        binding.tvRecall.textSize = 16F
        binding.tvTitle.textSize = 20F
        binding.tvRecall.setTextColor(resources.getColor(R.color.white))
        binding.tvRecall.background = resources.getDrawable(R.drawable.blue_bg_corner_8dp)
        val drawable1 = resources.getDrawable(R.drawable.cirle_666)
        drawable1.setBounds(
            0,
            0,
            drawable1.minimumWidth,
            drawable1.minimumHeight
        ) //这一步必须要做,否则不会显示.
        binding.tvTip1.setCompoundDrawables(drawable1, null, null, null)
        binding.tvTip2.setCompoundDrawables(drawable1, null, null, null)
        binding.tvTip3.setCompoundDrawables(drawable1, null, null, null)
        binding.tvTip1.textSize = 16F
        binding.tvTip2.textSize = 16F
        binding.tvTip3.textSize = 16F
    }
}
