package com.veltaza.torrelia.im.component.chat.view.span

import android.text.TextPaint
import android.text.style.URLSpan

/** A link found in a chat text: opens like URLSpan, drawn in the link colour without underline. */
class MYURLSpan(url: String?) : URLSpan(url) {

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
