/*
 * Shows a GIF picked in the Giphy dialog in the fragment's media view and makes the send icon and
 * the card holding it visible. Load errors, search terms and dismissal are all ignored.
 */
package app.dialog

import android.view.View
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.core.network.response.MediaResponse
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GPHMediaView
import com.giphy.sdk.ui.views.GiphyDialogFragment
import kotlin.jvm.internal.Lambda

class GifPickerListener(private val fragment: ChatConversationFragment) : GiphyDialogFragment.GifSelectionListener {
    override fun onGifSelected(media: Media, searchTerm: String?, selectedContentType: GPHContentType) {
        val view: GPHMediaView = fragment.fragmentBinding.mediaView
        // Only the media id is passed, so the view fetches the media itself and reports the
        // outcome to GifErrorHandler.
        view.setMediaWithId(
            media.id,
            onCallback = GifErrorHandler
        )
        fragment.fragmentBinding.emptyState.imgSendIcon.visibility = View.VISIBLE
        fragment.fragmentBinding.cardView.visibility = View.VISIBLE
        // Hides the media view's own background behind the GIF.
        fragment.fragmentBinding.mediaView.setBackgroundVisible(false)
    }

    /**
     * One shared object with an empty body, so a failed load is dropped with no message.
     */
    object GifErrorHandler : Lambda<Unit>(2), (MediaResponse?, Throwable?) -> Unit {
        override fun invoke(response: MediaResponse?, error: Throwable?) {
        }
    }

    override fun didSearchTerm(term: String) {}
    override fun onDismissed(selectedContentType: GPHContentType) {}
}
