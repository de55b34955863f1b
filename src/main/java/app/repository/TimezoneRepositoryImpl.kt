/*
 * Passes the timezone request straight to ApiService.listTimezones. The service comes from casting
 * apiHolder.i on each call, which throws ClassCastException if i holds another type.
 */
package app.repository

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Timezones
import com.torritra.models.onboarding.UserSettingRequest

class TimezoneRepositoryImpl(private val apiHolder: r_2):TimezoneRepository
{
    override fun getTimezones(request: Request<UserSettingRequest>):
            k_2<CommonResponse<Timezones>> {
        return (apiHolder.i as ApiService).listTimezones(request)
    }
}
