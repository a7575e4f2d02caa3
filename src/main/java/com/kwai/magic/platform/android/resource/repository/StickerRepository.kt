/*
 * Declares the sticker resource operations: the channel list, and feeds for one group selected by
 * groupId, offset and size. Each comes in two forms, one taking a ResourceLoadCallback and
 * returning an ICancelable, and one returning an Observable.
 */
package com.kwai.magic.platform.android.resource.repository

import com.kwai.magic.platform.android.resource.ResourceRepository
import com.kwai.magic.platform.android.resource.ResourceRepository.ResourceLoadCallback
import com.kwai.magic.platform.android.resource.sticker.StickerChannelList
import com.kwai.magic.platform.android.resource.sticker.StickerFeeds
import com.kwai.magic.platform.android.utils.ICancelable
import io.reactivex.Observable

/**
 * 贴纸、sticker模块的资源模块接口定义
 */
interface StickerRepository : ResourceRepository {
  fun getStickerChannelList(callback: ResourceLoadCallback<StickerChannelList>): ICancelable

  fun getStickerChannelList(): Observable<StickerChannelList>

  /**
   * The callback form returns an ICancelable handle for the same request as the Observable
   * overload.
   */
  fun getStickerFeedList(
    groupId: String,
    offset: Int,
    size: Int,
    callback: ResourceLoadCallback<StickerFeeds>
  ): ICancelable

  fun getStickerFeedList(
    groupId: String, offset: Int, size: Int
  ): Observable<StickerFeeds>
}
