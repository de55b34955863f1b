package app.response

import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.callback.TimezoneCallback
import app.util2.AppUtils
import com.torritra.models.common.CommonResponse
import com.torritra.models.onboarding.Timezones
import java.util.ArrayList
import kotlin.jvm.internal.Ref

/**
 * The reply of the time zone list: the loaded Timezones are written into the shared ref so the
 * caller can read them after this callback runs, and the list goes to [listener]. (The shrunk
 * build had merged this observer into [TimezoneRegistrationObserver] as its kind 0; it stands
 * apart so that the screens' base does not wait for the session sheet of the other kind.)
 */
class TimezonesResponseObserver(
    private val timezonesRef: Ref.ObjectRef<Timezones?>,
    private val listener: TimezoneCallback?,
    private val host: BaseBindingActivity<*>
) : Observer<Any?> {

    override fun onChanged(value: Any?) {
        val commonResponse = value as CommonResponse<*>
        if (commonResponse.error == null) {
            val timezones = commonResponse.success?.data as Timezones?
            timezonesRef.element = timezones!!
            // A missing timezone list reaches the listener as an empty list, never as
            // null.
            listener?.onTimezonesLoaded(timezones.timeZoneList ?: ArrayList())
        } else {
            // An error without a message throws here instead of showing anything.
            val errorMessage = commonResponse.error!!.message!!
            AppUtils.showMessage(host, errorMessage, host.window.decorView as ViewGroup, 3000)
        }
    }
}
