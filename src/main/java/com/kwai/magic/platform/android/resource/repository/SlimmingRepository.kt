package com.kwai.magic.platform.android.resource.repository

import com.kwai.magic.platform.android.resource.ResourceRepository

/**
 * 瘦身列表
 */
interface SlimmingRepository : ResourceRepository {

}
