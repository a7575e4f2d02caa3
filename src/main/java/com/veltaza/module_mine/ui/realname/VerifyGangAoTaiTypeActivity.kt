/*
 * Offers two ways to verify with cardType 3, self or manual authentication. Either choice opens
 * VerifyInputTextActivity with the matching authenticationType from the companion constants. The
 * back icon in the title bar closes the screen.
 */
package com.veltaza.module_mine.ui.realname

import android.os.Bundle
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.gm.contentView
import com.veltaza.module_common.base.gm.BaseGmMVVMActivity
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityVerifyGangaotaiTypeBinding
import com.therouter.TheRouter

class VerifyGangAoTaiTypeActivity : BaseGmMVVMActivity() {

    private val binding: ActivityVerifyGangaotaiTypeBinding by contentView(R.layout.activity_verify_gangaotai_type)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        binding.tlvRealNameTextBar.setOnIvLeftClickedListener {
            finish()
        }
        // For the self option, the input screen receives cardType 3 with TYPE_SELF_AUTHENTICATION,
        // which is 1.
        binding.rlSelfAuthentication.setOnClickListener {
            TheRouter
                .build("/module_mine/VerifyInputTextActivity")
                .withInt("cardType", 3)
                .withInt(
                    "authenticationType",
                    Companion.TYPE_SELF_AUTHENTICATION
                )
                .navigation(this)
        }
        // The manual option sends 2. VerifyCardTypeActivity passes the literal 2 for its permit
        // row, so changing this constant does not change that screen.
        binding.rlManualAuthentication.setOnClickListener {
            TheRouter
                .build("/module_mine/VerifyInputTextActivity")
                .withInt("cardType", 3)
                .withInt(
                    "authenticationType",
                    Companion.TYPE_MANUAL_AUTHENTICATION
                )
                .navigation(this)
        }
    }

    /**
     * These values are sent under the authenticationType key. Both options share cardType 3, so
     * only this value tells them apart.
     */
    companion object {
        const val TYPE_SELF_AUTHENTICATION = 1
        const val TYPE_MANUAL_AUTHENTICATION = 2
    }
}
