/*
 * Declares the single call for a signed URL, taking a wrapped SignedUrlRequest and returning a k_2
 * of the CommonResponse.
 */
package rd

import ch.k_2
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse

interface SignedUrlApi {
    fun fetchSignedUrl(request: Request<SignedUrlRequest>): k_2<CommonResponse<SignedUrlResponse>>
}
