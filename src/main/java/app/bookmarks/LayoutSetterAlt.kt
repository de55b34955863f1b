/*
 * Writes each LinearLayout passed to it into the shared holder, overwriting the earlier value.
 */
package app.bookmarks

import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class LayoutSetterAlt(val holder: Ref.ObjectRef<LinearLayout>) : Function1<LinearLayout, Unit> {
    override fun invoke(it: LinearLayout) {
        holder.element = it
    }
}
