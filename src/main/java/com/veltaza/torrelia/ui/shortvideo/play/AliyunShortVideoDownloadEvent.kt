/*
 * Holds a short video's vid, optional vodId and two save flags.
 */
package com.veltaza.torrelia.ui.shortvideo.play

class AliyunShortVideoDownloadEvent(
    var vid: String,
    val vodId: String?,
    var clickSave: Boolean,
    val original: Boolean
) {
}
