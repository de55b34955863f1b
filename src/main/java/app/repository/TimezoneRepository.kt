/*
 * Contract for listing timezones: a Request wrapping UserSettingRequest yields a k_2 around
 * CommonResponse<Timezones>.
 */
package app.repository

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest

interface TimezoneRepository {
    fun getTimezones(request: Request<UserSettingRequest>):
            k_2<CommonResponse<Timezones>>
}
