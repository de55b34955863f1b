package re

import android.widget.ImageView
import app.reflect.q_2

class ImageViewTargetSetter(val target: q_2<ImageView>) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // Stores the view in h so it can be read after this callback returns.
        target.h = view
    }
}
