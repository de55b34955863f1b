/*
 * Handles the outcome of a survey upload. A message is shown as an error, while a loaded file
 * becomes the current answer's location.
 */
package re

import com.torritra.di.Store
import com.torritra.models.image.UrlListsItem
import com.torritra.models.survey.Answer
import com.torritra.ui.activity.survey.SurveyQuestionActivity
import eventconfig.EventConfig
import app.callback.UrlCallback
import com.google.gson.internal.LinkedTreeMap
import app.util2.AppUtils


class SurveyUploadCallback(val activity: SurveyQuestionActivity) : UrlCallback {
    override fun onUrl(message: String) {
        AppUtils.showError(activity, null, message)
    }

    override fun onUrlListLoaded(urlData: UrlListsItem) {
        if (activity.currentQuestion?.answerDetails?.answer is Answer){
            (activity.currentQuestion?.answerDetails?.answer as Answer).location =
                Store.cdnBaseUrl + "user_profile/" + EventConfig.eventKey + "/" + urlData.fileName
        }else{
            // Marks the question before currentIndex for saving, so currentIndex must be at least
            // 1 here.
            activity.questions[activity.currentIndex-1].saveSurvey = true

            val map = LinkedTreeMap<String, String?>()
            map["name"] = urlData.fileName
            // For example, fileName a.jpg gives cdnBaseUrl followed by user_profile/, the
            // eventKey, and /a.jpg.
            map["location"] = Store.cdnBaseUrl + "user_profile/" + EventConfig.eventKey + "/" + urlData.fileName
            activity.saveRequest.answer = map
        }

        // Runs after either branch, on the UI thread.
        activity.runOnUiThread(SurveyUploadDoneRunnable(activity))
    }
}
