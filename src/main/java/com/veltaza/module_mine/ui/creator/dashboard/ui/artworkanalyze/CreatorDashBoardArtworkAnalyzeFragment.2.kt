package com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import com.veltaza.module_common.constants.ARouterInfo
import com.veltaza.module_mine.R
import com.veltaza.module_mine.ui.creator.dashboard.model.CreatorArtwork
import com.therouter.TheRouter

/**
 * Opens the stat detail for one artwork over whatever fragments are currently shown.
 */
fun showArtworkStatInfo(fragmentManager: FragmentManager, artwork: CreatorArtwork) {
    showFragment(fragmentManager) {
        ArtworkStatDetailFragment.newInstance(
            artwork
        )
    }
}

fun showFragment(fragmentManager: FragmentManager, function: () -> Fragment) {
    fragmentManager.beginTransaction().apply {
        // Hide every fragment currently shown before adding the new one on top
        fragmentManager.fragments.forEach {
            hide(it)
        }
        // The factory runs only here, so the fragment is created inside this transaction.
        add(R.id.container, function())
        addToBackStack("")
        // Won't throw if state was already saved; the transaction may then be lost.
        commitAllowingStateLoss()
    }
}

fun playArtwork(vodId: String) {
    // Always starts at index 0 with the VIP flag off.
    TheRouter.build("/app/shortvideo_activity")
        .withBoolean(ARouterInfo.KEY_VIDEO_VIP, false)
        .withInt(
            ARouterInfo.KEY_VIDEO_TYPE,
            9
        )
        .withString(ARouterInfo.KEY_VODID, vodId)
        .withInt("video_index", 0)
        .navigation()
}
