/*
 * Stand-ins for Retrofit's call types under the names the app's build gave them, handing on to the
 * real Retrofit: a_2 is retrofit2.Call and p_2 retrofit2.Response (type aliases), and b_2 is
 * retrofit2.Callback, whose onResponse and onFailure the app's code implements as a and b.
 */
package oj

/** retrofit2.Call */
typealias a_2<T> = retrofit2.Call<T>

/** retrofit2.Response */
typealias p_2<T> = retrofit2.Response<T>

/** retrofit2.Callback: a is onResponse, b is onFailure. */
interface b_2<T> : retrofit2.Callback<T> {

    fun a(call: a_2<T>, response: p_2<T>)

    fun b(call: a_2<T>, t: Throwable)

    override fun onResponse(call: retrofit2.Call<T>, response: retrofit2.Response<T>) = a(call, response)

    override fun onFailure(call: retrofit2.Call<T>, t: Throwable) = b(call, t)
}
