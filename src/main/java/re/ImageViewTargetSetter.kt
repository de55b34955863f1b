package re

import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ImageViewTargetSetter(val target: Ref.ObjectRef<ImageView>) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        // Stores the view in the holder so it can be read after this callback returns.
        target.element = view
    }
}
