/*
 * Listener receiving an integer type together with a name that may be null.
 */
package app.callback

interface IdTextCallback {

    fun onIdText(type: Int, name: String?)
}
