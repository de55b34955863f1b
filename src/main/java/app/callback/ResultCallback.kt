/*
 * Listener whose single method receives a value of any type, possibly null.
 */
package app.callback

interface ResultCallback {

    fun onResult(preferenceField: Any?)

}
