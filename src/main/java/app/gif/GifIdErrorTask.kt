package app.gif

import com.giphy.sdk.core.network.api.GPHApiClient

/**
 * Reports a blank gifId error to the callback through the [GPHApiClient]'s executor.
 */
internal class GifIdErrorTask : Runnable {
    private val client: GPHApiClient
    private val callback: GifResultCallback<Any?>

    /**
     * @param client the [GPHApiClient] whose executor delivers the error.
     * @param callback the callback that receives the error.
     */
    constructor(client: GPHApiClient, callback: GifResultCallback<Any?>) {
        this.client = client
        this.callback = callback
    }

    /**
     * The callback is invoked later on the executor's thread, not during run itself.
     */
    override fun run() {
        client.b.d().execute {
            callback.onResult(null, IllegalArgumentException("gifId must not be blank"))
        }
    }
}
