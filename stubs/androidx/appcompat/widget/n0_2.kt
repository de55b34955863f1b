/**
 * Stand-in for the app's own delayed actions that its build moved into a library package under
 * the shrunk name androidx.appcompat.widget.n0_2 (a Runnable made with the screen or view holder
 * it acts on and posted with a delay); written from its callers. The single-device alert's:
 * after the stored tokens are cleared, end the account's sessions on the other devices.
 */
package androidx.appcompat.widget

import app.sheets.SingleDeviceAlertSheet

class n0_2 private constructor(private val kind: Int, private val owner: Any) : Runnable {

    constructor(sheet: SingleDeviceAlertSheet) : this(0, sheet)

    override fun run() {
        when (kind) {
            else -> (owner as SingleDeviceAlertSheet).logoutOtherDevices()
        }
    }
}
