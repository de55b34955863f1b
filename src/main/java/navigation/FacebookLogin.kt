/*
 * Holds the optional listener through which login outcomes and loaded profile fields are reported.
 */
package navigation

import android.app.Activity

class FacebookLogin(private val activity: Activity) {

    var listener : Listener? = null

    interface Listener {
        fun onCancel()
        fun onProfileLoaded(id: String, name: String, firstName: String, lastName: String, email: String)
        fun onSuccess()
        fun onFailure()
    }

}
