package app.callback

/**
 * Receives a title and URL pair.
 */
internal interface StringPairCallback {

    fun onStringPair(
        title: String,
        url: String)
}
