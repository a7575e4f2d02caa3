/*
 * Video scale modes, each tied to an integer code, with a lookup from code back to mode.
 */
package com.torrelia.live_engine.constants

enum class ScaleMode(
    private val value: Int
) {
    //默认模式
    DEFAULT(0),

    //全屏放大
    FULL(1),

    //双人PK
    DOUBLE_PK(2);

    fun value(): Int {
        return value
    }

    companion object {
        /**
         * Codes that match nothing return DEFAULT instead of failing. For example, 1 gives FULL, 2
         * gives DOUBLE_PK, and 0, 7 or -1 all give DEFAULT.
         */
        fun getScaleMode(value: Int): ScaleMode {
            try {
                if (FULL.value == value) {
                    return FULL
                }
                if (DOUBLE_PK.value == value) {
                    return DOUBLE_PK
                }
                return DEFAULT
            } catch (e: Exception) {
                throw RuntimeException("The enumeration cannot be found")
            }
        }
    }
}
