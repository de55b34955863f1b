package com.torritra.ui.activity.signup

import activity.SignUpSuccessCallback
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import androidx.lifecycle.Observer
import app.analytics.AnalyticsTracker
import app.util2.AppUtils
import app.util2.SecurePrefs
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.torritra.analytics.AnalyticsEnum
import com.torritra.di.Store
import com.torritra.models.common.CommonResponse
import com.torritra.models.login.LoginResponse
import com.torritra.models.user.LoggedInUserDetails
import eventconfig.EventConfig
import org.json.JSONObject

/**
 * The reply to [SignUpActivity]'s users/signup: the new account's login is stored (also under the
 * chosen event), the sign-up is recorded, and after the user's language and time zone are sent the
 * main screen opens ([SignUpSuccessCallback]); an error reply is shown. The button is released
 * either way. (Case 10 of the merged app.response.ResponseObserver2.)
 */
class SignUpResponseObserver(private val activity: SignUpActivity) : Observer<CommonResponse<LoginResponse?>> {

    override fun onChanged(value: CommonResponse<LoginResponse?>) {
        val commonResponse = value
        if (commonResponse.error == null) {
            val response = commonResponse.success?.data as LoginResponse
            if (SecurePrefs.instance == null) {
                SecurePrefs.instance = SecurePrefs()
                SecurePrefs.instance?.prefs = activity.getSharedPreferences(
                    "TORRITRA_APP_" + activity.getString(
                        com.torritra.dartmouthfest.R.string.app_name
                    ) + "_" + Store.eventType,
                    Context.MODE_PRIVATE
                )
            }
            // This reads the map of logged-in users per event. Gson returns null for the
            // empty default, and that case is handled further down by creating a new map.
            var eventUserLoggedInMap: HashMap<Int, LoggedInUserDetails>? = Gson().fromJson(
                SecurePrefs.instance?.getString(
                    "MultiEventLoggedInUsersData", ""
                ), object :
                    TypeToken<HashMap<Int, LoggedInUserDetails>>() {}.type
            )
            val loggedInUserDetails = LoggedInUserDetails()
            val json = Gson().toJson(response)
            SecurePrefs.getInstance(activity)
                ?.putString("LoggedInUserData", json)
            SecurePrefs.getInstance(activity)
                ?.putString("AccessToken", response.accessToken)

            SecurePrefs.getInstance(activity)
                ?.putBoolean("IsLoggedIn", true)
            // The token and the login flag are written a second time, here only when the
            // token is not empty. The write above stores a null token unchanged.
            if (response.accessToken != null && response.accessToken!!.isNotEmpty()) {
                SecurePrefs.getInstance(activity)
                    ?.putString("AccessToken", response.accessToken)
                SecurePrefs.getInstance(activity)
                    ?.putBoolean("IsLoggedIn", true)
                loggedInUserDetails.accessToken = response.accessToken
                loggedInUserDetails.isUserLoggedIn = true
            }
            if (response.firstName != null && response.firstName!!.isNotEmpty()) {
                SecurePrefs.getInstance(activity)
                    ?.putString("LoggedInUserFirstName", response.firstName)
                loggedInUserDetails.firstName = response.firstName
            }
            if (response.lastName != null && response.lastName!!.isNotEmpty()) {
                SecurePrefs.getInstance(activity)
                    ?.putString("LoggedInUserLastName", response.lastName)
                loggedInUserDetails.lastName = response.lastName
            }
            if (response.designation != null && response.designation!!
                    .isNotEmpty()
            ) {
                SecurePrefs.getInstance(activity)
                    ?.putString("LoggedInUserDesignation", response.designation)
                loggedInUserDetails.designation = response.designation
            }
            // The role is saved to preferences only. It is never copied into
            // loggedInUserDetails.
            if (response.userRole != null && response.userRole!!.isNotEmpty()) {
                SecurePrefs.getInstance(activity)
                    ?.putString("LoggedInUserRole", response.userRole)
            }

            if (response.profilePictures != null && response.profilePictures?.thumb != null && response.profilePictures?.thumb!!.isNotEmpty()) {
                SecurePrefs.getInstance(activity)
                    ?.putString(
                        "LoggedInUserProfileThumb",
                        response.profilePictures?.thumb
                    )
                loggedInUserDetails.profileThumb = response.profilePictures?.thumb
            }

            if (response.profilePictures != null && response.profilePictures?.orignal != null && response.profilePictures?.orignal!!.isNotEmpty()) {
                SecurePrefs.getInstance(activity)
                    ?.putString(
                        "LoggedInUserProfileOriginal",
                        response.profilePictures?.orignal
                    )
                loggedInUserDetails.profileOriginal = response.profilePictures?.orignal
            }
            if (response.organisationName != null && response.organisationName!!
                    .isNotEmpty()
            ) {
                SecurePrefs.getInstance(activity)!!
                    .putString("LoggedInUserOrganization", response.organisationName)
                loggedInUserDetails.organisationName = response.organisationName
            }
            if (response.country != null && response.country!!.isNotEmpty()) {
                SecurePrefs.getInstance(activity)!!
                    .putString("COUNTRY", response.country)
                loggedInUserDetails.country = response.country
            }
            // The id is stored under "LoggedInUSerMongoId", with this exact spelling. The
            // contest branch below reads the same key.
            if (response.id != null && response.id!!.length > 0) {
                SecurePrefs.getInstance(activity)
                    ?.putString("LoggedInUSerMongoId", response.id)
                loggedInUserDetails.loggedInUserMongoId = response.id
            }

            activity.setResult(Activity.RESULT_OK, activity.getIntent());

            // In single-event builds the configured event id is used. Otherwise the event
            // id of the screen is used and also set as the current event id.
            if (Store.eventType == Store.EventType.SINGLE.name) {
                loggedInUserDetails.eventId = EventConfig.eventId
            } else {
                loggedInUserDetails.eventId = activity.event?.id
                activity.event?.id?.let { EventConfig.setEventId(activity, it.toInt()) }
            }
            if (eventUserLoggedInMap == null)
                eventUserLoggedInMap = HashMap()

            val eventId = loggedInUserDetails.eventId
            if (eventId != null)
                // Entries are keyed by event id, so signing up again for the same event
                // replaces the earlier entry. If the event id is null, the map is saved
                // without a new entry.
                eventUserLoggedInMap[eventId.toInt()] = loggedInUserDetails

            val userLoggedInDetail = Gson().toJson(eventUserLoggedInMap)
            SecurePrefs.getInstance(activity)
                ?.putString("MultiEventLoggedInUsersData", userLoggedInDetail)

            AnalyticsTracker(9).initialize(activity, activity.getApplication())
            val bundle = Bundle()
            val property = JSONObject()
            property.put("source", "email")
            AnalyticsTracker(9).logEvent(activity, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "successful signup", "SignUpActivity", bundle, property)

            activity.setOnCompleteCallback(false, SignUpSuccessCallback(activity))
        } else {
            AppUtils.showSnackbar(
                activity,
                commonResponse.error?.message!!,
                activity.window.decorView as ViewGroup,
                3000
            )
        }
        // These two calls run after both success and failure, so the sign-up button is
        // always released.
        activity.clearResources()
        activity.setButtonLoading(false)
    }
}
