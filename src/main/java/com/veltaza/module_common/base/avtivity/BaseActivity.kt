/*
 * Base screen that, in onCreate, lets a subclass fill a Config, applies its screen mode and an
 * immersive status bar, has the subclass bind its content, then watches the content view's layout
 * to detect the soft keyboard. isStateEnable follows the lifecycle: true from onStart and
 * onResume, false from onSaveInstanceState and onStop. showLoading uses it to decide whether a
 * cached loading dialog may be shown again. From onStart until onDestroy the activity is
 * registered on the event bus. A "reLogin" event triggers token-expiry handling only when this
 * activity is on top and is not a listed login screen.
 */
package com.veltaza.module_common.base.avtivity

import android.content.res.Resources
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import com.blankj.utilcode.util.LogUtils
import com.selrilio.ease_im_kit.common.event.MYSystemEvent
import com.veltaza.library.base.ApplicationWrapper
import com.veltaza.library.base.BaseAutoSizeActivity
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.util.EventBusHelper
import com.veltaza.library.util.InputMethodUtils
import com.veltaza.library.util.PermissionUtils
import com.veltaza.library.util.ScreenUtils
import com.veltaza.library.dialog.BearDialog
import com.veltaza.module_common.utils.helper.AutoSizeHooker
import com.veltaza.module_common.utils.helper.DialogFragmentHelper
import com.veltaza.module_common.utils.helper.LoginHelper
import java.lang.ref.WeakReference
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.AutoSizeConfig
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 通过设置全屏，设置状态栏透明
 */
@Suppress("DEPRECATION", "UNCHECKED_CAST")
abstract class BaseActivity : BaseAutoSizeActivity() {

    /**
     * Screen modes passed to ScreenUtils.setFullScreen; note that Config defaults to PART, not
     * NONE.
     */
    companion object {
        /**
         * 没有设置全屏
         */
        protected const val MODE_FULL_SCREEN_NONE = 0

        /**
         * 部分全屏
         */
        protected const val MODE_FULL_SCREEN_PART = 1

        /**
         * 全屏
         */
        protected const val MODE_FULL_SCREEN_ALL = 2
    }

    /**
     * Bound to the main looper in onCreate; onDestroy removes all of its pending callbacks and
     * messages.
     */
    protected var handler: Handler? = null
    /**
     * Set at the start of onDestroy so isNeedShow rejects re-login events that arrive during
     * teardown.
     */
    private var isDestory: Boolean = false
    /**
     * Records that getResources has already installed the AutoSize hook, so later calls pass
     * hook=false.
     */
    private var setupRes: Boolean = false

    /**
     * android提供好的布局内容区的View
     */
    protected var mContentView: View? = null
    /**
     * Held weakly; showLoading reuses the dialog only while the reference still resolves,
     * otherwise it builds a new one.
     */
    private var dialog: WeakReference<BearDialog>? = null

    /**
     * 屏幕模式
     */
    protected var mScreenMode = MODE_FULL_SCREEN_NONE

    /**
     * 全屏设置
     */
    private val mScreenRunnable: ScreenRunnable = ScreenRunnable()
    /**
     * Handed to the subclass in config() before its screen mode is read in onCreate.
     */
    private val config = Config()

    /**
     * 不需要处理重新登录事件的Activity
     */
    private val container = HashSet<String>()
    /**
     * Exact class names copied into container in onCreate; isNeedShow compares the top activity's
     * class name against them.
     */
    private val activitys = arrayOf(
        "com.veltaza.module_login.view.BindPhoneActivity",
        "com.veltaza.module_login.view.DefaultLoginActivity",
        "com.veltaza.module_login.view.LoginAccountActivity",
        "com.veltaza.module_login.view.LoginActivity",
        "com.veltaza.module_login.view.LoginMessageActivity",
        "com.veltaza.module_login.view.LoginSuccessActivity",
        "com.veltaza.module_login.view.PhoneCodeActivity",
        "com.veltaza.module_login.view.RegisterActivity",
        "com.veltaza.module_login.view.ResetPwActivity"
    )

    /**
     * BaseActivity是否可用
     *
     * @return true：activity可用 否则不可用
     */
    var isStateEnable = false
        private set

    /**
     * Runs after the screen mode and status bar are applied and before android.R.id.content is
     * looked up, so the layout must be set here.
     */
    abstract fun bindContentView()
    /**
     * Called first in onCreate; whatever mScreenMode the subclass leaves in config is the mode
     * applied.
     */
    abstract fun config(config: Config)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        handler = Handler(mainLooper)
        config(config)
        mScreenMode = config.mScreenMode
        ScreenUtils.setFullScreen(this, mScreenMode)
        window
            .decorView
            .setOnSystemUiVisibilityChangeListener(
                OnSystemUiVisibilityChangeListener()
            )
        StatusBarUtil.setImmersiveStatusBar(this, true)
        bindContentView()
        // The content frame holds the layout set in bindContentView; the keyboard listener
        // measures its visible frame.
        mContentView =
            window.decorView.findViewById<View?>(android.R.id.content) as ViewGroup
        if (mContentView != null) {
            mContentView!!.viewTreeObserver?.addOnGlobalLayoutListener(onKeyboardLayoutListener)
        }
        LogUtils.i("sunshine-app", "屏幕适配之后：屏幕密度[" + ScreenUtils.getDensity() + "]")
        // A set, so each isNeedShow lookup by class name is a hash lookup rather than an array
        // scan.
        container.addAll(activitys)
    }

    override fun onStart() {
        super.onStart()
        // Enables reshowing the loading dialog once the activity is started again.
        isStateEnable = true
        EventBusHelper.register(this)
    }

    override fun onStop() {
        super.onStop()
        isStateEnable = false
        if (isFinishing && !excludeFontScale) {
            setupResource(true, true)
        }
        if (isFinishing) {
            //主动调用移除dialog
            DialogFragmentHelper.removeFragmentManager(supportFragmentManager)
            dismissLoading()
        }
    }

    override fun onResume() {
        isStateEnable = true
        //super调用，保证lifecycleActivity恢复可用
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        //super调用前，保证lifecycleActivity不可用
        isStateEnable = false
        super.onSaveInstanceState(outState)
    }

    override fun onDestroy() {
        // Set before unregistering, so an event still delivered during teardown is ignored.
        isDestory = true
        EventBusHelper.unregister(this)
        super.onDestroy()
        //解决使用handler之后，出现的内存泄漏问题
        handler?.removeCallbacksAndMessages(null)
    }

    /**
     * 权限请求结果转发给PermissionUtils以及可见的Fragment
     *
     * @param requestCode  请求码
     * @param permissions  权限
     * @param grantResults 授权结果
     */
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // PermissionUtils receives the result after the framework's default dispatch.
        PermissionUtils.onRequestPermissionsResult(
            requestCode, permissions,
            grantResults
        )
        //考虑到如果 FragmentActivity为宿主的时候，应该把权限分发交给Fragment，
        // FragmentActivity 默认实现会把第一级别的Fragment.onRequestPermissionsResult
        //但是单Activity，多Fragment 以及多层嵌套fragment怎么办？
        val manager = supportFragmentManager
        val list = manager.fragments
        if (!list.isEmpty()) {
            // Only top-level fragments of supportFragmentManager are visited and hidden ones are
            // skipped, so nested child fragments get nothing from this loop.
            for (fragment in list) {
                if (fragment != null && fragment.isVisible) {
                    fragment.onRequestPermissionsResult(
                        requestCode, permissions,
                        grantResults
                    )
                }
            }
        }
    }

    private inner class ScreenRunnable : Runnable {
        override fun run() {
            ScreenUtils.setFullScreen(this@BaseActivity, mScreenMode)
        }
    }

    private class OnSystemUiVisibilityChangeListener : View.OnSystemUiVisibilityChangeListener {
        override fun onSystemUiVisibilityChange(visibility: Int) {
        }
    }

    /**
     * A subclass that leaves config() empty, as BaseMvvmActivity does, gets partial full screen.
     */
    class Config {
        var mScreenMode: Int = MODE_FULL_SCREEN_PART
    }

    var isShowSoftKeyboard = false
    /**
     * The keyboard counts as shown when the visible frame ends more than a quarter of the screen
     * height above the screen bottom. For example, with a 2000 px screen and a frame bottom of
     * 1200, the difference is 800, which exceeds 500, so the result is VISIBLE. VISIBLE is
     * reported on every layout pass while the keyboard is up. GONE is reported once, only on the
     * change from shown.
     */
    protected val onKeyboardLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        val r = Rect()
        mContentView!!.getWindowVisibleDisplayFrame(r)
        val heightDiff = ScreenUtils.getScreenHeight() - r.bottom

        val visible: Boolean =
            heightDiff > ScreenUtils.getScreenHeight() / 4f

        if (visible) {
            //软键盘弹出
            LogUtils.i("sunshine-app", "软键盘弹出")
            isShowSoftKeyboard = true
            onKeyboardChange(View.VISIBLE)
        } else {
            if (isShowSoftKeyboard) {
                LogUtils.i("sunshine-app", "软键盘隐藏")
                //软键盘隐藏
                isShowSoftKeyboard = false
                onKeyboardChange(View.GONE)
            }
        }
    }

    /**
     * Subclass hook called from the layout listener with View.VISIBLE or View.GONE.
     */
    open fun onKeyboardChange(visible: Int) {}

    private val excludeFontScale: Boolean
        get() = true

    /**
     * True only when this instance is not destroyed, is the application's top activity, and its
     * class is not in the login exclusion list.
     */
    fun isNeedShow(): Boolean {
        if (isDestory) {
            return false
        }
        val activity = ApplicationWrapper.getTopActivity()
        if (activity != this) {
            return false
        }
        val clazzName = activity.javaClass.name
        return !container.contains(clazzName)
    }

    /**
     * Delivered on the main thread; null events and activities rejected by isNeedShow are skipped,
     * so only the top non-login screen reacts to "reLogin".
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MYSystemEvent?) {
        if (event == null) {
            return
        }
        if (!isNeedShow()) {
            return
        }
        val key = event.key
        if ("reLogin" == key) {
            LoginHelper.doTokenExpired(this)
        }
    }

    /**
     * 隐藏软件盘
     */
    fun hideSoftKeyboard() {
        // Acts only while the layout listener has recorded the keyboard as shown.
        if (isShowSoftKeyboard) {
            InputMethodUtils.toggleSoftKeyboard(this)
        }
    }

    /**
     * With excludeFontScale returning true, the AutoSize branch is skipped and super's resources
     * are returned as they are.
     */
    override fun getResources(): Resources {
        if (!excludeFontScale) {
            setupResource(false, !setupRes)
            setupRes = true
        }
        return super.getResources()
    }

    /**
     * 改变AutoSize的逻辑配置
     *
     * @param excludeFontScale 字体不参与适配
     * @param hook             是否使用Hook方案
     */
    private fun setupResource(excludeFontScale: Boolean, hook: Boolean) {
        // Uses super.getResources so the density conversion does not re-enter the getResources
        // override above.
        AutoSizeConfig.getInstance().isExcludeFontScale = excludeFontScale
        if (hook) {
            AutoSizeHooker.hookAutoSizeCompat()
        }
        AutoSizeCompat.autoConvertDensityOfGlobal(super.getResources())
    }

    fun showLoading() {
        // One tag shared by every BaseActivity, so the helper checks find the loading dialog
        // whichever screen showed it.
        val tag = BaseActivity::class.java.simpleName +
                "_" + BearDialog::class.java.simpleName
        // Returns early when DialogFragmentHelper already reports a dialog shown under this tag.
        if (DialogFragmentHelper.checkAllShowDialog(tag)) {
            return
        }
        val manager = supportFragmentManager
        if (dialog != null && dialog!!.get() != null) {
            // Flushing queued transactions first makes isAdded reflect a show or dismiss that had
            // only been committed.
            manager.executePendingTransactions()
            //dialog closed, reopen
            val weakLoadingDialog = dialog!!.get()!!
            if (!weakLoadingDialog.isAdded
                && isStateEnable
            ) {
                weakLoadingDialog.show(manager, tag)
            }
            return
        }
        // show() after onSaveInstanceState throws IllegalStateException.
        if (manager.isStateSaved) {
            return
        }
        // The only path that creates a dialog; caching the fragment manager lets a finishing
        // onStop remove it through DialogFragmentHelper.
        val weakLoadingDialog = WeakReference(
            BearDialog()
        )
        dialog = weakLoadingDialog
        weakLoadingDialog.get()!!.show(manager, tag)
        DialogFragmentHelper.cacheFragmentManager(getSupportFragmentManager())
    }

    /**
     * dismissAllowingStateLoss lets this run from onStop after state is saved; the weak reference
     * is kept so showLoading can reshow the same dialog.
     */
    fun dismissLoading() {
        if (dialog != null && dialog!!.get() != null) {
            val weakLoadingDialog = dialog!!.get()!!
            supportFragmentManager.executePendingTransactions()
            if (weakLoadingDialog.isAdded) {
                weakLoadingDialog.dismissAllowingStateLoss()
            }
        }
    }

}
