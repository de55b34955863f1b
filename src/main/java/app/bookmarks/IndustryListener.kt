/*
 * Stores the picked industry as text in the owner's profile response and first input field, then
 * logs an "edit profile" analytics event whose field entry is the owner's title text.
 */
package app.bookmarks

import app.analytics.AnalyticsTracker
import android.os.Bundle
import app.callback.ResultCallback
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import org.json.JSONObject

class IndustryListener(private val owner: PersonalInfoFragment) : ResultCallback {
    override fun onResult(result: Any?) {
        // Because result is Any?, result.toString() turns a null result into the text "null".
        owner.profileResponse?.industry = result.toString()
        owner.getBinding().textFieldOne.setText(result.toString())
        val fieldName = owner.getBinding().titleTextView.text.toString()
        val bundle = Bundle()
        val eventDetails = JSONObject()
        eventDetails.put("field", fieldName)
        AnalyticsTracker(9).logEvent(owner.requireActivity(), AnalyticsModeEnum.AMPLITUDE.toString(), "edit profile", "LoginActivity", bundle, eventDetails)
    }
}
