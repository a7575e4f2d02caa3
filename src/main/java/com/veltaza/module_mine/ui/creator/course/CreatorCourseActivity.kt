/*
 * Hosts the creator course screen. It sets the layout, makes the navigation bar transparent and
 * the status bar immersive, then places the course fragment in the container.
 */
package com.veltaza.module_mine.ui.creator.course

import android.os.Bundle

import com.blankj.utilcode.util.BarUtils
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.creator.course.ui.CreatorCourseFragment

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatorCourseActivity : Hilt_CreatorCourseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_creator_course)
        BarUtils.transparentNavBar(this)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        // Runs only on first creation. After recreation the fragment manager restores the fragment
        // itself, so replacing it again would rebuild it needlessly.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CreatorCourseFragment.newInstance())
                .commitNow()
        }
    }

}
