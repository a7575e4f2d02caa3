/*
 * Base for sticker managers, fixing BaseResourceManager's item type to StickerInfo.
 */
package com.kwai.magic.platform.android.resource.sticker

import com.kwai.magic.platform.android.resource.BaseResourceManager

abstract class StickerResourceManager : BaseResourceManager<StickerInfo>()
