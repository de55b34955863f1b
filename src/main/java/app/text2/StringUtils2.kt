package app.text2

/**
 * Kotlin's text functions as the app calls them from here (written from the callers): trimText is
 * CharSequence.trim.
 */
object StringUtils2 {
    @JvmStatic
    fun trimText(text: CharSequence): CharSequence = text.trim()
}
