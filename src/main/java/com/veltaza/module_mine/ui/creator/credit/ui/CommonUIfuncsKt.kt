/*
 * Builds two click-aware list adapters: one opens a tapped image string in a full-screen preview
 * of every image in the list, the other plays a tapped course's video when it has a non-empty id.
 */
package com.veltaza.module_mine.ui.creator.credit.ui

import android.net.Uri
import com.veltaza.module_common.base.adapter.CommonFuncAdapter
import com.veltaza.module_common.base.adapter.boundAdapterFunc
import com.veltaza.module_common.base.adapter.boundItemHandlers
import com.veltaza.module_common.base.adapter.funcAdapter
import com.veltaza.module_common.view.subview.PreviewImgActivity
import com.veltaza.module_mine.databinding.ItemComplaintResultImgBinding
import com.veltaza.module_mine.databinding.ItemCreatorCourseBinding
import com.veltaza.module_mine.ui.creator.course.model.CourseItem
import com.veltaza.module_mine.ui.creator.dashboard.ui.artworkanalyze.playArtwork

fun commonImgFuncAdapter() = funcAdapter {
    boundAdapterFunc<String, ItemComplaintResultImgBinding>(
        clickHandlerFactory = boundItemHandlers<ItemComplaintResultImgBinding> { view ->
            if (view == dataBinding.root) {
                // The list is read at tap time, so it reflects the adapter's current data; items
                // that are not strings are dropped.
                val imgList = this@funcAdapter.data.filterIsInstance<String>()
                // A null or blank image string ignores the tap.
                dataBinding.item?.takeIf { it.isNotBlank() }?.apply {
                    // indexOf finds the first match, so duplicate strings open at their first
                    // position: with [a, b, a], tapping the last one starts at index 0.
                    val currentDataIndex = imgList.indexOf(this)
                    // Unknown images fall back to the first page of the preview
                    val startPosIndex = currentDataIndex.coerceAtLeast(0)
                    // The whole list is passed, with each string parsed as a Uri.
                    PreviewImgActivity.show(
                        this@funcAdapter.context,
                        startPosIndex,
                        imgList.map { Uri.parse(it) }
                    )
                }
            }
        }
    )
}


fun courseAdapter():CommonFuncAdapter{
   return funcAdapter {
        boundAdapterFunc<CourseItem, ItemCreatorCourseBinding>(
            clickHandlerFactory = boundItemHandlers<ItemCreatorCourseBinding> { view ->
                if (view == dataBinding.root) {
                    val courseItem =dataBinding.item
                    courseItem?.apply {
                        // A null or blank vodId makes the tap do nothing.
                        vodId?.takeIf { it.isNotBlank() }?.apply {
                            playArtwork(this)
                        }
                    }
                }
            }
        )
    }
}
