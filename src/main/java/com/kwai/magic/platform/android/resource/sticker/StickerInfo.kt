/*
 * Open sticker entity that adds a mutable, nullable name and icon link to BaseEntity.
 */
package com.kwai.magic.platform.android.resource.sticker

import com.kwai.magic.platform.android.resource.model.BaseEntity

open class StickerInfo(
        /**
         * 名字
         */
        var name: String?,
        /**
         * icon链接
         */
        var icon: String?
) : BaseEntity()
