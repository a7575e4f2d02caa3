/*
 * Called as streams are added or removed, each time with nullable Stream info.
 */
package com.torrelia.publish_stream_kit.publish.callback

import com.torrelia.publish_stream_kit.publish.entity.Stream

interface IStreamCountListener {

    fun onStreamAdd(streamInfo: Stream?)
    fun onStreamRemove(streamInfo: Stream?)

}
