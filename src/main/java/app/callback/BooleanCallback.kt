package app.callback

/**
 * Receives a boolean result.
 */
interface BooleanCallback {

    fun onBooleanResult(result: Boolean)
}
