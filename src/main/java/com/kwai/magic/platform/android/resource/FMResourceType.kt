package com.kwai.magic.platform.android.resource

/**
 * Public resource kinds. number is what ResourceDownloadType and the download records store.
 */
enum class FMResourceType(val number: Int) {
    STICKER(1),
    FILTER(2),
    MAKEUP(3),
    BEAUTY(4),
    SLIMMING(5),
    AI_MODEL(6);

    companion object {
        /**
         * Returns null for an unknown number.
         */
        @JvmStatic
        fun fromNumber(number: Int): FMResourceType? = values().find { it.number == number }
    }
}
