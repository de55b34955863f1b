package app.upload

import rd.SignedUrlApi
import com.torritra.models.common.CommonResponse
import com.torritra.models.image.SignedUrlResponse

class SignedUrlProvider(private val repository: SignedUrlApi) {

    /**
     * Idle is the state before any request; a request ends in either Success with the server
     * response or Failure with the error it raised.
     */
    sealed class SignedUrlResult {
        object Idle : SignedUrlResult()
        data class Success(val signedUrlResponse: CommonResponse<SignedUrlResponse>) : SignedUrlResult()
        data class Failure(val throwable: Throwable) : SignedUrlResult()
    }
}
