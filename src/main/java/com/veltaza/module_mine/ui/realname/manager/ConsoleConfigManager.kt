/*
 * Creates one manager on the first getInstance call, using a double-checked lock over a volatile
 * field.
 */
package com.veltaza.module_mine.ui.realname.manager

import android.content.Context

/** Holds the one ConsoleConfig of the app. */
class ConsoleConfigManager private constructor() {

    /**
     * Built once with the manager, so every caller shares and edits one ConsoleConfig.
     */
    val config: ConsoleConfig = ConsoleConfig()

    companion object {
        @Volatile
        private var instance: ConsoleConfigManager? = null

        @JvmStatic
        fun getInstance(context: Context): ConsoleConfigManager =
            instance ?: synchronized(this) {
                instance ?: ConsoleConfigManager().also { instance = it }
            }
    }
}
