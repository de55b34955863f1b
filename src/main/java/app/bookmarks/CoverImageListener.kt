/*
 * Copies a chosen CoverImage's name and template flag into the owner's profile response, then has
 * the owner reload the cover image.
 */
package app.bookmarks

import app.callback.ResultCallback
import com.torritra.models.onboarding.CoverImage

class CoverImageListener(private val owner: PersonalInfoFragment) : ResultCallback {
    override fun onResult(result: Any?) {

        val coverItem = result as CoverImage

        owner.profileResponse?.coverImage = coverItem.name
        owner.profileResponse?.coverImageType = coverItem.isTemplateType
        owner.loadCoverImage()
    }
}
