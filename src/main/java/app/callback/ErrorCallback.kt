/*
 * Listener that receives one non-null error message string.
 */
package app.callback

interface ErrorCallback {
    fun onError(message: String)
}
