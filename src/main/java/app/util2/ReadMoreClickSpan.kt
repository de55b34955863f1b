/*
 * A clickable "read less" span: a tap passes the same text, view and maxLines to
 * AppUtils.setReadMoreText, which restores the collapsed form. The span is drawn in the accent
 * colour with no underline.
 */
package app.util2

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import theme.ThemeColors

class ReadMoreClickSpan(val context: Context?, val text: String?, val textView: TextView?, val maxLines: Int) :
    ClickableSpan() {
    override fun onClick(p0: View) {
        AppUtils.setReadMoreText(context, text, textView, maxLines)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ThemeColors.accentColor(context!!)
    }
}
