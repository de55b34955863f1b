/*
 * Declares binding a positioned media item into a view, plus a reset.
 */
package giphy.tracking

import android.view.View
import com.giphy.sdk.core.models.Media

internal interface MediaItemBinder {
  fun bind(position: Int, media: Media, view: View, ratio: Float)
  fun reset()
}
