/*
 * Clickable text span that opens links[index] in a custom tab when tapped. It draws its text
 * without an underline, in the colour held by colors.
 */
package app.util2

import android.app.Activity
import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import kotlin.jvm.internal.Ref

class LinkClickSpan : ClickableSpan {

    var context: Context? = null
    private var index = 0
    private var links: ArrayList<String>? = null
    private var colors: Ref.IntRef? = null

    constructor(colors: Ref.IntRef, context: Context, links: ArrayList<String>, index: Int) : super() {
        this.colors = colors
        this.context = context
        this.links = links
        this.index = index
    }

    override fun onClick(widget: View) {
        // The click throws unless context is an Activity and index is within links.
        AppUtils.openCustomTab((context as Activity), links!![index])
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        // The colour is read from the shared IntRef at each draw.
        ds.color = colors!!.element
    }
}
