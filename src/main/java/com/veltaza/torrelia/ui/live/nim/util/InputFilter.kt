/*
 * Adds Android input filters to an EditText by appending each one to its current filter array.
 * lengthFilter limits the text by its GB2312 byte length and also adds charFilter. charFilter
 * rejects any chunk that holds a character that is neither a letter or digit nor in U+4E00 to
 * U+9FFF. Filters are appended, never replaced, so calling these methods again stacks more
 * filters.
 */
package com.veltaza.torrelia.ui.live.nim.util

import android.widget.EditText
import java.nio.charset.Charset

object InputFilter {

    private val charset = Charset.forName("GB2312")!!

    private fun addFilter(editText: EditText, filter: android.text.InputFilter) {
        val filters = editText.filters
        // The new array is one slot longer than the old one, so the new filter goes into the last
        // slot after the existing ones.
        val mFilters: Array<android.text.InputFilter?> = arrayOfNulls(filters.size + 1)
        var i = 0
        for (mFilter in filters) {
            if (mFilter != null) {
                mFilters[i] = mFilter
            }
            i++
        }
        mFilters[editText.filters.size] = filter
        @Suppress("UNCHECKED_CAST")
        editText.filters = mFilters as Array<android.text.InputFilter>

    }

    // Rejects input once the GB2312 byte length of the text would exceed maxLen
    fun lengthFilter(editText: EditText, maxLen: Int) {

        val lengthFilter =
            android.text.InputFilter { source, _, _, dest, dstart, dend ->
                val oldLen = (dest.subSequence(0, dstart).toString() +
                        dest.subSequence(dend, dest.length).toString()).toByteArray(charset)
                val len = source.toString().toByteArray(charset)
                return@InputFilter if (oldLen.size + len.size > maxLen) {
                    ""
                } else {
                    null
                }
            }


        addFilter(editText, lengthFilter)
        charFilter(editText)
    }

    fun charFilter(editText: EditText) {
        val charFilter =
            android.text.InputFilter { source, _, _, _, _, _ ->
                for (i in 0 until source.length) {
                    val element: Char = source[i]
                    // A single failing character rejects the whole chunk. Pasting "ab c" inserts
                    // nothing because of the space.
                    if (!Character.isLetterOrDigit(element) && !isChinese(element)) {
                        return@InputFilter ""
                    }
                }
                return@InputFilter null
            }
        addFilter(editText, charFilter)
    }

    private fun isChinese(character: Char): Boolean {
        return character >= '\u4E00' && character < '\uA000'
    }
}
