package com.veltaza.module_common.base

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.base.BaseAutoSizeActivity
import com.veltaza.library.common.Session
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.PreferenceUtils
import com.veltaza.library.util.ScreenUtils
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig

/**
 * Template of the module screens: config sets the screen mode, then the content view is
 * getBindingRoot (a view binding's root) or else the layout of getLayoutResID; bindView gets that
 * root and initUI runs last. Care mode (larger text) applies to a screen that keeps
 * getOpenCareModel true while the member has turned it on. Each screen is registered on EventBus
 * when its content view is set and unregistered in onDestroy, as the sibling base (gm) does.
 */
abstract class BaseActivity : BaseAutoSizeActivity() {

    class Config {
        @JvmField
        var mScreenMode: Int = 1
    }

    private val config = Config()

    /** This screen, under the name the screens pass as their Context. */
    @JvmField
    protected val context: Context = this

    abstract fun getLayoutResID(): Int

    abstract fun config(config: Config)

    abstract fun initUI()

    open fun getBindingRoot(): View? = null

    open fun bindView(view: View) {}

    override fun getOpenCareModel(): Boolean = true

    /** False lets this screen's text take part in AutoSize's adaptation while it is open. */
    protected open fun getExcludeFontScale(): Boolean = true

    override fun getResources(): Resources {
        if (!getExcludeFontScale()) {
            AutoSizeConfig.getInstance().isExcludeFontScale = false
            AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
        }
        return super.getResources()
    }

    override fun setContentView(view: View) {
        super.setContentView(view)
        // A screen may register itself too (or have no @Subscribe method): the helper allows both.
        EventBusHelper.register(this)
    }

    override fun onDestroy() {
        EventBusHelper.unregister(this)
        super.onDestroy()
    }

    override fun onStop() {
        super.onStop()
        if (isFinishing && !getExcludeFontScale()) {
            AutoSizeConfig.getInstance().isExcludeFontScale = true
        }
    }

    override fun attachBaseContext(newBase: Context) {
        if (getOpenCareModel() && isCareOn()) {
            val cfg = Configuration(newBase.resources.configuration)
            cfg.fontScale = CARE_FONT_SCALE
            super.attachBaseContext(newBase.createConfigurationContext(cfg))
        } else {
            super.attachBaseContext(newBase)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isCare = getOpenCareModel() && isCareOn()
        config(config)
        ScreenUtils.setFullScreen(this, config.mScreenMode)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        val root = getBindingRoot() ?: layoutInflater.inflate(getLayoutResID(), null)
        setContentView(root)
        bindView(root)
        initUI()
    }

    /** True only for the top activity that is not finishing or destroyed: it may show dialogs. */
    fun isNeedShow(): Boolean =
        !isFinishing && !isDestroyed && ApplicationWrapper.getTopActivity() === this

    private fun isCareOn(): Boolean = try {
        PreferenceUtils.getBoolean(Session.loginResult.memberId + "key_care")
    } catch (e: Exception) {
        false
    }

    companion object {
        private const val CARE_FONT_SCALE = 1.2f
    }
}
