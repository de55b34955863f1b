package app.text2

/**
 * Kotlin's text checks as the app calls them from here (written from the callers): hasContent is
 * CharSequence.isNotBlank,
 * matches is String.equals with its ignoreCase flag.
 */
object StringUtils {
    @JvmStatic
    fun hasContent(text: CharSequence?): Boolean = text != null && text.isNotBlank()

    @JvmStatic
    fun matches(text: String?, other: String?, ignoreCase: Boolean): Boolean = text.equals(other, ignoreCase)
}
