/*
 * Listener receiving one non-null string through its single method.
 */
package app.callback

interface TextCallback {

    fun onText(sameText: String)
}
