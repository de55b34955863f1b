/*
 * Implements ProfileRepository by forwarding each request to ApiService, cast from apiHolder.i on
 * each call. Settings go to getUserProfile, updates go to onboardUser, and option lists are routed
 * by listType.
 */
package app.repository

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem

class ProfileRepositoryImpl(private val apiHolder: r_2): ProfileRepository {
    override fun getProfileSettings(request: Request<UserProfileFieldsItem>): k_2<CommonResponse<ProfileSettingResponse>> {
      return (apiHolder.i as ApiService).getUserProfile(request)
    }

    override fun getOnboardingList(
        request: Request<Any>,
        search: String,
        listType: String
    ): k_2<CommonResponse<IndustryListResponse>> {
        // Matching is exact and case-sensitive, so an unknown value such as "industry_list" falls
        // back to industryList with the search text. LOOKING_FOR_LIST drops search, because
        // listLookingFor takes only the request.
        return when(listType){
            "INTERESTS_LIST" -> (apiHolder.i as ApiService).interestList(request,search)
            "INDUSTRY_LIST" -> (apiHolder.i as ApiService).industryList(request,search)
            "LOOKING_FOR_LIST" -> (apiHolder.i as ApiService).listLookingFor(request)
            else -> (apiHolder.i as ApiService).industryList(request,search)
        }

    }

    override fun updateProfile(request: Request<ProfileUpdateRequest>): k_2<CommonResponse<Any>> {
        return (apiHolder.i as ApiService).onboardUser(request)
    }
}
