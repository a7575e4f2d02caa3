/*
 * Event object whose isPlay flag says whether live playback is on.
 */
package com.veltaza.library.even

data class PlayLiveEvent(var isPlay : Boolean)
