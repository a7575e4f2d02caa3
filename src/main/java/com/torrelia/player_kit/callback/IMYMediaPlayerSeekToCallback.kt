package com.torrelia.player_kit.callback

/**
 * seek to回调
 */
interface IMYMediaPlayerSeekToCallback {

    /**
     * seek to 回调事件
     * @param errorCode
     */
    fun onSeekToTimeCallback(errorCode: Int)
}
