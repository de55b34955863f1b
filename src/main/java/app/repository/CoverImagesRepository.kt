/*
 * Contract for fetching cover images: a request with an untyped body yields a k_2 around
 * CommonResponse<CoverImages>.
 */
package app.repository

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.onboarding.CoverImages

interface CoverImagesRepository {
    fun getCoverImages(request: Request<Any>):
            k_2<CommonResponse<CoverImages>>
}
