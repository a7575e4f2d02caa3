package com.selrilio.ease_im_kit.common.utils

import android.content.Context
import android.text.Spannable
import android.text.SpannableString

/**
 * Text with its smileys made displayable. The kit's smileys are Unicode emoji, which the text
 * views draw themselves, so the text keeps its characters and only becomes a Spannable that
 * callers can add spans to.
 */
object EaseSmileUtils {
    /** The emoji of the default tab of the emoji menu. */
    @JvmField
    val DEFAULT_EMOJI: List<String> = listOf(
        "\uD83D\uDE00", "\uD83D\uDE01", "\uD83D\uDE02", "\uD83D\uDE03", "\uD83D\uDE04", "\uD83D\uDE05",
        "\uD83D\uDE06", "\uD83D\uDE09", "\uD83D\uDE0A", "\uD83D\uDE0B", "\uD83D\uDE0E", "\uD83D\uDE0D",
        "\uD83D\uDE18", "\uD83D\uDE1C", "\uD83D\uDE1D", "\uD83D\uDE10", "\uD83D\uDE11", "\uD83D\uDE36",
        "\uD83D\uDE0F", "\uD83D\uDE12", "\uD83D\uDE13", "\uD83D\uDE14", "\uD83D\uDE15", "\uD83D\uDE22",
        "\uD83D\uDE2D", "\uD83D\uDE31", "\uD83D\uDE21", "\uD83D\uDE20", "\uD83D\uDC4D", "\uD83D\uDC4E",
        "\uD83D\uDC4F", "\uD83D\uDE4F", "\uD83D\uDCAA", "\u2764\uFE0F", "\uD83C\uDF39", "\uD83C\uDF89"
    )

    @JvmStatic
    fun getSmiledText(context: Context, text: CharSequence?): Spannable = SpannableString(text ?: "")
}
