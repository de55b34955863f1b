/*
 * Keeps FeedCreateActivity's submit button and character counter in step with the typed text. On
 * each change it first cancels the pending textChangeRunnable, then enables the button (alpha 1.0)
 * or disables it (alpha 0.5) by rules that depend on feedType, handing poll text to handlePollText
 * instead. After the change it refreshes the remaining count and, for discussion text that is a
 * valid URL, posts textChangeRunnable again after textChangeDelay, so it only runs once typing
 * pauses that long. Emptying a link post turns feedType back to DISCUSSION.
 */
package app.feed

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.webkit.URLUtil
import com.torritra.enumeration.FeedType
import com.torritra.ui.activity.feed.FeedCreateActivity

@Suppress("UNUSED_VARIABLE")
class FeedCreateTextWatcher(private val activity: FeedCreateActivity) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, i: Int, i2: Int, i3: Int) {}
    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        // Onchanged runs before afterTextChanged, so each edit cancels the previous post before a
        // new one may be made; only the last edit within textChangeDelay lets the runnable run.
        activity.handler.removeCallbacks(activity.textChangeRunnable)
        val binding = activity.binding
        // feedType is a string compared case-insensitively with the enum names; a type matching no
        // branch leaves the button as it was.
        if (activity.feedType.equals(FeedType.DISCUSSION.toString(), true)) {
            // Whitespace-only text counts as empty, and the community's post flag must equal YES
            // in any case; a missing navigateCallResponse makes the comparison false and disables
            // the button.
            if (charSequence.toString().trim().isNotEmpty() && activity.navigateCallResponse?.communityFunctionality?.post.equals(
                    "YES",
                    true
                )
            ) {
                binding?.submitButton?.alpha = 1.0f
                binding?.submitButton?.isEnabled = true
            } else {
                binding?.submitButton?.alpha = 0.5f
                binding?.submitButton?.isEnabled = false
            }
        } else if (activity.feedType.equals(FeedType.LINKS.toString(), true)) {
            // Link posts also need a loaded previewLinkResponse.
            if (charSequence.toString().trim().isNotEmpty() && activity.previewLinkResponse != null) {
                binding?.submitButton?.alpha = 1.0f
                binding?.submitButton?.isEnabled = true
            } else {
                binding?.submitButton?.alpha = 0.5f
                binding?.submitButton?.isEnabled = false
            }
        } else if (activity.feedType.equals(FeedType.PHOTO.toString(), true) || activity.feedType.equals(FeedType.VIDEO.toString(), true)) {
            if (charSequence.toString().trim().isNotEmpty() && activity.mediaUri != null) {
                binding?.submitButton?.alpha = 1.0f
                binding?.submitButton?.isEnabled = true
            } else {
                binding?.submitButton?.alpha = 0.5f
                binding?.submitButton?.isEnabled = false
            }
        } else if (activity.feedType.equals(FeedType.INTRO.toString(), true)) {
            if (charSequence.toString().trim().isNotEmpty()) {
                binding?.submitButton?.alpha = 1.0f
                binding?.submitButton?.isEnabled = true
            } else {
                binding?.submitButton?.alpha = 0.5f
                binding?.submitButton?.isEnabled = false
            }
        } else if (activity.feedType.equals(FeedType.POLLS.toString(), true)) {
            // Poll text is passed trimmed, and the button state is left to handlePollText.
            activity.handlePollText(charSequence.toString().trim())
        }
    }

    override fun afterTextChanged(editable: Editable?) {
        val binding = activity.binding
        // Remaining count out of 1000: 25 characters show 975, a null editable shows 1000.
        binding?.countText?.setText((1000 - (if (editable?.length != null) editable.length else 0)).toString() + "")
        if (activity.feedType.equals(FeedType.DISCUSSION.toString(), true)) {
            // Any text not starting with http drops the stored previewLinkResponse.
            if (!editable.toString().startsWith("http") && !editable.toString().startsWith("https")) {
                activity.previewLinkResponse = null
                activity.feedType = FeedType.DISCUSSION.toString()
            } else if (URLUtil.isValidUrl(editable.toString())) {
                activity.lastTextChangeTime = System.currentTimeMillis()
                activity.handler.postDelayed(activity.textChangeRunnable, activity.textChangeDelay)
            }
        } else if (activity.feedType.equals(FeedType.LINKS.toString(), true) && editable.toString().length == 0) {
            activity.binding?.listLayout?.visibility = View.GONE
            activity.feedType = FeedType.DISCUSSION.toString()
        }
    }
}
