/*
 * Shows the creator contract page in a web view, runs a five-second countdown once that page
 * finishes loading, and reports the result of confirming the contract. The view model comes from
 * the host activity, so the count and the confirmation state are shared with it. A confirm click
 * calls the view model, and confirmAgreementEvent then drives the loading dialog, the toasts and
 * the exit from the screen. While that event is Loading, back presses are swallowed. On Success
 * the fragment triggers the activity's back navigation.
 */
package com.veltaza.module_mine.ui.creator.home.ui

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.network.api.H5Url
import com.veltaza.module_common.widget.MYWebView
import com.veltaza.module_mine.databinding.FragmentCreatorReadContractBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CreatorReadContractFragment :
    BaseVMBFragment<FragmentCreatorReadContractBinding, CreatorHomeActModel>() {

    companion object {
        fun newInstance() = CreatorReadContractFragment()
    }

    /**
     * A cold flow that emits 5, 4, 3, 2, 1, 0, pausing one second after every value except 0, so
     * it ends about five seconds after collection starts. Each collector gets its own run from 5.
     */
    private val countDown: Flow<Int> by lazy {
        flow {
            repeat(6) {
                val remain = 5 - it
                emit(remain)
                if (remain > 0) {
                    delay(1000L)
                }
            }
        }
    }

    /**
     * The store, the extras and the factory all come from the activity, so this fragment gets the
     * same view model instance as the activity.
     */
    override fun viewModelStoreOwner(): ViewModelStoreOwner = requireActivity()

    override val extrasProducer: (() -> CreationExtras)? = {
        requireActivity().defaultViewModelCreationExtras
    }

    override val factoryProducer: (() -> ViewModelProvider.Factory)? = {
        requireActivity().defaultViewModelProviderFactory
    }

    override val clickHandlers: Any? = ClickHandler()

    inner class ClickHandler {
        // This only starts the request. Its result arrives through confirmAgreementEvent, which is
        // collected in onViewCreated.
        fun clickConfirm(view: View) {
            viewModel.confirmContract()
        }
    }

    // Swallows back presses while the confirmation request is loading
    private val callback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the count to 5 before the page has loaded. The countdown itself only begins in
        // onPageFinished.
        viewModel.newCountDown(5)
        // The callback is tied to the view lifecycle, so it is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
        binding?.run {
            webView.setOnWebViewClientCallback(object : MYWebView.OnWebViewClientCallback {
                override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                    // Returning false lets the WebView load every link itself.
                    return false
                }

                override fun onReceivedError(
                    view: WebView?,
                    errorCode: Int,
                    description: String?,
                    failingUrl: String?
                ) {
                }

                override fun onPageFinished(view: WebView?, url: String?) {
                    // Only the contract URL itself starts the countdown.
                    if (url == H5Url.CREATOR_CONTRACT) {
                        viewLifecycleOwner.lifecycleScope.launch {
                            // The flow is cold, so stopping and restarting the fragment runs the
                            // countdown again from 5.
                            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                                launch {
                                    countDown.collect {
                                        viewModel.newCountDown(it)
                                    }
                                }
                            }
                        }
                    }
                }
            })
            webView.loadUrl(H5Url.CREATOR_CONTRACT)
            viewLifecycleOwner.lifecycleScope.launch {
                viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                    launch {
                        viewModel.confirmAgreementEvent.collectLatest {
                            // This is set before the branches so that on Success the callback is
                            // already disabled when onBackPressed runs, and the press reaches the
                            // activity instead of being swallowed.
                            callback.isEnabled = it is ApiStatus.Loading// 请求成功后再返回
                            if (it is ApiStatus.Error) {
                                toast(it.throwable.message)
                                dismissLoading()
                            } else if (it is ApiStatus.Fail) {
                                toast(it.msg)
                                dismissLoading()
                            } else if (it is ApiStatus.Loading || it == null) {
                                showLoading()
                            } else if (it is ApiStatus.Success<*>) {
                                dismissLoading()
                                requireActivity().onBackPressed()
                            }
                        }
                    }
                }
            }
        }
    }

}
