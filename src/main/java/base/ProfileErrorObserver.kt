package base

import androidx.lifecycle.Observer
import app.util2.AppUtils
import com.torritra.models.error.Error
import com.torritra.ui.activity.login.SetPasswordActivity

/**
 * A failed log-out from [SetPasswordActivity] (its profile view model's error): the progress
 * dialog opened for the log-out closes and the error is shown.
 */
class ProfileErrorObserver(private val activity: SetPasswordActivity) : Observer<Error?> {
    override fun onChanged(value: Error?) {
        activity.hideProgressDialog()
        if (value != null) {
            AppUtils.showError(activity, value, "")
        }
    }
}
