/*
 * Hosts the creator dashboard screen: onCreate inflates the activity layout, makes the navigation
 * bar transparent and the status bar immersive, then puts a CreatorDashboardFragment into the
 * container view.
 */
package com.veltaza.module_mine.ui.creator.dashboard

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.creator.dashboard.ui.dashboard.CreatorDashboardFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreatorDashboardActivity : Hilt_CreatorDashboardActivity() {

    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_creator_dashboard)
        BarUtils.transparentNavBar(this)
        StatusBarUtil.setImmersiveStatusBar(this, true)

        // Only on a fresh start; after recreation the fragment manager restores the existing
        // fragment, and replacing it again would discard that state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CreatorDashboardFragment.newInstance())
                .commit()
        }
    }
}
