package app.response

import android.content.Context
import androidx.lifecycle.ViewModelProvider
import app.callback.StateCallback
import app.touch.NetworkUtils
import app.util2.AppUtils
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.statecall.StateCallRequest
import com.torritra.viewmodels.statecall.StateCallViewModel

/**
 * Loads the event's state ([isNetworkConnected]: from the server, else the stored one) and hands
 * the reply to [StateCallObserver], which stores it on the screen, tells [stateCallback] and, on
 * a [loginFlow], saves the session's settings. [screenName] is the caller's name. With
 * [performTimezoneUpdateIfSet] the user's stored language and time zone are sent as well.
 */
fun BaseBindingActivity<*>.fetchStateCall(
    context: Context,
    isNetworkConnected: Boolean = NetworkUtils.isNetworkConnected(context),
    eventId: Int,
    loginFlow: Boolean = false,
    screenName: String = this.screenName,
    stateCallback: StateCallback? = null,
    performTimezoneUpdateIfSet: Boolean = false
) {
    val stateCallRequest = StateCallRequest(
        language = AppUtils.getAppLanguageId(context, true, eventId).toIntOrNull(),
        event_id = eventId
    )
    val stateCallViewModel = ViewModelProvider(this)[StateCallViewModel::class.java]
    observeReply(
        stateCallViewModel.stateCallResponse,
        StateCallObserver(this, stateCallback, screenName, eventId, loginFlow, context)
    )
    stateCallViewModel.fetchStateCall(isNetworkConnected, eventId, Request(Payload(stateCallRequest)))
    if (performTimezoneUpdateIfSet && AppUtils.getSavedTimezone(context).isNotEmpty()) {
        submitLanguageTimezone(false)
    }
}
