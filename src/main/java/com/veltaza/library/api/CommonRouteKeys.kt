/*
 * Holds two string constants used as shared keys, inlined at compile time.
 */
package com.veltaza.library.api

object CommonRouteKeys {
    const val KEY_IS_FOR_SELECT_FILE = "key_is_for_select_file"

    const val KEY_SELECTED_FILE = "selected_file"
}
