package com.veltaza.torrelia.ui.live.nim.util

import android.widget.EditText
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

// The byte-limited name field: in a full field, typing over a selection with text of the same size fits.
@RunWith(RobolectricTestRunner::class)
class InputFilterTest {
    @Test
    fun aReplacementThatFitsIsTakenInAFullField() {
        val field = EditText(RuntimeEnvironment.getApplication())
        InputFilter.lengthFilter(field, 10)
        field.setText("小明abcdef") // 4 + 6 = 10 bytes
        field.text.replace(0, 2, "小红")
        assertEquals("小红abcdef", field.text.toString())
    }
}
