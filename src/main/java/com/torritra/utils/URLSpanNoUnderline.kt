package com.torritra.utils

import android.text.TextPaint
import android.text.style.URLSpan

/**
 * A link span drawn without its underline; UserConsentAdapter puts it in place of the consent
 * text's HTML links. Not in the tree; written from that caller.
 */
class URLSpanNoUnderline(url: String?) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
