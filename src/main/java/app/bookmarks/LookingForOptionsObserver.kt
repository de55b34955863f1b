package app.bookmarks

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Gender
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * The looking-for and offering choices as the option list arrives. From
 * app.response.ResponseCallback, kind 15: both pickers get the list's names, then half a second
 * later the user's profile fields are asked for (the case calls it lookUpIndustry; the request is
 * the one IndustryLookupRunnable's kind 0 sends through the fragment's view model).
 */
class LookingForOptionsObserver(
    private val lookingForFragment: LookingForFragment,
    private val request: Request<UserProfileFieldsItem>
) : Observer<CommonResponse<IndustryListResponse?>?> {

    override fun onChanged(body: CommonResponse<IndustryListResponse?>?) {
        lookingForFragment.lookingForOptions?.clear()
        lookingForFragment.offeringOptions?.clear()

        val data = body?.success?.data
        data?.lookingFor?.forEach { a ->
            lookingForFragment.lookingForOptions?.add(Gender(a?.name))
            lookingForFragment.offeringOptions?.add(Gender(a?.name))
        }

        Handler(Looper.getMainLooper())
            .postDelayed({ lookingForFragment.viewModel.updateUserProfileFields(request) }, 500)
    }
}
