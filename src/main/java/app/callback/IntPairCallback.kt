/*
 * Listener receiving two integers together, a position and a priority.
 */
package app.callback

interface IntPairCallback {

    fun onIntPair(
        position: Int,
        priority: Int)
}
