/*
 * Stores each LinearLayout it is invoked with into the shared holder, replacing the previous one.
 */
package app.bookmarks

import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class LayoutSetter(val holder: Ref.ObjectRef<LinearLayout>) : Function1<LinearLayout, Unit> {
    override fun invoke(p1: LinearLayout) {
        holder.element = p1
    }
}
