/*
 * Shows a choice of document type for real-name verification and passes the choice to the
 * VerifyInputTextActivity route as integer extras. The back icon in the title bar closes the
 * screen.
 */
package com.veltaza.module_mine.ui.realname

import android.os.Bundle
import com.veltaza.library.common.StatusBarUtil
import com.veltaza.library.gm.contentView
import com.veltaza.module_common.base.gm.BaseGmMVVMActivity
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.ActivityVerifyCardTypeBinding
import com.therouter.TheRouter

class VerifyCardTypeActivity : BaseGmMVVMActivity() {

    private val binding: ActivityVerifyCardTypeBinding by contentView(R.layout.activity_verify_card_type)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        StatusBarUtil.setImmersiveStatusBar(this, true)
        binding.tlvRealNameTextBar.setOnIvLeftClickedListener {
            finish()
        }
        // The ID card row sends cardType 1 without an authenticationType, so the target screen
        // receives only the card type.
        binding.rlIdCard.setOnClickListener {
            TheRouter
                .build("/module_mine/VerifyInputTextActivity")
                .withInt("cardType", 1)
                .navigation(this)
        }
        // The traffic permit row sends cardType 3 with authenticationType 2, the same pair that
        // VerifyGangAoTaiTypeActivity sends for its manual option.
        binding.rlTrafficPermit.setOnClickListener {
            TheRouter
                .build("/module_mine/VerifyInputTextActivity")
                .withInt("cardType", 3)
                .withInt("authenticationType", 2)
                .navigation(this)
        }
    }
}
