/*
 * A fragment that offers group entry points: a read-only search bar that opens TeamSearchActivity,
 * a scan entry that asks for camera permission before routing to the QR scan screen, and two
 * router links for creating a group. It registers on the default EventBus when its view is created
 * and unregisters when the view is destroyed. While it is registered, posting its nested Event
 * closes the host activity.
 */
package com.veltaza.torrelia.im.component.friend.fragment

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import com.veltaza.library.util.FastClickUtil
import com.veltaza.library.util.PermissionUtils
import com.veltaza.torrelia.im.component.team_search.TeamSearchActivity
import com.veltaza.torrelia.im.databinding.FragmentSearchGroupBinding
import com.therouter.TheRouter

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchGroupFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // onCreateView can run again after onDestroyView, so the guard stops EventBus from
        // throwing on a second register of the same subscriber.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        val binding = FragmentSearchGroupBinding.inflate(inflater)
        // Typing is disabled here; a tap on the bar opens the separate search screen instead.
        binding.searchbar.setEditable(false)
        binding.searchbar.setOnClickListener { TeamSearchActivity.start(context) }

        binding.layoutScan.setOnClickListener {
            // Clicks that FastClickUtil reports as fast are dropped, so the permission tip and
            // request are not opened twice.
            if (!FastClickUtil.isFastClick()) {
                clickScanQRCode(it)
            }
        }

        binding.layoutGroupCreate.setOnClickListener {
            //创建群聊
            TheRouter.build("/module_im/TeamCreateActivity").navigation()
        }

        binding.layoutGroupP2p.setOnClickListener {
            //面对面建群
            TheRouter.build("/module_im/CreateGroupFaceToFaceActivity").navigation()
        }
        return binding.root
    }

    private fun clickScanQRCode(view: View) {
        // The tip window appears before the permission check and is dismissed in the result
        // callback, whether or not permission was granted.
        val cameraPW = PermissionUtils.showTipWindow(view.context, view, arrayOf(Manifest.permission.CAMERA))
        val hostActivity: Activity? = activity
        if (hostActivity != null) {
            PermissionUtils.checkSelfPermission(
                hostActivity,
                arrayOf(Manifest.permission.CAMERA), 0
            ) { requestCode: Int, permissions: Array<String>, grantResults: IntArray ->
                cameraPW.dismiss()
                // Only a granted camera result leads to scanning; a denial just closes the tip.
                if (PermissionUtils.checkGranted(grantResults)) {
                    toScan()
                }
            }
        }
    }

    private fun toScan() {
        TheRouter.build("/module_common/ScanQRCodeActivity").navigation()
    }

    // Unregister here rather than in onDestroy
    override fun onDestroyView() {
        // This pairs with the guarded register in onCreateView, so events stop arriving once the
        // view is gone.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDestroyView()
    }

    /**
     * Runs on the main thread for any posted Event and closes the whole host activity, not just
     * this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun opnReceive(event: Event) {
        activity?.finish()
    }


    /**
     * Carries no data; its type alone is the signal.
     */
    class Event
}
