/*
 * Builds the IM screen: a ViewPager2 that shows either a single message-migration page, or a
 * message page and a contact page with two tabs. Tab clicks move the pager, and page changes
 * animate the MotionLayout, so the two stay in step. When MessageMigration.isOverLiveData emits
 * true, the pager is refilled with the normal pages and the tabs reappear.
 */
package com.veltaza.torrelia.im

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.SPUtils
import com.torrelia.history_messsage.MessageMigration
import com.torrelia.history_messsage.MessageMigrationFragment
import com.veltaza.library.common.Session
import com.veltaza.library.gm.ext.observe
import com.veltaza.torrelia.im.component.contact.ContactFragment
import com.veltaza.torrelia.im.component.conversation.MessageFragment
import com.veltaza.torrelia.im.databinding.FragmentImBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class IMFragment : Hilt_IMFragment() {

    var binding: FragmentImBinding? = null
    /**
     * Created once per fragment, so it outlives view recreation and still holds the pages added by
     * an earlier onCreateView.
     */
    val imAdapter: ImFragmentStateAdapter by lazy { ImFragmentStateAdapter(this) }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentImBinding.inflate(layoutInflater).apply {
            tabMessage.setOnClickListener {
                motionLayout.transitionToStart()
                vpContent.setCurrentItem(0, true)
            }
            tabContacts.setOnClickListener {
                motionLayout.transitionToEnd()
                vpContent.setCurrentItem(1, true)
            }
            // Emptied first so that a repeated onCreateView does not append the same kind of pages
            // a second time.
            imAdapter.clear()
            // Migration is shown only when the boolean stored under "isMessageMigration" plus the
            // account id reads false and isOldUser is 1; a user whose isOldUser is 0 gets the
            // message and contact pages.
            if (
                !SPUtils.getInstance().getBoolean("isMessageMigration" + Session.loginResult.accid) &&
                Session.loginResult.isOldUser == 1
            ) {
                motionLayout.visibility = View.GONE
                tabMessage.visibility = View.GONE
                tabContacts.visibility = View.GONE
                imAdapter.addData(MessageMigrationFragment())
            } else {
                imAdapter.addData(MessageFragment())
                imAdapter.addData(ContactFragment())
            }

            vpContent.adapter = imAdapter

            vpContent.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                // Page 0 goes to the start state and any other page to the end state, matching
                // what the two tab click handlers do.
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    if (position == 0) {
                        motionLayout.transitionToStart()
                    } else {
                        motionLayout.transitionToEnd()
                    }
                }
            })

            observe(MessageMigration.isOverLiveData) {
                changeView(it)
            }
        }
        return binding!!.root
    }

    /**
     * Only true rebuilds the pages; false leaves the current pages and tab visibility as they are.
     */
    private fun changeView(b: Boolean) {
        if (b) {
            imAdapter.clear()
            imAdapter.addData(MessageFragment())
            imAdapter.addData(ContactFragment())
            // The new fragments have new hash-based ids, so containsItem no longer matches the old
            // ones and the pager drops them on this refresh.
            imAdapter.notifyDataSetChanged()
            binding?.motionLayout?.visibility = View.VISIBLE
            binding?.tabMessage?.visibility = View.VISIBLE
            binding?.tabContacts?.visibility = View.VISIBLE
        }
    }
}
