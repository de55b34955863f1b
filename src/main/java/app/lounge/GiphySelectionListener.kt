/*
 * Shows a GIF picked in the Giphy dialog in GroupChatFragment's preview by setting its media id,
 * revealing the frame and image views and hiding the preview's background. GifSentObserver hides
 * these views again after a successful send. Search and dismiss events are ignored.
 */
package app.lounge

import android.view.View
import com.giphy.sdk.core.models.Media
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.views.GiphyDialogFragment

class GiphySelectionListener(private val owner: GroupChatFragment) : GiphyDialogFragment.GifSelectionListener {
    override fun onGifSelected(
        media: Media,
        __unused: String?,
        selectedContentType: GPHContentType
    ) {
        owner.binding.profileImgParent.setMediaWithId(media.id)
        owner.binding.mainFrameLayout.visibility = View.VISIBLE
        owner.binding.profileImg.visibility = View.VISIBLE
        owner.binding.profileImgParent.setBackgroundVisible(false)
    }

    override fun didSearchTerm(term: String) {
    }

    override fun onDismissed(selectedContentType: GPHContentType) {
    }
}
