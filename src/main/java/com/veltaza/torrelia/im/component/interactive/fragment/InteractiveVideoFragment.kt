/*
 * Shows a pull-to-refresh list of interactive-message categories for one source type, which is
 * passed in through the fragment arguments. The view model is asked for categories when the view
 * is created, on pull-to-refresh and on each resume. Lists from the live or short-video group flow
 * replace the adapter contents and stop the refresh indicator. The other two flows are passed up
 * as a fragment result, and tapping a row opens LiveNoticeListActivity with that row's type.
 */
package com.veltaza.torrelia.im.component.interactive.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.veltaza.torrelia.im.component.interactive.LiveNoticeListActivity
import com.veltaza.torrelia.im.component.interactive.adapter.InteractiveVideoAdapter
import com.veltaza.torrelia.im.component.interactive.viewmodel.InteractiveVideoViewModel
import com.veltaza.torrelia.im.databinding.FragmentInteractiveBinding
import com.veltaza.module_common.view.factory.EmptyViewFactory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * 互动消息
 */
@AndroidEntryPoint
class InteractiveVideoFragment : Hilt_InteractiveVideoFragment() {
    private val viewModel: InteractiveVideoViewModel by viewModels()
    private val interactiveVideoAdapter by lazy { InteractiveVideoAdapter() }
    /**
     * Holds 1 until onCreateView reads the arguments, and onResume reuses it for later requests.
     */
    private var sourceType = 1

    companion object {

        /**
         * Storing the type in the arguments bundle keeps it available when the system recreates
         * the fragment.
         */
        fun newInstance(sourceType: Int): InteractiveVideoFragment {
            return InteractiveVideoFragment().apply {
                val bundle = Bundle()
                bundle.putInt("sourceType", sourceType)
                arguments = bundle
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = FragmentInteractiveBinding.inflate(layoutInflater, container, false)
        // Bundle.getInt returns 0 for a missing key, so the fallback of 1 applies only when there
        // are no arguments at all.
        sourceType = arguments?.getInt("sourceType") ?: 1
        view.rvInteractive.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = interactiveVideoAdapter
        }
        interactiveVideoAdapter.apply {
            setEmptyView(EmptyViewFactory.createCommonEmptyView(context))
            // The position indexes the data from the most recent setList call.
            setOnItemClickListener { _, _, position ->
                val value = data[position]
                LiveNoticeListActivity.startActivity(context, value.type)
            }
        }
        view.refreshLayout.apply {
            autoRefresh()
            setEnableLoadMore(false)
            setOnRefreshListener {
                viewModel.getMemberMsgType(sourceType)
            }
        }
        // Both group-entity flows feed the same adapter, so the list shown is whichever one
        // emitted last.
        lifecycleScope.launch {
            viewModel.sharedFlowLiveGroupEntity.collect {
                interactiveVideoAdapter.setList(it)
                view.refreshLayout.finishRefresh()
            }
        }
        lifecycleScope.launch {
            viewModel.sharedFlowLive.collect {
                // For example, sourceType 2 produces the key "requestKey2", so a listener receives
                // results only from the fragment with the matching type.
                setFragmentResult("requestKey" + sourceType, bundleOf("bundleKey" to it))
            }
        }
        lifecycleScope.launch {
            viewModel.sharedFlowShortVideoGroupEntity.collect {
                interactiveVideoAdapter.setList(it)
                view.refreshLayout.finishRefresh()
            }
        }
        lifecycleScope.launch {
            viewModel.sharedFlowShortVideo.collect {
                setFragmentResult("requestKey" + sourceType, bundleOf("bundleKey" to it))
            }
        }
        viewModel.getMemberMsgType(sourceType)
        return view.root
    }

    override fun onResume() {
        super.onResume()
        // Fetches again every time the fragment resumes, including after returning from
        // LiveNoticeListActivity.
        viewModel.getMemberMsgType(sourceType)
    }
}
