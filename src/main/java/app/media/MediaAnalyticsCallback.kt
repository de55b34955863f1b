/*
 * Wraps a GIF result callback so that each media item in a list response is retyped and tagged
 * before the wrapped callback runs. The emoji check comes first, then text, then the sticker flag,
 * and the first match wins, so an item matching none keeps its type. The wrapped callback always
 * gets the same response and error, even when the response or its data is null.
 */
package app.media

import app.gif.GifResultCallback
import app.util3.MediaUtils.parseEmojiFlag as isEmoji
import app.util3.MediaUtils.parseUserFlag as isText
import com.giphy.sdk.analytics.models.enums.EventType
import com.giphy.sdk.core.models.enums.MediaType
import com.giphy.sdk.core.network.response.ListMediaResponse

class MediaAnalyticsCallback(
    val eventType: EventType?,
    val callback: GifResultCallback<ListMediaResponse?>
) :
    GifResultCallback<ListMediaResponse?> {
    override fun onResult(t: ListMediaResponse?, e: Throwable?) {

        t?.data?.let {
            for (media in it){

                when{
                    isEmoji(media) == true -> media.type = MediaType.emoji
                    isText(media) == true -> media.type = MediaType.text
                    media.isSticker -> media.type = MediaType.sticker

                }

                val eventType = eventType
                // Creates the dictionary when it is missing, so the tag below has a map to go
                // into.
                media.userDictionary = media.userDictionary ?: hashMapOf()

                // Tag the media with the ordinal of the event type that loaded it
                eventType?.let{
                    media.userDictionary?.put("etk", it.ordinal.toString())
                }


            }
        }

        callback.onResult(t, e)

    }
}
