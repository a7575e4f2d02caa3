/*
 * Builds a header view with an image carousel, a horizontal category row with its own scroll
 * indicator, and a two-column grid of entries. All child views and adapters are wired once during
 * construction, so callers only fill each section afterwards through setClassifyData, setLiveData
 * and setBannerData. Taps on a carousel page and on a grid entry use the same link handling. A
 * link starting with "gh_" is split on "://" and passed to WXUtils.launchMiniProgram, and any
 * other non-empty link is opened with an ACTION_VIEW intent.
 */
package com.veltaza.module_shop.ui.sale.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.veltaza.module_common.utils.wx.WXUtils
import com.veltaza.module_shop.R
import com.veltaza.module_shop.ui.sale.adapter.ClassifyAdapter
import com.veltaza.module_shop.ui.sale.adapter.SaleLiveAdapter
import com.veltaza.module_shop.ui.sale.bean.BannerBean
import com.veltaza.module_shop.ui.sale.bean.KongBean
import com.veltaza.module_shop.ui.sale.bean.SaleBean
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.Indicator
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.transformer.MZScaleInTransformer

class SaleHeaderView : LinearLayout {
    /**
     * Public and lateinit, so it is assigned only inside initView and must not be read before
     * construction finishes.
     */
    lateinit var banner: Banner<BannerBean, SaleBannerAdapter>//轮播图banner
    private lateinit var rvClassify: RecyclerView//分类
    private lateinit var rvLive: RecyclerView//子模块
    private lateinit var hIndicators: HIndicators//横向滚动指示器

    private lateinit var classifyAdapter: ClassifyAdapter//分类
    private lateinit var liveAdapter: SaleLiveAdapter//子模块

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * The shorter constructors delegate here, so initView runs exactly once whichever constructor
     * is used.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initView()
    }

    private fun initView() {
        // Inflating into this layout must come before the lookups below; each lookup uses !!, so a
        // layout without one of these ids fails at construction.
        LayoutInflater.from(context).inflate(R.layout.layout_sale_header, this)
        banner = findViewById<Banner<BannerBean, SaleBannerAdapter>>(R.id.banner)!!
        hIndicators = findViewById<HIndicators>(R.id.hIndicator)!!
        rvClassify = findViewById<RecyclerView>(R.id.rv_classify)!!
        rvLive = findViewById<RecyclerView>(R.id.rv_live)!!

        initRvClassifyView()
        initRvLiveView()
    }

    private fun initRvLiveView() {
        liveAdapter = SaleLiveAdapter(mutableListOf())
        // Two columns, so an entry's span of 2 fills a whole row and a span of 1 fills half a row.
        val layoutManager = GridLayoutManager(context, 2, RecyclerView.VERTICAL, false)
        layoutManager.spanSizeLookup = object :
            GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
               liveAdapter.getItemViewType(position)
               // partType 1 takes the full row; partType 2 or any other value takes one column.
               // For example, types [1, 2, 2] give one wide entry above two side-by-side entries.
               return when(liveAdapter.data[position].partType) {
                    1 -> {
                        2
                    }
                    2 -> {
                        1
                    } else -> { 1 }
                }
            }
        }
        rvLive.layoutManager = layoutManager
        rvLive.itemAnimator = DefaultItemAnimator()
        rvLive.adapter = liveAdapter
        liveAdapter.setOnItemClickListener { adapter, _, position ->
            val saleBean = adapter.getItem(position) as SaleBean
            if (!TextUtils.isEmpty(saleBean.linkUrl)) {
                val linkUrl = saleBean.linkUrl!!
                if (linkUrl.startsWith("gh_")) {
                    val split = linkUrl.split("://".toRegex()).toTypedArray()
                    if (split.size >= 2) {
                        WXUtils.launchMiniProgram(context, split[0], split[1])
                    } else {
                        WXUtils.launchMiniProgram(context, split[0], null)
                    }
                } else {
                    try {
                        // An ActivityNotFoundException or any other failure while parsing or
                        // starting the intent is caught and only shows a short toast.
                        val uri: Uri = Uri.parse(saleBean.linkUrl)
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        context.startActivity(intent)
                    }catch (e:Exception){
                        ToastUtils.showShort("参数不规范")
                    }
                }
            }
        }
    }

    private fun initRvClassifyView() {
        classifyAdapter = ClassifyAdapter(mutableListOf())
        rvClassify.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvClassify.adapter = classifyAdapter
        // Binding after the adapter is set lets the indicator follow the horizontal scroll of the
        // category row.
        hIndicators.bindRecyclerView(rvClassify)
    }

    /**
     * 分类
     */
    fun setClassifyData(kongBeans: ArrayList<KongBean>, partKong: ArrayList<SaleBean>) {
         classifyAdapter.setList(kongBeans)
        // partKong[0] is read only when there are at least two classify items, so partKong must
        // then be non-empty. A missing or unparsable slideColor keeps the indicator's own colours.
        if(kongBeans.size > 1){
            // For example, "#FF5500" gives an indicator colour of #FF5500 and a background of
            // "#80FF5500", the same RGB at alpha 0x80. For "#AARRGGBB", only the last six digits
            // are kept, so the alpha is replaced.
            val slideColor = partKong[0].slideColor
            hIndicators.visibility = VISIBLE
            try {
                // The indicator colour is set before the background colour is built. If the
                // substring or the second parse throws, for example when the colour has fewer than
                // six characters, the indicator keeps the new colour and the background stays
                // unchanged.
                hIndicators.setIndicatorColor(Color.parseColor(slideColor))
                val s = slideColor?.substring(slideColor.length - 6)
                hIndicators.setBgColor(Color.parseColor("#80${s}"))
            } catch (e: Exception) {
            }
        }else{
            // With zero or one category, INVISIBLE hides the indicator but still keeps its space
            // in the layout.
            hIndicators.visibility = INVISIBLE
        }
    }

    fun setLiveData(beans: MutableList<SaleBean>) {
        // The span lookup reads liveAdapter.data on every call, so the grid layout follows
        // whatever list is set here.
        liveAdapter.setList(beans)
    }

    /**
     * banner图
     */
    fun setBannerData(bannerBeans: List<BannerBean>?, lifecycleOwner: LifecycleOwner) {
        // Each call builds a new adapter from the given list and attaches the banner to
        // lifecycleOwner's lifecycle. Indicators use white_60 when normal and white when selected,
        // with a spacing of 5dp converted to pixels.
        banner.setAdapter(SaleBannerAdapter(bannerBeans))
            .setPageTransformer(MZScaleInTransformer())
            .addBannerLifecycleObserver(lifecycleOwner)
            .setIndicator(RectangleIndicator(context) as Indicator?)
            .setIndicatorNormalColorRes(R.color.white_60)
            .setIndicatorSpace(SizeUtils.dp2px(5f))
            .setOnBannerListener { data, position ->
                if (data is BannerBean) {
                    if (!TextUtils.isEmpty(data.linkUrl)) {
                        val linkUrl = data.linkUrl!!
                        // As in the live list, "gh_" is matched only at the start of the link.
                        if (linkUrl.startsWith("gh_")) {
                            val split = linkUrl.split("://".toRegex()).toTypedArray()
                            if (split.size >= 2) {
                                WXUtils.launchMiniProgram(context, split[0], split[1])
                            } else {
                                WXUtils.launchMiniProgram(context, split[0], null)
                            }
                        } else {
                            try {
                                val uri: Uri = Uri.parse(data.linkUrl)
                                val intent = Intent(Intent.ACTION_VIEW, uri)
                                context.startActivity(intent)
                            }catch (e:Exception){
                                ToastUtils.showShort("参数不规范")
                            }
                        }
                    }
                }
            }
            .setIndicatorSelectedColorRes(R.color.white)

    }

    inner class SaleBannerAdapter(datas: List<BannerBean>?) :
        BannerImageAdapter<BannerBean>(datas) {
        override fun onBindView(
            holder: BannerImageHolder,
            data: BannerBean,
            position: Int,
            size: Int
        ) {
            // The request is tied to the page's view. The image is centre-cropped first and then
            // given 10dp rounded corners, so the corners are cut from the cropped bitmap.
            Glide.with(holder.itemView)
                .load(data.originalDrawingUrl)
                .apply(
                    RequestOptions()
                        .transforms(
                            CenterCrop(),
                            RoundedCorners(
                                SizeUtils.dp2px(10f)
                            )
                        )
                )
                .into(holder.imageView)
        }

    }
}
