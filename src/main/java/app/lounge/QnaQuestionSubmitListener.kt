package app.lounge

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.analytics.AnalyticsTracker
import util.addDisposable
import app.util2.AppUtils
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import org.json.JSONObject

/**
 * The Q&A tab's submit button: sends the typed question (a session's with its feed id, a room's or
 * booth's with the module id), records the analytics event, and on the first submit attaches the
 * reply's observers: a posted question closes the box and reloads the list, a failure shows the
 * generic error. An empty field sends nothing. (The shrunk build had merged this into
 * [QuestionSubmitListener] as its mode 1.)
 */
class QnaQuestionSubmitListener(private val fragment: QnaFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = fragment.binding.groupNameTxt.text?.toString() ?: ""
        if (text.isEmpty()) return
        val q = QnARequest()
        q.question = text
        // Session questions are tied to a feed id and pass the check box's state as is; other
        // screens use the module id and send the anonymous flag as 1 or 0.
        if (fragment.sourceScreen == "SessionDetailActivity") {
            q.feedId = fragment.feedId
            q.isAnonymous = fragment.binding.followPreference.isChecked
        } else {
            q.moduleId = fragment.moduleId
            q.isAnonymous = if (fragment.binding.followPreference.isChecked) 1 else 0
        }
        if (fragment.sourceScreen == "ROOMS") {
            q.moduleType = "ROOM"
            q.channelId = fragment.channelId
        } else if (fragment.sourceScreen == "SessionQnA") {
            q.moduleType = "BOOTH"
        }

        val jsonObject = JSONObject()
        when (fragment.sourceScreen) {
            "ROOMS" -> {
                jsonObject.put("source", "room")
                jsonObject.put("room id", fragment.moduleId)
                jsonObject.put("room name", fragment.exhibitorName)
                jsonObject.put("anonymous", q.isAnonymous)
            }
            "SessionDetailActivity" -> {
                jsonObject.put("source", "session")
                jsonObject.put("session id", fragment.moduleId)
                jsonObject.put("session name", fragment.sessionName)
            }
            else -> {
                jsonObject.put("source", "booth")
                jsonObject.put("booth id", fragment.moduleId)
                jsonObject.put("booth name", fragment.exhibitorName)
                jsonObject.put("anonymous", q.isAnonymous)
            }
        }
        AnalyticsTracker(9).track(fragment.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "post question", fragment.sourceScreen, Bundle(), jsonObject)

        val request = Request(Payload(q))
        val isRequestToSession = fragment.sourceScreen == "SessionDetailActivity"
        val viewModel = fragment.createQnaViewModel
        if (isRequestToSession) {
            viewModel.submitQuestionSession(request, isRequestToSession, fragment.requireContext())
        } else {
            viewModel.submitModuleQuestion(request, isRequestToSession, fragment.requireContext())
        }
        // The observers are attached on the first submit only.
        if (!fragment.observersAttached) {
            fragment.observersAttached = true
            val posted = if (isRequestToSession) viewModel.createFeedQnaViewStateData else viewModel.response
            posted.observe(fragment.requireActivity()) {
                fragment.clearInput()
                fragment.currentPage = 0
                FragmentDeferredTask(fragment, 2).run()
            }
            addDisposable(viewModel.questionCache.j().f {
                AppUtils.showSnackbar(
                    fragment.requireActivity(),
                    fragment.getString(R.string.SOMETHING_WENT_WRONG),
                    fragment.requireActivity().window.decorView as ViewGroup
                )
            }, fragment.disposables)
        }
    }
}
