/*
 * Hosts CreatorHomeFragment in R.id.container under a transparent navigation bar and an immersive
 * status bar, and acts on intent extras. onCreate builds the fragment and may open another screen
 * by route. onNewIntent reuses the existing fragment to start the auth flow.
 */
package com.veltaza.module_mine.ui.creator.home

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.creator.home.ui.CreatorHomeFragment
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint

/**
 * The credit-score extra opens its screen only at first creation, not on recreation. The
 * creator-auth extra reaches the fragment only at first creation.
 */
@AndroidEntryPoint
class CreatorHomeActivity: Hilt_CreatorHomeActivity(){


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_creator_home)
        BarUtils.transparentNavBar(this)
        StatusBarUtil.setImmersiveStatusBar(this,true)
        if (savedInstanceState == null) {
            val isToCreatorAuth = intent.getBooleanExtra("toCreatorAuth", false)
            // commitNow runs the replace synchronously, so the fragment is attached before
            // onCreate continues.
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, CreatorHomeFragment.newInstance(isToCreatorAuth))
                .commitNow()
        }

        val isToCreditScore = intent.getBooleanExtra("toCreditScore", false)
        if(isToCreditScore && savedInstanceState == null)
        {
            TheRouter.build("/module_mine/CreditScoreActivity").navigation()
        }
    }

    /**
     * Only a true toCreatorAuth extra has an effect, and only when the first fragment is a
     * CreatorHomeFragment with a created view. In that case the view is passed to the fragment's
     * ClickHandler.clickGotoAuth.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        val isToCreatorAuth = intent?.getBooleanExtra("toCreatorAuth", false) ?: false
        if (isToCreatorAuth) {
            (supportFragmentManager.fragments[0] as? CreatorHomeFragment)?.let { fragment->
                fragment.view?.let{ view->
                    (fragment.ClickHandler()).let { handler->
                        handler.clickGotoAuth(view)
                    }
                }
            }

        }
    }


}
