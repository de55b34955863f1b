/*
 * Gives media by position, or null, and conditionally runs position-based actions.
 */
package giphy.tracking

import com.giphy.sdk.core.models.Media

internal interface MediaSource {
  fun getMedia(position: Int): Media?

  fun checkAndRun(position: Int, runAction: () -> Unit): Boolean
}
