/*
 * Callback that receives a picked CoverImage, pushes its name and isTemplateType into the
 * onboarding activity, then refreshes the cover.
 */
package onboarding

import com.torritra.models.onboarding.CoverImage
import com.torritra.ui.activity.onboarding.OnBoardingActivity

class CoverImageCallback(
    val activity: OnBoardingActivity
) : (CoverImage?) -> Unit {

    override fun invoke(t: CoverImage?) {
        val s: String = t?.name ?: ""
        activity.updateCoverImageName(s)
        // A null image sets both the name and the source to empty strings; updateCoverImage runs
        // last, so it sees both new values.
        val s2: String = t?.isTemplateType ?: ""
        activity.coverImageSource = s2
        activity.updateCoverImage()
    }
}
