/*
 * Marker repository type for beauty resources, adding no members to ResourceRepository.
 */
package com.kwai.magic.platform.android.resource.repository

import com.kwai.magic.platform.android.resource.ResourceRepository

interface BeautyRepository : ResourceRepository
