/*
 * Listener receiving two non-null strings, a title and a url.
 */
package app.callback

interface StringPairCallback {

    fun onStringPair(
        title: String,
        url: String)
}
