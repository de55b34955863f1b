/*
 * Passes the language request straight to ApiService.listLanguages. The service comes from casting
 * apiHolder.i on each call, which throws ClassCastException if i holds another type.
 */
package app.repository

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.Languages
import com.torritra.models.onboarding.UserSettingRequest

class LanguagesRepositoryImpl(private val apiHolder: r_2):LanguagesRepository
{
    override fun getLanguages(request: Request<UserSettingRequest>):
            k_2<CommonResponse<Languages>> {
        return (apiHolder.i as ApiService).listLanguages(request)
    }

}
