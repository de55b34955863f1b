/*
 * Implements SignedUrlApi by forwarding each request to the ApiService held in service.i.
 */
package rd

import androidx.lifecycle.r_2
import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse
import app.api.ApiService

class SignedUrlApiImpl(val service: r_2) : SignedUrlApi {
    override fun fetchSignedUrl(request: Request<SignedUrlRequest>): k_2<CommonResponse<SignedUrlResponse>> {
        // The cast throws ClassCastException unless service.i is an ApiService; the call's result
        // is returned unchanged.
        return (service.i as ApiService).getSignedUrl(request)
    }
}
