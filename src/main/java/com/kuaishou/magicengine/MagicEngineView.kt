/*
 * Shows and hides a bottom panel fragment inside the hosting activity. Inflating the layout
 * supplies the container that the fragment is added to. The public showFragment packs the caller's
 * mode and live flag into arguments, then re-shows a fragment already found under the tag or adds
 * a new one. hideFragment looks up the tag that the last showFragment recorded, then hides and
 * removes that fragment. Both transactions use commitAllowingStateLoss, so they do not throw when
 * the activity has already saved its state.
 */
package com.kuaishou.magicengine

import android.content.Context
import android.os.Bundle
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.kuaishou.magicengine.module.beauty.IntegratedBeautyFragment

class MagicEngineView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var mCurrentFragmentTag: String? = null

    companion object {
        const val INTEGRATED_BEAUTY_FRAGMENT_TAG = "integrated_beauty_fragment"
    }

    private var appCompatActivity: AppCompatActivity

    init {
        initView()
        // The cast throws unless the view is built with an AppCompatActivity context, which
        // supplies the fragment manager.
        appCompatActivity = context as AppCompatActivity
    }

    private fun initView() {
        LayoutInflater.from(context).inflate(R.layout.layout_magic_engine, this)
    }

    fun showFragment(isLive: Boolean, type: Int? = 0) {
        val bundle = Bundle()
        // An explicit null throws here, because the default 0 applies only when the argument is
        // left out.
        bundle.putInt("action_key", type!!)
        bundle.putBoolean("action_live_key", isLive)
        // One fixed tag is used, so a later call can find and show the fragment added earlier.
        showFragment(
            INTEGRATED_BEAUTY_FRAGMENT_TAG, IntegratedBeautyFragment()::class.java, bundle
        )
    }
    private fun showFragment(
        fragmentTag: String,
        fragmentClass: Class<out Fragment>,
        args: Bundle? = null
    ) {
        var mCurrentFragment = appCompatActivity.supportFragmentManager.findFragmentByTag(fragmentTag)
        // On this path the new bundle is not applied.
        if(mCurrentFragment != null){
            appCompatActivity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.bottom_enter_anim, R.anim.bottom_exit_anim)
                .show(mCurrentFragment!!)
                .commitAllowingStateLoss()
        }else{
            appCompatActivity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.bottom_enter_anim, R.anim.bottom_exit_anim)
                .add(R.id.bottom_fragment_container, fragmentClass, args, fragmentTag)
                .commitAllowingStateLoss()
        }
        mCurrentFragmentTag = fragmentTag
    }

    fun hideFragment() {
        var mCurrentFragment = appCompatActivity.supportFragmentManager.findFragmentByTag(mCurrentFragmentTag)
        if(mCurrentFragment != null){
            appCompatActivity.supportFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.bottom_enter_anim, R.anim.bottom_exit_anim)
                .hide(mCurrentFragment!!)
                .remove(mCurrentFragment!!)
                .commitAllowingStateLoss()
        }
        // Cleared even when nothing was found, so a stale tag is never reused.
        mCurrentFragmentTag = null
    }
}
