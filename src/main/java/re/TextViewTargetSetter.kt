package re

import android.widget.TextView
import app.reflect.q_2

class TextViewTargetSetter(val target: q_2<TextView>) : (TextView) -> Unit {
    override fun invoke(view: TextView) {
        // Stores the view in h so it can be read after this callback returns.
        target.h = view
    }
}
