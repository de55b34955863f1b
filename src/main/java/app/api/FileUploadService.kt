package app.api

import oj.a_2
import okhttp3.RequestBody
import okhttp3.ResponseBody
import qj.p_2
import retrofit2.http.Body
import retrofit2.http.Url

interface FileUploadService {
    @p_2
    fun uploadFile(@Url url: String, @Body file: RequestBody): a_2<ResponseBody>
}
