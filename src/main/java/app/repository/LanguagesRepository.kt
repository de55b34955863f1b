/*
 * Contract for listing languages: a Request wrapping UserSettingRequest yields a k_2 around
 * CommonResponse<Languages>.
 */
package app.repository

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest

interface LanguagesRepository {
    fun getLanguages(request: Request<UserSettingRequest>):
            k_2<CommonResponse<Languages>>
}
