/*
 * The creator center home screen: taps on its bound views go to ClickHandler, which opens web
 * pages, routes to other activities or stacks the auth fragment over this one, and clears the
 * matching message in the view model where one applies. While the view is started it watches two
 * flows: the view model's loading status drives the loading indicator, and the activity-scoped
 * model's auth request event tells the view model when auth succeeded. A boolean argument can make
 * it open the auth page on first creation.
 */
package com.veltaza.module_mine.ui.creator.home.ui

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.commit
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.blankj.utilcode.util.ToastUtils
import com.veltaza.module_common.base.bean.ApiStatus
import com.veltaza.module_common.network.api.H5Url
import com.veltaza.module_common.openUrlWithInternalWeb
import com.veltaza.module_mine.R
import com.veltaza.module_mine.databinding.FragmentCreatorHomeBinding
import com.therouter.TheRouter
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * des: 创作者中心首页
 */
@AndroidEntryPoint
class CreatorHomeFragment : BaseTitleVMFragment<FragmentCreatorHomeBinding, CreatorHomeViewModel>() {
  companion object {
    // The flag goes in the arguments, so a fragment rebuilt by the system keeps it.
    fun newInstance(isToCreatorAuth: Boolean) = CreatorHomeFragment().apply {
      arguments = Bundle().apply { putBoolean("isToCreatorAuth", isToCreatorAuth) }
    }
  }

  /**
   * Reads false when the fragment has no arguments, as when it is built without newInstance.
   */
  val isToCreatorAuth: Boolean get() = arguments?.getBoolean("isToCreatorAuth") ?: false

  /**
   * Scoped to the host activity, so other fragments in that activity share this instance; its auth
   * request event is collected in onViewCreated.
   */
  val actModel: CreatorHomeActModel by activityViewModels()

  override val clickHandlers: Any = ClickHandler()

  inner class ClickHandler {
    fun clickDesc(view: View) {
      openUrlWithInternalWeb(H5Url.CREATOR_DESC)
    }

    fun clickGotoAuth(view: View) {
      // Hide this page and stack the auth page on top of it
      requireActivity().supportFragmentManager.commit(allowStateLoss = true) {
        hide(this@CreatorHomeFragment)
        add(R.id.container, CreatorAuthFragment.newInstance())
        // A back press pops this transaction, removing the auth page and showing this page again.
        addToBackStack("")
      }
    }

    fun clickMore(view: View) {
      TheRouter.build("/module_mine/CreatorDashboardActivity").navigation()
    }

    fun clickViolation(view: View) {
      // Only when authStatus is true does it open the credit score page and clear the violation
      // message; otherwise a toast says querying needs auth first.
      if (viewModel.authStatus.value) {
        TheRouter.build("/module_mine/CreditScoreActivity").navigation()
        viewModel.clearViolationMsg()
      } else {
        ToastUtils.showShort("暂未认证，不可查询")
      }
    }

    fun clickCourse(view: View) {
      TheRouter.build("/module_mine/CreatorCourseActivity").navigation()
      viewModel.clearCourseMsg()
    }

    fun clickGift(view: View) {
      openUrlWithInternalWeb(H5Url.CREATOR_EXCHANGE)
      viewModel.clearGiftMsg()
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    viewLifecycleOwner.lifecycleScope.launch {
      // Both collectors stop when the view drops below STARTED and start again on its return.
      viewLifecycleOwner.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch {
          viewModel.loadingStatus.collectLatest {
            when (it) {
              is ApiStatus.Loading, null -> showLoading()
              is ApiStatus.Error, is ApiStatus.Fail, is ApiStatus.Success -> dismissLoading()
            }
          }
        }
        launch {
          actModel.authRequestEvent.collectLatest {
            when (it) {
              is ApiStatus.Loading -> {

              }
              is ApiStatus.Success -> {
                // Only Success acts here; Loading and all other states are ignored.
                viewModel.onAuthSuccessEvent()
              }
              else -> {
              }
            }
          }
        }
      }
    }
    // When created with the flag, this goes straight to the auth page through the same path as the
    // button. The flag is cleared once used: a rebuilt fragment finds the auth page restored already.
    if (isToCreatorAuth) {
      arguments?.putBoolean("isToCreatorAuth", false)
      ClickHandler().clickGotoAuth(view)
    }
  }
}
