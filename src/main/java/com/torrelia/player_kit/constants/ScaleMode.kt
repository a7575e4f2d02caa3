/*
 * Video fill modes, each tied to an integer code that value() returns and getScaleMode maps back
 * to a mode.
 */
package com.torrelia.player_kit.constants

/**
 * 视频填充模式
 * @property value Int
 * @constructor
 */
enum class ScaleMode(private val value: Int) {
    /** 视频内容默认模式 */
    DEFAULT(0),

    /** 视频画面全屏模式 */
    FULL(1),

    /** 视频画面双人场景模式 */
    DOUBLE_PK(2);

    fun value(): Int = this.value
    companion object {
        fun getScaleMode(value: Int): ScaleMode {
            return try {
                // Any code that matches neither FULL nor DOUBLE_PK, such as 0, 5 or -1, resolves
                // to DEFAULT.
                if (FULL.value == value) FULL
                else if (DOUBLE_PK.value == value) DOUBLE_PK
                else DEFAULT
            } catch (e: Exception) {
                throw RuntimeException("The enumeration cannot be found")
            }
        }
    }
}
