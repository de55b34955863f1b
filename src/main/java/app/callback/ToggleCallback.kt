/*
 * Listener receiving a single boolean telling whether something is now enabled.
 */
package app.callback

interface ToggleCallback {
    fun onToggled(enabled: Boolean)
}
