package app.callback

/**
 * Receives two strings: TemplateAdapter's picker gives a template's picture address and name.
 */
interface TwoStringCallback {

    fun onTwoStrings(title: String, userType: String)
}
