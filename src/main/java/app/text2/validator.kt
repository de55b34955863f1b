package app.text2

/**
 * Tells whether a string is a number in the form Kotlin's toDouble reads.
 */
internal object validator {
    fun isNumeric(text: String): Boolean {
        return try {
            java.lang.Double.parseDouble(text)
            true
        } catch (e: NumberFormatException) {
            false
        }
    }
}
