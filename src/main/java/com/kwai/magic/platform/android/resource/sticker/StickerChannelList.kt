/*
 * Wraps a list of sticker channels, and the list itself may be null.
 */
package com.kwai.magic.platform.android.resource.sticker

import com.kwai.magic.platform.android.resource.model.IModel

data class StickerChannelList(
    val channelList: List<StickerChannel>?
) : IModel
