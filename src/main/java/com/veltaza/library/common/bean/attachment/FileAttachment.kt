/*
 * Describes a file by uuid, display name, extension and size; all fields are read-only.
 */
package com.veltaza.library.common.bean.attachment

data class FileAttachment(
    val uuid: String,
    val displayName: String,
    val extension: String,
    val size: Long
)
