package com.torrelia.player_kit.callback

/**
 * 加载事件回调
 */
interface IMYMediaPlayerLoadResourceCallback {

    /**
     * 加载事件回调
     * @param errorCode
     */
    fun onLoadResourceCallback(errorCode: Int)

}
