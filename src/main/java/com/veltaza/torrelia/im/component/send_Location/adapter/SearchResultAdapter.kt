/*
 * Binds location search results to rows that show the title, an address made of city, area and
 * snippet joined without separators, and a check mark on the selected row only.
 */
package com.veltaza.torrelia.im.component.send_Location.adapter

import com.amap.api.services.core.PoiItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.veltaza.torrelia.im.R

class SearchResultAdapter(
    data: MutableList<PoiItem>
) : BaseQuickAdapter<PoiItem, BaseViewHolder>(
    R.layout.item_search_result,
    data
) {
    /**
     * Index of the row whose check mark shows, starting at the first result. convert reads it only
     * when a row binds, so changing it needs a row refresh to show.
     */
    var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: PoiItem) {
        holder.setText(R.id.text_title, item.title)
        holder.setText(R.id.text_title_sub, item.cityName + item.adName + item.snippet)
        holder.setGone(R.id.image_check, holder.position != selectedPosition)
    }
}
