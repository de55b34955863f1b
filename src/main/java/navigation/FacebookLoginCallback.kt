/*
 * Forwards Facebook SDK login outcomes to the parent's listener and reports errors as
 * cancellations after printing them; a null listener makes every callback throw.
 */
package navigation

import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult

class FacebookLoginCallback(private val parent: FacebookLogin) : FacebookCallback<LoginResult> {

    override fun onCancel() {
        parent.listener!!.onCancel()
    }

    override fun onError(error: FacebookException) {
        error.printStackTrace()
        parent.listener!!.onCancel()
    }

    override fun onSuccess(loginResult: LoginResult) {
        parent.listener!!.onSuccess()
    }

}
