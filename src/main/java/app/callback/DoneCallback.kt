/*
 * Listener with one no-argument method signalling that some work has completed.
 */
package app.callback

interface DoneCallback {

    fun onDone()
}
