/*
 * Shows a demo screen whose view model loads banner items and whose reducer turns each event into
 * either a state change or a banner update. Events from DemoViewModel reach the reducer set in
 * initViewModel. SetSize copies the count into state, while SetBanner passes the list straight to
 * setBannerData. That method configures the carousel, its indicator and a click handler that opens
 * item links, and FindBannerAdapter loads each image with Glide.
 */
package com.veltaza.torrelia.ui.activity

import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.veltaza.torrelia.R
import com.veltaza.torrelia.databinding.ActivityDemoBinding
import com.veltaza.module_common.base.Reducer
import com.veltaza.module_common.ui.mvp.modle.BannerItem
import com.veltaza.module_shop.ui.sale.bean.BannerBean
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.config.IndicatorConfig
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.MZScaleInTransformer
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DemoActivity :
    Hilt_DemoActivity(R.layout.activity_demo) {
    /**
     * Gets the activity-scoped view model, registers it, binds it to the layout and installs the
     * reducer; the reducer starts from a default DemoState, so size reads "0" until the first
     * SetSize arrives.
     */
    override fun initViewModel() {
        val vm by viewModels<DemoViewModel>()
        setViewModel(vm)
        binding?.viewModel = vm
        vm.setReducer(object : Reducer<DemoState, DemoEvent>(DemoState()) {
            override fun reduce(oldState: DemoState, event: DemoEvent) {
                when (event) {
                    is DemoEvent.SetSize -> {
                        setState(oldState.copy(size = event.size))
                    }
                    is DemoEvent.SetBanner -> {
                        // The banner list is rendered here rather than stored, so within this
                        // reducer DemoState.list keeps its initial null.
                        setBannerData(event.list, this@DemoActivity)
                    }
                }
            }
        })
    }

    /**
     * Does nothing when the binding is null or the list is null or empty, which leaves the
     * banner's current visibility unchanged; otherwise it shows the banner and rebuilds its
     * adapter and indicator.
     */
    fun setBannerData(bannerBeans: List<BannerItem>?, lifecycleOwner: LifecycleOwner) {
        if (binding != null && bannerBeans != null && bannerBeans.isNotEmpty()) {
            binding!!.banner.visibility = View.VISIBLE
            binding!!.banner
                .setAdapter(FindBannerAdapter(bannerBeans))
                .setPageTransformer(MZScaleInTransformer())
                .addBannerLifecycleObserver(lifecycleOwner)//添加生命周期观察者
                .setIndicator(RectangleIndicator(this))
                .setIndicatorHeight(SizeUtils.dp2px(4f))
                .setIndicatorGravity(IndicatorConfig.Direction.RIGHT)
                .setIndicatorMargins(
                    IndicatorConfig.Margins(
                        0, 0, SizeUtils.dp2px(12f),
                        SizeUtils.dp2px(8f)
                    )
                )
                .setIndicatorSelectedWidth(SizeUtils.dp2px(13f))
                .setIndicatorNormalWidth(SizeUtils.dp2px(4f))
                .setIndicatorNormalColorRes(R.color.white_alpha_50)
                .setIndicatorSpace(SizeUtils.dp2px(4f))
                .setOnBannerListener { data, position ->
                    if (data is BannerBean) {
                        (data as? BannerBean)?.let {
                            // Only items that are BannerBean instances with a non-empty linkUrl
                            // react to a tap, and their link goes to whatever app handles
                            // ACTION_VIEW.
                            if (!TextUtils.isEmpty(it.linkUrl)) {
                                // If building the URI or starting the view intent throws, for
                                // example when no app can handle the URI, a short toast is shown
                                // instead of crashing.
                                try {
                                    val uri: Uri = Uri.parse(it.linkUrl)
                                    startActivity(Intent(Intent.ACTION_VIEW, uri))
                                } catch (e: Exception) {
                                    ToastUtils.showShort("参数不规范")
                                }
                            }

                        }
                    }
                }
                .setIndicatorSelectedColorRes(R.color.white)
        }
    }

    inner class FindBannerAdapter(data: List<BannerItem>?) :
        BannerImageAdapter<BannerItem>(data) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerItem,
            position: Int,
            size: Int,
        ) {
            // The Glide request is tied to the item view, and the crop runs before the 10dp
            // rounding so the corners are cut on the final cropped bitmap.
            Glide.with(holder.itemView)
                .load(data.imgUrl)
                .apply(
                    RequestOptions()
                        .transforms(CenterCrop(), RoundedCorners(SizeUtils.dp2px(10f)))
                )
                .into(holder.imageView)
        }
    }
}
