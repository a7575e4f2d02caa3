/*
 * Shows the creator authorization screen and mirrors request state from two sources while its view
 * is at least started. The fragment's own auth status flow only toggles the loading indicator. The
 * activity-scoped model's auth request result also shows a toast, and on success it navigates
 * back. A successful agreement confirmation from the activity model is passed on to the fragment
 * view model. The click handler either opens the contract reading screen on top of this one or
 * asks the activity model to apply.
 */
package com.veltaza.module_mine.ui.creator.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentCreatorAuthBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collectLatest

@AndroidEntryPoint
class CreatorAuthFragment :
    Hilt_CreatorAuthFragment<FragmentCreatorAuthBinding, CreatorAuthViewModel>() {

    companion object {
        fun newInstance() = CreatorAuthFragment().apply {}
    }

    /**
     * Scoped to the host activity, so events raised there by other screens also reach this
     * fragment.
     */
    private val actModel by activityViewModels<CreatorHomeActModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // The collectors are cancelled when the view drops below STARTED and relaunched when
            // it returns.
            viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.authStatusApi.collectLatest {
                        // A null status is treated like Loading, so the loader shows until a real
                        // result arrives.
                        when (it) {
                            is ApiStatus.Loading, null -> {
                                showLoading()
                            }
                            is ApiStatus.Error -> {
                                dismissLoading()
                            }
                            is ApiStatus.Success -> {
                                dismissLoading()
                            }
                            is ApiStatus.Fail -> {
                                dismissLoading()
                            }
                        }
                    }
                }
                launch {
                    actModel.authRequestEvent.collectLatest {//请求授权
                        when (it) {
                            is ApiStatus.Loading -> {
                                showLoading()
                            }
                            is ApiStatus.Error -> {
                                dismissLoading()
                                ToastUtils.showShort("认证失败")
                            }
                            is ApiStatus.Success -> {
                                dismissLoading()
                                ToastUtils.showShort("认证成功")
                                // Success leaves the screen through back navigation, and nothing
                                // happens if the fragment is already detached.
                                activity?.onBackPressed()
                            }
                            is ApiStatus.Fail -> {
                                dismissLoading()
                                ToastUtils.showShort("认证失败")
                            }
                            // Unlike the first collector, null leaves the loader untouched here.
                            null -> {
                            }
                        }
                    }
                }
                launch {
                    actModel.confirmAgreementEvent.collectLatest {
                        when (it) {
                            is ApiStatus.Success -> {
                                // Only a successful confirmation is forwarded, and every other
                                // status is ignored.
                                viewModel.onAgreeContractEvent()
                            }
                            else -> {}
                        }
                    }
                }
            }
        }
    }
    override val clickHandlers: Any = ClickHandler()
    inner class ClickHandler {
        fun clickGotoRead(view: View) {
            requireActivity().supportFragmentManager.beginTransaction().apply {
                // Hiding instead of replacing keeps this fragment alive, and the back stack entry
                // shows it again when the reader is popped.
                hide(this@CreatorAuthFragment)
                add(R.id.container, CreatorReadContractFragment.newInstance())
                addToBackStack("")
            }.commitAllowingStateLoss()
        }

        fun clickApplyAuth(view: View) {
            actModel.applyAuth()
        }
    }
}
