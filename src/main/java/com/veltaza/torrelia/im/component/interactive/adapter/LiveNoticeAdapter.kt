/*
 * Shows LiveNoticeEntity items in a multi-type list, as a BaseProviderMultiAdapter that hands each
 * row to an item provider. The providers are registered once in init. getItemType returns each
 * entity's own type, so the library picks the provider registered for that view type.
 */
package com.veltaza.torrelia.im.component.interactive.adapter

import com.chad.library.adapter.base.BaseProviderMultiAdapter
import com.veltaza.torrelia.im.component.interactive.bean.LiveNoticeEntity
import com.veltaza.torrelia.im.component.interactive.provider.LiveNotice1Provider
import com.veltaza.torrelia.im.component.interactive.provider.LiveNotice2Provider
import com.veltaza.torrelia.im.component.interactive.provider.LiveNotice3Provider
import com.veltaza.torrelia.im.component.interactive.provider.LiveNotice4Provider
import com.veltaza.torrelia.im.component.interactive.provider.LiveNotice5Provider
import com.veltaza.torrelia.im.component.interactive.provider.LiveNotice6Provider
import com.veltaza.torrelia.im.component.interactive.provider.LiveNotice7Provider

class LiveNoticeAdapter : BaseProviderMultiAdapter<LiveNoticeEntity>() {
    init {
        addItemProvider(LiveNotice1Provider())
        addItemProvider(LiveNotice2Provider())
        addItemProvider(LiveNotice3Provider())
        addItemProvider(LiveNotice4Provider())
        addItemProvider(LiveNotice4Provider())
        addItemProvider(LiveNotice5Provider())
        addItemProvider(LiveNotice6Provider())
        addItemProvider(LiveNotice7Provider())
    }

    /**
     * The raw type field is used as the view type, so an entity's type must equal the item type of
     * a registered provider for its row to bind.
     */
    override fun getItemType(data: List<LiveNoticeEntity>, position: Int): Int {
        return data[position].type
    }
}
