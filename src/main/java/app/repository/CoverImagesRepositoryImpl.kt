/*
 * Forwards the cover-image request unchanged to ApiService.getCoverImages, casting apiHolder.i on
 * each call; if i is not an ApiService, the cast throws ClassCastException.
 */
package app.repository

import androidx.lifecycle.r_2
import app.api.ApiService
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages

class CoverImagesRepositoryImpl(private val apiHolder: r_2):CoverImagesRepository
{
    override fun getCoverImages(request: Request<Any>): k_2<CommonResponse<CoverImages>> {
        return (apiHolder.i as ApiService).getCoverImages(request)
    }

}
