/*
 * Classifies error codes: media player codes run from 1008001 to 1008099 inclusive, so 1008100
 * returns false.
 */
package com.torrelia.player_kit.constants

/**
 * 错误码
 */
class ErrorCode {

    companion object {
        /**
         * 是否是媒体播放器错误码
         * @param errorCode
         * @return
         */
        fun isMediaPlayerError(errorCode: Int): Boolean =
            errorCode >= 1008001 && errorCode < 1008100

    }
}
