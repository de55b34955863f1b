/*
 * Forwards String results to a lambda.
 */
package app.response

import app.callback.ResultCallback

class StringCallbackAdapter(private val callback: (String) -> (Unit)?) : ResultCallback {
    override fun onResult(result: Any?) {
        // Null and non-String results are dropped silently.
        if (result is String) {
            callback.invoke(result)
        }
    }
}
