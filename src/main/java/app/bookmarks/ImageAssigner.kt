package app.bookmarks

import android.widget.ImageView
import kotlin.jvm.internal.Ref

/**
 * Stores the given view in the shared holder so code outside the lambda can read it later.
 */
class ImageAssigner(
    private val imageHolder: Ref.ObjectRef<ImageView>
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        imageHolder.element = view
    }
}
