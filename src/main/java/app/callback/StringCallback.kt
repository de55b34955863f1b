/*
 * Listener receiving one string value that may be null.
 */
package app.callback

interface StringCallback {

    fun onStringValue(value: String?)
}
