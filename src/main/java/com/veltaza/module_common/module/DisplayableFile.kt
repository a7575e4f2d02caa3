/*
 * Describes a file to show, referenced either by a message id or by its URL, name and size.
 */
package com.veltaza.module_common.module

import java.io.Serializable

sealed class DisplayableFile : Serializable {

    class EMMessageFile(val msgId: String) : DisplayableFile()
    class CollectFile(
        val fileUrl: String,
        val fileName: String,
        val fileSize: Long,
    ) : DisplayableFile()

}
