/*
 * Stand-in for the Giphy SDK's media view (com.giphy.sdk.ui.views.GPHMediaView), an outside SDK
 * with no served package. There is no GIPHY service here: setMediaWithId gives the view a media
 * with that id at once and reports it to the callback, where the SDK would first fetch it.
 */
package com.giphy.sdk.ui.views

import android.content.Context
import android.util.AttributeSet
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.models.enums.RenditionType
import com.giphy.sdk.core.network.response.MediaResponse

open class GPHMediaView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : GifView(context, attrs, defStyleAttr) {

    private var backgroundVisible = true

    fun setMediaWithId(
        id: String,
        renditionType: RenditionType = RenditionType.fixedWidth,
        onCallback: ((MediaResponse?, Throwable?) -> Unit)? = null
    ) {
        val media = Media(id)
        setMedia(media)
        onCallback?.invoke(MediaResponse(media), null)
    }

    /** Whether the view draws its backdrop behind the media. */
    fun setBackgroundVisible(visible: Boolean) {
        backgroundVisible = visible
    }
}
