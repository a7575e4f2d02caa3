/*
 * Shows a fixed-height dialog listing credit score change records, with pull-to-refresh and
 * load-more. bindView wires the refresh and load-more gestures to the view model and attaches the
 * list adapter. onViewCreated then collects the view model's dataList only while the view
 * lifecycle is started. Each emission closes the spinners and replaces the adapter's list. The
 * binding is shared by these steps and released in onDestroyView.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.veltaza.library.gm.ext.dp
import com.veltaza.module_common.base.adapter.boundAdapterFunc
import com.veltaza.module_common.base.adapter.funcAdapter
import com.veltaza.module_common.base.bean.LoadState
import com.veltaza.module_common.view.refresh.RefreshManager
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.DialogCreditScoreHistoryBinding
import com.veltaza.module_mine.databinding.ItemCreditScoreHistoryBinding
import com.veltaza.module_mine.ui.creator.credit.model.ItemCreditScoreHistory
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * 创作者信用分：变更记录弹框
 */
@AndroidEntryPoint
class CreditScoreHistoryDialog : Hilt_CreditScoreHistoryDialog() {

    /**
     * Nullable because the binding only exists from bindView until onDestroyView, so the collector
     * reaches the refresh layout through safe calls.
     */
    private var binding: DialogCreditScoreHistoryBinding? = null
    private val viewModel: CreditScoreHistoryViewModel by viewModels()

    override fun getLayoutRes(): Int = R.layout.dialog_credit_score_history

    override fun getDialogHeight(): Int = 444.dp

    override fun bindView(view: View?) {
        view?.let {
            DialogCreditScoreHistoryBinding.bind(it)?.apply {
                RefreshManager.getInstanceFor().config(requireContext(), refreshLayout)
                refreshLayout.setOnRefreshListener { viewModel.refresh() }
                refreshLayout.setOnLoadMoreListener { viewModel.loadMore() }

                this@CreditScoreHistoryDialog.binding = this
                model = viewModel
                lifecycleOwner = viewLifecycleOwner
                handlers = ClickHandler()
                rv.adapter = adapter
            }
        }
    }

    private val adapter by lazy {
        funcAdapter {
            boundAdapterFunc<ItemCreditScoreHistory, ItemCreditScoreHistoryBinding>()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back press and outside taps no longer dismiss the dialog, so clickClose is the way to
        // close it.
        isCancelable = false
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dataList.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .onEach {
                    // A null or Loading state means a request is still running, so the spinners
                    // are left alone. Any other state stops both spinners. Complete also sets
                    // no-more-data to true, and any other finished state sets it to false so
                    // loading can continue.
                    if (it.state != null && it.state != LoadState.Loading) {
                        binding?.refreshLayout?.run {
                            finishLoadMore()
                            finishRefresh()
                            setNoMoreData(it.state == LoadState.Complete)
                        }
                    }
                }
                .collectLatest {
                    // The whole list is replaced with allData on every emission, whatever the
                    // state.
                    adapter.setList(it.allData)
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unbinds before dropping the reference so the binding stops observing the view model and
        // lifecycle owner.
        this.binding?.unbind()
        this.binding = null
    }

    inner class ClickHandler {
        //关闭
        fun clickClose(view: View) {
            // This dismiss still works after the host's state has been saved.
            dismissAllowingStateLoss()
        }
    }
}
