/*
 * Listener with paired start and finish notifications that carry no data.
 */
package app.callback

interface LoadingCallback {
    fun onStarted()
    fun onFinished()
}
