package re

import android.widget.TextView
import kotlin.jvm.internal.Ref

class TextViewTargetSetter(val target: Ref.ObjectRef<TextView>) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Stores the view in the holder so it can be read after this callback returns.
        target.element = view
    }
}
