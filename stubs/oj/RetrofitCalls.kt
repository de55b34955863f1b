/**
 * Stand-ins for Retrofit's Call, Callback and Response (retrofit2.Call, retrofit2.Callback,
 * retrofit2.Response) under the names the app's shrunk build gave them in package oj. Call and
 * Response are type aliases, so Retrofit's own call adapter serves FileUploadService.uploadFile;
 * b_2 is Retrofit's Callback whose two methods carry the shrunk names a (onResponse) and b
 * (onFailure).
 */
package oj

/** retrofit2.Call */
typealias a_2<T> = retrofit2.Call<T>

/** retrofit2.Response */
typealias p_2<T> = retrofit2.Response<T>

/** retrofit2.Callback, with onResponse as a and onFailure as b. */
interface b_2<T> : retrofit2.Callback<T> {

    /** onResponse: any HTTP reply, whatever its status. */
    fun a(call: a_2<T>, response: p_2<T>)

    /** onFailure: no reply (network error, or the body could not be read). */
    fun b(call: a_2<T>, t: Throwable)

    override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) = a(call, response)

    override fun onFailure(call: retrofit2.Call<T>, t: Throwable) = b(call, t)
}
