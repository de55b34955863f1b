package app.bookmarks

import com.torritra.models.common.Request
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * Asks for the user's profile fields, the social links tab's delayed request. From
 * app.bookmarks.IndustryLookupRunnable, kind 4.
 */
class SocialLinksFieldsRequestTask(
    private val fragment: SocialLinksFragment,
    private val request: Request<UserProfileFieldsItem>
) : Runnable {
    override fun run() {
        fragment.viewModel.updateUserProfileFields(request)
    }
}
