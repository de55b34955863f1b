/*
 * Contract for profile onboarding: reading profile settings, fetching an option list chosen by
 * listType with a search text, and sending profile updates. Each returns a k_2 around a
 * CommonResponse.
 */
package app.repository

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem

interface ProfileRepository {
    fun getProfileSettings(request:Request<UserProfileFieldsItem>):
            k_2<CommonResponse<ProfileSettingResponse>>
    /**
     * ProfileRepositoryImpl matches listType exactly, and ignores search for LOOKING_FOR_LIST.
     */
    fun getOnboardingList(request:Request<Any>,search:String,listType:String):
            k_2<CommonResponse<IndustryListResponse>>
    fun updateProfile(request:Request<ProfileUpdateRequest>):
            k_2<CommonResponse<Any>>
}
