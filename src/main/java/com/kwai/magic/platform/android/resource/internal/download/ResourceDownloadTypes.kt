/*
 * Converts a ResourceDownloadType to an FMResourceType by its number; hasFmResourceType is true
 * only when that lookup is non-null.
 */
package com.kwai.magic.platform.android.resource.internal.download

import com.kwai.magic.platform.android.resource.FMResourceType

internal fun ResourceDownloadType.hasFmResourceType(): Boolean {
  return toFmResourceType() != null
}

internal fun ResourceDownloadType.toFmResourceType(): FMResourceType? {
  return FMResourceType.fromNumber(number)
}
