/*
 * Listener receiving one non-null string result through its single method.
 */
package app.callback

interface StringResultCallback {

    fun onStringResult(result: String)
}
