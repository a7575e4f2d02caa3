/*
 * Download categories, each pairing a nickname with a number. The nickname is used in progress
 * keys and saved records, and the number is stored as the record's resourceType.
 */
package com.kwai.magic.platform.android.resource.internal.download

import com.kwai.magic.platform.android.resource.FMResourceType

enum class ResourceDownloadType(val nickName: String, val number: Int) {
    DOWNLOAD_TYPE_STICKER("sticker", FMResourceType.STICKER.number),
    DOWNLOAD_TYPE_FILTER("filter", FMResourceType.FILTER.number),
    DOWNLOAD_TYPE_MAKEUP("makeup", FMResourceType.MAKEUP.number),
    DOWNLOAD_TYPE_BEAUTY("beauty", FMResourceType.BEAUTY.number),
    DOWNLOAD_TYPE_SLIMMING("slimming", FMResourceType.SLIMMING.number),
    DOWNLOAD_TYPE_AI_MODEL("ai_model", FMResourceType.AI_MODEL.number),
    /**
     * Music takes a literal number rather than one from FMResourceType.
     */
    DOWNLOAD_TYPE_MUSIC("music", 102);

    companion object {

        /**
         * Linear search; returns null when no type has that number.
         */
        fun fromNumber(number: Int) = values().find { it.number == number }
    }
}
