package app.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import org.json.JSONObject

/**
 * Records the app's analytics events. mode is an AnalyticsEnum.AnalyticsModeEnum name: AMPLITUDE
 * events go to Amplitude, whose SDK is not part of this build, so they are only logged here;
 * TORRITRA events carry the record (action, type, ids) in the bundle.
 */
class AnalyticsTracker @JvmOverloads constructor(private val kind: Int = 0) {

    /** Sets up the tracker for the signed-in user. */
    fun initialize(context: Context, application: Application) {
        Log.d(TAG, "initialize")
    }

    fun configure(context: Context, application: Application) = initialize(context, application)

    fun track(context: Context, mode: String, event: String, screen: String, bundle: Bundle, properties: JSONObject) {
        Log.d(TAG, "$mode $event on $screen: $bundle $properties")
    }

    fun trackEvent(context: Context, mode: String, event: String, screen: String, bundle: Bundle, properties: JSONObject) =
        track(context, mode, event, screen, bundle, properties)

    fun logEvent(context: Context, mode: String, event: String, screen: String, bundle: Bundle, properties: JSONObject) =
        track(context, mode, event, screen, bundle, properties)

    companion object {
        private const val TAG = "AnalyticsTracker"
    }
}
