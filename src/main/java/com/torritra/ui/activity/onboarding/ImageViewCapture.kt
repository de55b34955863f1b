/*
 * Stores the image view it receives into a shared reference holder, so enclosing code can read it
 * afterwards.
 */
package com.torritra.ui.activity.onboarding

import android.widget.ImageView
import kotlin.jvm.internal.Ref

class ImageViewCapture(
    private val holder: Ref.ObjectRef<ImageView>
) : (ImageView) -> Unit {
    override fun invoke(view: ImageView) {
        holder.element = view
    }
}
