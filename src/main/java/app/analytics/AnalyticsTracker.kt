package app.analytics

import android.app.Application
import android.content.Context
import android.os.Bundle
import android.util.Log
import app.di.SingletonC
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.analytics.AnalyticsRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import dagger.hilt.internal.GeneratedComponentManager
import io.reactivex.schedulers.Schedulers
import org.json.JSONObject

/**
 * Records the app's analytics events. mode is an AnalyticsEnum.AnalyticsModeEnum name: AMPLITUDE
 * events go to Amplitude, whose SDK is not part of this build, so they are only logged here;
 * TORRITRA events carry the record (action, type, ids) in the bundle, and are sent to the event's
 * analytics (analytics/record) through the app's AnalyticsStore.
 */
class AnalyticsTracker @JvmOverloads constructor(private val kind: Int = 0) {

    /** Sets up the tracker for the signed-in user. */
    fun initialize(context: Context, application: Application) {
        Log.d(TAG, "initialize")
    }

    fun configure(context: Context, application: Application) = initialize(context, application)

    fun track(context: Context, mode: String, event: String, screen: String, bundle: Bundle, properties: JSONObject) {
        Log.d(TAG, "$mode $event on $screen: $bundle $properties")
        if (mode == AnalyticsEnum.AnalyticsModeEnum.TORRITRA.toString()) {
            record(context, bundle)
        }
    }

    /** Sends the bundle's record; a failed send is only logged. */
    private fun record(context: Context, bundle: Bundle) {
        val record = AnalyticsRequest(
            productVideo = bundle.getString("PRODUCT_VIDEO"),
            action = bundle.getString("ACTION"),
            typeId = bundle.getString("TYPE_ID"),
            type = bundle.getString("TYPE"),
            socialAccount = bundle.getString("SOCIAL_ACCOUNT"),
            downloadFile = bundle.getString("DOWNLOAD_FILE"),
            banner = bundle.getString("BANNER")
        )
        val singleton = (context.applicationContext as GeneratedComponentManager<*>).generatedComponent() as SingletonC
        singleton.analyticsStore.get().repository.postAnalytics(Request(Payload(record)), kind)
            .subscribeOn(Schedulers.io())
            .subscribe({ Log.d(TAG, "recorded ${record.action}") }, { Log.e(TAG, "record failed", it) })
    }

    fun trackEvent(context: Context, mode: String, event: String, screen: String, bundle: Bundle, properties: JSONObject) =
        track(context, mode, event, screen, bundle, properties)

    fun logEvent(context: Context, mode: String, event: String, screen: String, bundle: Bundle, properties: JSONObject) =
        track(context, mode, event, screen, bundle, properties)

    companion object {
        private const val TAG = "AnalyticsTracker"
    }
}
