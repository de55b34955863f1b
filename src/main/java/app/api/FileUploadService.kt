/*
 * Declares a Retrofit call that PUTs a request body to a URL given per call, replacing the base
 * URL.
 */
package app.api

import retrofit2.Call
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.PUT
import retrofit2.http.Body
import retrofit2.http.Url

interface FileUploadService {
    @PUT
    fun uploadFile(@Url url: String, @Body file: RequestBody): Call<ResponseBody>
}
