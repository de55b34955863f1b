/*
 * Single-method listener, usable as a lambda, that receives one boolean result.
 */
package app.callback

fun interface BooleanCallback {

    fun onBooleanResult(result: Boolean)
}
