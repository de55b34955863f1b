/*
 * Turns the signed-URL call into a g_2 of SignedUrlResult. The lambda given to b wraps each
 * response in Success, the lambda given to d wraps a Throwable in Failure, and Idle is passed to
 * e, so callers see the outcome as plain values of one type.
 */
package app.upload

import ch.g_2
import rd.SignedUrlApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.image.SignedUrlRequest
import com.torritra.models.image.SignedUrlResponse

class SignedUrlProvider(private val repository: SignedUrlApi) {

    /** A signed URL for the upload the request describes (get-signed-url). */
    fun provideSignedUrl(request: Request<SignedUrlRequest>): g_2<SignedUrlResult> =
        repository.fetchSignedUrl(request).c().b<SignedUrlResult> { SignedUrlResult.Success(it) }
            .d { SignedUrlResult.Failure(it) }.e(SignedUrlResult.Idle)

    /**
     * Sealed, so a when over Idle, Success holding the whole CommonResponse, and Failure holding
     * the Throwable can be exhaustive without an else branch.
     */
    sealed class SignedUrlResult {
        object Idle : SignedUrlResult()
        data class Success(val signedUrlResponse: CommonResponse<SignedUrlResponse>) : SignedUrlResult()
        data class Failure(val throwable: Throwable) : SignedUrlResult()
    }
}
