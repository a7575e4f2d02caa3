/*
 * Inflates and binds one cell of the beauty lists and reports taps with the bound ItemViewInfo.
 * bind sets the icon size and corners, then shows either an image icon or a text level label
 * depending on whether image is empty. It also shows loading or download indicators from loadState
 * and styles the selection. The click handler dereferences the stored item, so bind must run
 * before a tap.
 */
package com.kuaishou.magicengine.module.beauty.item.base

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.kuaishou.magicengine.R
import com.kwai.magic.platform.android.utils.AppContextHolder
import com.kuaishou.magicengine.common.utils.ImageFetcher
import com.kuaishou.magicengine.common.utils.ResourceUtils
import com.kuaishou.magicengine.common.view.RecyclingRoundImageView
import com.kuaishou.magicengine.common.view.ViewUtils

/**
 * 美颜滤镜通用 ViewHolder
 */
class IntegratedBeautyItemViewHolder(
    itemView: View,
    listener: OnItemClickListener
) : RecyclerView.ViewHolder(itemView) {

    interface OnItemClickListener {

        fun onClick(view: View, viewInfo: ItemViewInfo)
    }


    companion object {
        fun create(
            parent: ViewGroup,
            listener: OnItemClickListener
        ): IntegratedBeautyItemViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_fragment_beauty, parent, false)
            return IntegratedBeautyItemViewHolder(view, listener)
        }
    }


    /**
     * Views are looked up once at construction, and the layout must contain every one of these
     * ids.
     */
    private val iconImageView: RecyclingRoundImageView =
        itemView.findViewById<RecyclingRoundImageView>(R.id.iv_item_adjust_beautify_icon)!!

    private val levelView: TextView =
        itemView.findViewById<TextView>(R.id.tv_level)!!

    private val titleView: TextView = itemView.findViewById<TextView>(R.id.tv_item_adjust_beautify_name)!!
    private val selectView: View = itemView.findViewById<View>(R.id.v_selected_flag)!!
    private val selectView2: View = itemView.findViewById<View>(R.id.iv_select_2)!!

    private val loadingView: ProgressBar = itemView.findViewById<ProgressBar>(R.id.iv_makeup_loading_view)!!
    private val downloadView: ImageView = itemView.findViewById<ImageView>(R.id.iv_download)!!
    private var viewInfo: ItemViewInfo? = null

    init {
        itemView.setOnClickListener { listener.onClick(itemView, viewInfo!!) }
    }

    /**
     * Resolves a drawable by name in the app package at runtime. An unknown name gives id 0.
     */
    fun setImageResource(image: String) {
        val drawableId =
            ResourceUtils.getIdentifier(image, "drawable", AppContextHolder.getAppContext().packageName)
        ImageFetcher.loadLocalResImg(iconImageView, drawableId)
    }

    fun bind(info: ItemViewInfo?) {
        // A null info leaves the previous content and viewInfo untouched.
        if (info == null) return
        viewInfo = info

        // A positive iconSize overrides the size, with square corners only at exactly 24dp and
        // otherwise an 8dp radius. In the default 35dp case the radius is left as a recycled view
        // last had it.
        if (info.iconSize > 0) {
            iconImageView.layoutParams.width = info.iconSize
            iconImageView.layoutParams.height = info.iconSize
            if (info.iconSize == ResourceUtils.getDimensionPixelSize(R.dimen.margin_24dp)) {
                iconImageView.setCornerRadius(0)
            } else {
                iconImageView.setCornerRadius(
                    ResourceUtils.getDimensionPixelSize(R.dimen.margin_8dp))
            }
        } else {
            iconImageView.layoutParams.width =
                ResourceUtils.getDimensionPixelSize(R.dimen.margin_35dp)
            iconImageView.layoutParams.height =
                ResourceUtils.getDimensionPixelSize(R.dimen.margin_35dp)
        }


        if (!TextUtils.isEmpty(info.image)) {
            ViewUtils.setGone(levelView)

            // type is nullable, so null hides the title just like other non-1 types.
            if (info.type == 1) { // 二级标题 item
                ViewUtils.setVisible(titleView)
            } else {
                ViewUtils.setInvisible(titleView)
            }
            ViewUtils.setVisible(iconImageView)
            // The "http" prefix also matches https and loads remotely with a placeholder. Anything
            // else is treated as a drawable name.
            if (info.image.startsWith("http")) {
                ImageFetcher.loadImage(
                    iconImageView,
                    info.image,
                    R.drawable.bg_filter_placeholder,
                    ResourceUtils.getDimensionPixelSize(R.dimen.makeup_item_img_width),
                    ResourceUtils.getDimensionPixelSize(R.dimen.makeup_item_img_width),
                    false
                )
            } else {
                setImageResource(info.image)
            }
        } else {
            ViewUtils.setInvisible(titleView)
            // With no image, a selected item shows a fixed selected drawable, and an unselected
            // one shows its name as text.
            if (viewInfo?.selected == true) {
                ViewUtils.setGone(levelView)
                ViewUtils.setVisible(iconImageView)
                setImageResource("edit_beauty_selected")
            } else {
                ViewUtils.setVisible(levelView)
                ViewUtils.setGone(iconImageView)
                levelView.text = info.name
            }
        }


        // Loading shows the spinner, Loaded shows neither indicator, and Unload shows the download
        // icon.
        when (info.loadState) {
            LoadState.Loading -> {
                ViewUtils.setVisible(loadingView)
                ViewUtils.setGone(downloadView)
            }
            LoadState.Loaded -> {
                ViewUtils.setGone(loadingView, downloadView)
            }
            else -> {
                ViewUtils.setGone(loadingView)
                ViewUtils.setVisible(downloadView)
            }
        }

        // Selection shows selectView2 and brightens the title, otherwise the title is dimmed to
        // white60.
        if (viewInfo?.selected == true) {
            ViewUtils.setVisible(selectView2)
            titleView.setTextColor(ResourceUtils.getColor(R.color.white))

        } else {
            ViewUtils.setGone(selectView2)
            titleView.setTextColor(ResourceUtils.getColor(R.color.white60))
        }
        titleView.text = info.name

    }
}
