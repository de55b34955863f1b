package re

import android.widget.LinearLayout
import kotlin.jvm.internal.Ref

class LinearLayoutTargetSetter(val target: Ref.ObjectRef<LinearLayout>) :
    (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        // Stores the layout in the holder so it can be read after this callback returns.
        target.element = layout
    }
}
