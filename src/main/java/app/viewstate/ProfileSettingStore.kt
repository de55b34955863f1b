/*
 * Declares three sealed result types, for loading profile settings, updating the profile and
 * loading the industry list. Each type has only Loading, Success and Failure, with no
 * SuccessFromDB case. The store holds a ProfileRepository and defines no operations.
 */
package app.viewstate

import app.repository.ProfileRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse

sealed class ProfileSettingResult {
    object Loading : ProfileSettingResult()
    data class Success(val profileSettingResponse: CommonResponse<ProfileSettingResponse>) :
        ProfileSettingResult()

    data class Failure(val throwable: Throwable) : ProfileSettingResult()
}

sealed class ProfileUpdateResult {
    object Loading : ProfileUpdateResult()
    /**
     * The payload is typed Any, so a reader must check or cast it before use.
     */
    data class Success(val updateResponse: CommonResponse<Any>) : ProfileUpdateResult()
    data class Failure(val throwable: Throwable) : ProfileUpdateResult()
}

sealed class IndustryListResult {
    object Loading : IndustryListResult()
    data class Success(val industryListResponse: CommonResponse<IndustryListResponse>) :
        IndustryListResult()

    data class Failure(val throwable: Throwable) : IndustryListResult()
}

class ProfileSettingStore(
    val repository: ProfileRepository
) {

}
