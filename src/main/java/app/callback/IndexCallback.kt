/*
 * Listener receiving one integer index through its single method.
 */
package app.callback

interface IndexCallback {
    fun onIndex(index: Int)
}
