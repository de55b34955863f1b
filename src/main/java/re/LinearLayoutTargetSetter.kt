package re

import android.widget.LinearLayout
import app.reflect.q_2

class LinearLayoutTargetSetter(val target: q_2<LinearLayout>) :
    (LinearLayout) -> Unit {
    override fun invoke(layout: LinearLayout) {
        // Stores the layout in h so it can be read after this callback returns.
        target.h = layout
    }
}
