/*
 * Base activity that wires each screen to the event bus, shows and hides a shared loading dialog,
 * and changes the system bars, status bar colour and fullscreen state. setContentView(View) must
 * run first: it registers the event bus and creates the insets controller that every bar and
 * keyboard helper uses, and onDestroy undoes the registration. The loading dialog is held only
 * weakly, so showLoading may build a new one, and dismissLoading checks that it still exists and
 * is added. Re-login events reach only the activity at the top of the stack.
 */
package com.veltaza.module_common.base.gm

import android.app.Activity
import android.app.Dialog
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.WindowManager
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.blankj.utilcode.util.ActivityUtils
import com.selrilio.ease_im_kit.common.event.MYSystemEvent
import com.veltaza.library.base.BaseAutoSizeActivity
import com.veltaza.library.dialog.BearDialog
import com.veltaza.module_common.utils.helper.LoginHelper
import java.lang.ref.WeakReference
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

abstract class BaseActivity : BaseAutoSizeActivity() {

    /**
     * Weak so the dialog can be collected once the screen lets go of it; a cleared reference is
     * treated the same as no dialog.
     */
    private var dialog: WeakReference<BearDialog>? = null
    /**
     * Assigned only in setContentView(View); calling any bar, navigation or keyboard helper before
     * that throws UninitializedPropertyAccessException.
     */
    private lateinit var controller: WindowInsetsControllerCompat


    override fun setContentView(view: View) {
        super.setContentView(view)
        // The check keeps a second setContentView call from registering twice, which the bus would
        // reject.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        controller = WindowCompat.getInsetsController(window, view.rootView)

    }

    /**
     * 字体缩放不是默认值时重新获取 resources
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        if (newConfig.fontScale != 1f) {
            resources
        }
        super.onConfigurationChanged(newConfig)
    }

    fun showLoading() {
        val fm = supportFragmentManager
        // A null or collected reference means there is no live dialog, so a fresh one is built and
        // shown.
        if (dialog == null || dialog!!.get() == null) {
           dialog = WeakReference(BearDialog())
           dialog?.get()?.show(fm, dialog?.javaClass?.simpleName)
        } else {
            // Runs any queued show so that isAdded is current; without it, two quick calls could
            // both see it as not added and show it twice.
            fm.executePendingTransactions()
            if (dialog == null || dialog!!.get() == null || !dialog!!.get()!!.isAdded) {
                dialog?.get()?.show(fm, dialog?.javaClass?.simpleName)
            }
        }

    }

    fun dismissLoading() {
        // Hides only a dialog that is still alive and added, and tolerates being called after
        // state has been saved. Any queued show() is run first so isAdded is current.
        supportFragmentManager.executePendingTransactions()
        if(dialog != null && dialog!!.get() != null && dialog!!.get()!!.isAdded) {
            dialog!!.get()!!.dismissAllowingStateLoss()
        }
    }

    override fun onStop() {
        super.onStop()
        // Only a finishing activity drops the dialog here; a screen that is merely stopped keeps
        // it for when it comes back.
        if (isFinishing) {
            dismissLoading()
        }
    }

    override fun onDestroy() {
        // Unregistered before super.onDestroy so no event is delivered to a destroyed activity.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroy()
    }

    fun setTranslucentStatus() {
        // ORs into the existing flags so other visibility bits survive; the layout now extends
        // under the status bar, which is made transparent.
        window.decorView.systemUiVisibility=View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                window.decorView.systemUiVisibility
        window.setStatusBarColor(Color.TRANSPARENT);




    }


    fun showBar() {

        controller.show(
            WindowInsetsCompat.Type.statusBars()
        )

    }

    fun hideBar() {



        controller.hide(
            WindowInsetsCompat.Type.statusBars()
        )

    }


    fun setBarColor(color: Int) {

        window.setStatusBarColor(color)


    }

    /**
     * Passing true asks for dark status bar icons on a light background, false for light icons.
     */
    fun setBarColor(color: Boolean) {

        controller.setAppearanceLightStatusBars(color)


    }

    fun showNav() {
        controller.show(
            WindowInsetsCompat.Type.navigationBars()
        )

    }

    fun hideNav() {


        controller.hide(
            WindowInsetsCompat.Type.navigationBars()
        )

    }

    fun showKeyboard() {

        controller.show(
            WindowInsetsCompat.Type.ime()
        )
    }

    fun hideKeyboard() {


        controller.hide(
            WindowInsetsCompat.Type.ime()
        )

    }


    fun hideSystemUI() {
        hideThreeBars()
        // After hiding, a swipe from the edge shows the bars for a short time and then they hide
        // again.
        controller.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }
    @Suppress("DEPRECATION")
    open fun hideThreeBars() {

       // Lets content draw behind the system bars, so no empty space is left where the hidden bars
       // were.
       WindowCompat.setDecorFitsSystemWindows(window, false)

        controller.hide(
            WindowInsetsCompat.Type.systemBars()
        )

    }
    @Suppress("DEPRECATION")
    fun standardDisplay() {

        controller.show(
            WindowInsetsCompat.Type.systemBars()
        )

    }

    /**
     * activity全屏显示，且状态栏被隐藏覆盖掉。
     */
    @Suppress("DEPRECATION")
    open fun changeFullScreen(activity: Activity?, isFullscreen: Boolean) {
        // A finishing or destroyed activity, or a null one, is skipped without any change.
        activity?.takeIf { !it.isFinishing && !it.isDestroyed }?.let {
            val decorView = it.window.decorView
            var visibility = decorView.systemUiVisibility
            if (isFullscreen) {
                // Entering fullscreen ORs in the hide and layout flags; for example, with
                // visibility 0 the result is exactly those five flags.
                visibility = visibility or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                it.window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            else {
                // Leaving fullscreen clears only these four flags with AND and the inverted mask,
                // so all other bits stay as they were.
                visibility = visibility and
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() and
                        View.SYSTEM_UI_FLAG_FULLSCREEN.inv() and
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.inv() and
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
                it.window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }

            // Display cutouts exist only from API 28; SHORT_EDGES lets fullscreen content extend
            // into the notch area.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attrs = it.window.attributes
                attrs.layoutInDisplayCutoutMode = if (isFullscreen)
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                // The attributes are assigned back because changing the copy alone does not update
                // the window.
                it.window.attributes = attrs
            }
            decorView.systemUiVisibility = visibility
        }
    }
    /**
     * dialog全屏显示，且状态栏被隐藏覆盖掉。
     */
    @Suppress("DEPRECATION")
    open fun changeFullScreen(dialog: Dialog?, isFullscreen: Boolean) {
        dialog?.let {
            // A dialog without a window returns from the whole method, so nothing is changed.
            val window = it.window ?: return
            val decorView = window.decorView
            var visibility = decorView.systemUiVisibility
            if (isFullscreen) {
                visibility = visibility or
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or
                        View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY
                window.addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }
            else {
                visibility = visibility and
                        View.SYSTEM_UI_FLAG_HIDE_NAVIGATION.inv() and
                        View.SYSTEM_UI_FLAG_FULLSCREEN.inv() and
                        View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION.inv() and
                        View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN.inv()
                window.clearFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS)
            }

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val attrs = window.attributes
                attrs.layoutInDisplayCutoutMode = if (isFullscreen)
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                else WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT
                window.attributes = attrs
            }
            decorView.systemUiVisibility = visibility
        }
    }


    /**只有栈顶页面处理重新登录事件*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: MYSystemEvent?) {
        if(event==null) return
        // Every live activity receives this event, but only the one on top acts on it, so the
        // token-expired flow runs once.
        if(ActivityUtils.getTopActivity() == this && "reLogin" == event.key) {
            LoginHelper.doTokenExpired(this)
        }
    }


}
