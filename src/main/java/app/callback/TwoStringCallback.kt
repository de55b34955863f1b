package app.callback

/**
 * Receives a title and user type, either of which may be null.
 */
interface TwoStringCallback {

    fun onTwoStrings(title: String?, userType: String?)
}
