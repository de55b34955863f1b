package app.bookmarks

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Observer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryItem
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.UserProfileFieldsItem

/**
 * The interests tab as the interest list arrives. From app.response.ResponseCallback, kind 14:
 * the interests are added to the grid's list (the case names the grid recyclerView; the binding's
 * is shimmerLayout), then half a second later the user's profile fields are asked for (the case
 * calls it getIndustry; the request goes through the fragment's view model as the other tabs'
 * requests do).
 */
class InterestsOptionsObserver(
    private val fragment: InterestsFragment,
    private val request: Request<UserProfileFieldsItem>
) : Observer<CommonResponse<IndustryListResponse?>?> {

    override fun onChanged(body: CommonResponse<IndustryListResponse?>?) {
        fragment.industries.addAll(body?.success?.data?.interests ?: emptyList<IndustryItem?>())
        fragment.binding.shimmerLayout.adapter?.notifyDataSetChanged()

        Handler(Looper.getMainLooper())
            .postDelayed({ fragment.viewModel.updateUserProfileFields(request) }, 500)
    }
}
