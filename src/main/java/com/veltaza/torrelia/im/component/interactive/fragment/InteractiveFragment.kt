/*
 * Shows interactive messages in a pull-to-refresh list backed by InteractiveViewModel. Both
 * onResume and a pull-to-refresh call getMsgHome. Each result arrives on
 * sharedFlowMessageHomeBean, replaces the adapter's list and ends the refresh animation. Tapping a
 * type 1 or type 3 item opens the likes or reply screen. Values from sharedFlowDynamic are passed
 * up as a fragment result.
 */
package com.veltaza.torrelia.im.component.interactive.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltaza.torrelia.im.component.interactive.adapter.InteractiveAdapter
import com.veltaza.torrelia.im.component.interactive.likes.DynamicLikesActivity
import com.veltaza.torrelia.im.component.interactive.reply.DynamicReplyActivity
import com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveViewModel
import com.veltaza.torrelia.im.databinding.FragmentInteractiveBinding
import com.veltaza.module_common.view.factory.EmptyViewFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InteractiveFragment : Hilt_InteractiveFragment() {

    companion object {
        fun newInstance() = InteractiveFragment()
    }

    private val viewModel by viewModels<InteractiveViewModel>()

    val interactiveAdapter by lazy { InteractiveAdapter() }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume, so the list is refetched after coming back from the likes or
        // reply screen.
        viewModel.getMsgHome()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentInteractiveBinding.inflate(layoutInflater, container, false)

        binding.rvInteractive.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = interactiveAdapter
        }
        interactiveAdapter.setEmptyView(EmptyViewFactory.createCommonEmptyView(interactiveAdapter.context))

        interactiveAdapter.setOnItemClickListener { _, _, position ->
            val item = interactiveAdapter.data[position]
            // Only types 1 and 3 navigate; any other type is ignored.
            when (item.type) {
                1 -> {
                    startActivity(Intent(context, DynamicLikesActivity::class.java))
                }
                3 -> {
                    startActivity(Intent(context, DynamicReplyActivity::class.java))
                }
                else -> {}
            }
        }

        with(binding.refreshLayout) {
            autoRefresh()
            setEnableLoadMore(false)
            setOnRefreshListener {
                viewModel.getMsgHome()
            }
        }

        lifecycleScope.launch {
            // Each emission replaces the whole list, whichever call triggered the load, and stops
            // the spinner.
            viewModel.sharedFlowMessageHomeBean.collect {
                interactiveAdapter.setList(it)
                binding.refreshLayout.finishRefresh()
            }
        }

        lifecycleScope.launch {
            viewModel.sharedFlowDynamic.collect {
                // Each value is sent under the result key "requestKey0" and stored in the bundle
                // under "bundleKey".
                setFragmentResult("requestKey0", bundleOf("bundleKey" to it))
            }
        }

        return binding.root
    }

}
