/*
 * Contract for obtaining a Drawable that matches a given color Int.
 */
package app.imagepipeline

import android.graphics.drawable.Drawable

interface DrawableProvider {
  fun drawableFor(color: Int) : Drawable
}
