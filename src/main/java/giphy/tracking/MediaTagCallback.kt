package giphy.tracking

import app.gif.GifResultCallback
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.network.response.ListMediaResponse

/**
 * Tags each media item with the response id, the enabled flags and its absolute position, then
 * hands the result and error to adapter.
 */
internal class MediaTagCallback(
    private val emojiEnabled: Boolean,
    private val textEnabled: Boolean,
    private val adapter: (ListMediaResponse?, Throwable?) -> Unit) : GifResultCallback<ListMediaResponse> {
  override fun onResult(result: ListMediaResponse?, e: Throwable?) {
    // Tagging needs both data and meta; without them the result passes through untagged.
    if (result?.data != null && result.meta != null) {
      result.data!!.forEachIndexed { index, media ->
        val pagination = result.pagination
        // Missing pagination counts as offset 0. With offset 25, index 3 gives pk 28.
        val offset = pagination?.offset ?: 0
        val position = index + offset
        val responseId = result.meta!!.responseId
        // add tracking information
        media.tagUserDictionary("rk", responseId)
        // add globals
        if (emojiEnabled) media.tagUserDictionary("iek", true.toString())
        if (textEnabled) media.tagUserDictionary("itk", true.toString())
        // position of the item across all pages
        media.tagUserDictionary("pk", position.toString())
      }
    }
    // Runs on every result, including null results and errors.
    adapter(result, e)
  }

  // Ensures the media has a user dictionary and stores the value when there is one.
  private fun Media.tagUserDictionary(key: String, value: String?) {
    userDictionary = userDictionary ?: HashMap()
    if (value != null) {
      userDictionary?.put(key, value)
    }
  }
}
