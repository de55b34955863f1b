package app.text2

/**
 * Kotlin's text checks as the app calls them from here (written from the callers): hasContent is
 * CharSequence.isNotBlank.
 */
object StringUtils {
    @JvmStatic
    fun hasContent(text: CharSequence?): Boolean = text != null && text.isNotBlank()
}
