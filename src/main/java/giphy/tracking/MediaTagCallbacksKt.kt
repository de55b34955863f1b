/*
 * Wraps a result callback so each response gets tagged before it is forwarded.
 */
package giphy.tracking

import app.gif.GifResultCallback
import com.giphy.sdk.core.network.response.ListMediaResponse

internal fun GifResultCallback<ListMediaResponse>.createCallback(
    emojiEnabled: Boolean = false,
    textEnabled: Boolean = false): GifResultCallback<ListMediaResponse> {
  // Forwards result and error unchanged to the receiver, the original callback.
  val adapter: (ListMediaResponse?, Throwable?) -> Unit = { result, t -> this.onResult(result, t) }
  return MediaTagCallback(emojiEnabled, textEnabled, adapter)
}
