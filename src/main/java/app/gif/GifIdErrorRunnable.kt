/*
 * On run, passes a null result and a blank-gifId IllegalArgumentException to the callback through
 * client.b.d().execute.
 */
package app.gif

import com.giphy.sdk.core.network.api.GPHApiClient

class GifIdErrorRunnable(private val client: GPHApiClient, private val callback: GifResultCallback<Any?>) : Runnable {
    override fun run() {
        client.b.d().execute { callback.onResult(null, IllegalArgumentException("gifId must not be blank")) }
    }
}
