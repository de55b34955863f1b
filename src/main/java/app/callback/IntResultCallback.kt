/*
 * Listener with one method that delivers a single integer result.
 */
package app.callback

interface IntResultCallback {

    fun onIntResult(result: Int)
}
