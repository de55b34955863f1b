package app.login

import android.content.Context
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.di.Store
import com.torritra.models.event_list.EventListItem
import com.torritra.models.login.LoginResponse
import com.torritra.models.user.LoggedInUserDetails
import eventconfig.EventConfig

/**
 * AppUtils.saveLoginResponse, which the log-in screens call after a login: stores the token and
 * the user, and the user under the chosen [event] (or the configured one of a single-event app) in
 * "MultiEventLoggedInUsersData", which the event list reads.
 */
fun AppUtils.saveLoginResponse(context: Context, response: LoginResponse, event: EventListItem?) {
    val prefs = SecurePrefs.getInstance(context)
    prefs?.putString("LoggedInUserData", Gson().toJson(response))
    prefs?.putString("AccessToken", response.accessToken)
    prefs?.putBoolean("IsLoggedIn", true)
    prefs?.putString("LoggedInUserFirstName", response.firstName)
    prefs?.putString("LoggedInUserLastName", response.lastName)
    prefs?.putString("LoggedInUserProfileThumb", response.profilePictures?.thumb ?: "")
    prefs?.putString("LoggedInUSerMongoId", response.id)

    val details = LoggedInUserDetails(
        firstName = response.firstName,
        lastName = response.lastName,
        loggedInUserMongoId = response.id,
        designation = response.designation,
        userRole = response.userRole,
        accessToken = response.accessToken,
        isUserLoggedIn = true
    )
    details.eventId = if (Store.eventType == Store.EventType.SINGLE.name) EventConfig.eventId else event?.id
    val type = object : TypeToken<HashMap<Int, LoggedInUserDetails>>() {}.type
    val users: HashMap<Int, LoggedInUserDetails> =
        Gson().fromJson(prefs?.getString("MultiEventLoggedInUsersData", ""), type) ?: HashMap()
    details.eventId?.let { users[it] = details }
    prefs?.putString("MultiEventLoggedInUsersData", Gson().toJson(users))
}
