/*
 * Hosts the credit score screen. It inflates a layout with a container, makes the navigation bar
 * transparent and the status bar immersive, then puts a CreditScoreFragment in that container,
 * only on a fresh start.
 */
package com.veltaza.module_mine.ui.creator.credit

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.creator.credit.ui.CreditScoreFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreditScoreActivity : Hilt_CreditScoreActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_credit_score)
        BarUtils.transparentNavBar(this)
        StatusBarUtil.setImmersiveStatusBar(this, true)

        // A non-null bundle means the activity is being recreated and the fragment manager has
        // already restored the fragment. Replacing it again would discard that fragment's restored
        // state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container,
                    CreditScoreFragment.newInstance()
                )
                .commit()
        }
    }

}
