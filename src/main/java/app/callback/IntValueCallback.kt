/*
 * Listener with one method that delivers a single integer value.
 */
package app.callback

interface IntValueCallback {

    fun onIntValue(value: Int)
}
