package app.lounge

import android.os.Bundle
import android.view.View
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import app.analytics.AnalyticsTracker
import app.observers.responseObserver3
import app.touch.NetworkUtils
import org.json.JSONObject

/**
 * Click handler with two roles picked by mode: 0 opens the question input, any other value submits
 * the typed question.
 */
internal class QuestionSubmitListener(
    private val fragment: DetailFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Shows the input area, hides the other view and enables the text field so the user
            // can type at once.
            0 -> {
                fragment.binding.Y.visibility=View.VISIBLE
                fragment.binding.z0.visibility=View.GONE
                fragment.binding.x.requestFocus()
                fragment.binding.x.isEnabled=true

                // INVISIBLE rather than GONE keeps the icon's space in the layout when anonymous
                // posting is off.
                if (fragment.showIcon) {
                    fragment.binding.Q.visibility=View.VISIBLE
                } else {
                    fragment.binding.Q.visibility=View.INVISIBLE
                }
            }
            else -> {
                // An empty field does nothing, so no request or analytics event is sent.
                if (fragment.binding.x.text.isNotEmpty()) {
                    val q = QnARequest()
                    q.question = fragment.binding.x.text.toString()
                    // Session questions are tied to a feed id and pass the checkbox state as is;
                    // other screens use the module id and send the anonymous flag as 1 or 0.
                    if (fragment.sourceScreen.equals("SessionDetailActivity")) {
                        q.setFeedId(fragment.feedId)
                        q.setAnonymous(fragment.binding.w.isChecked)
                    } else {
                        q.moduleId = fragment.moduleId
                        if (fragment.binding.w.isChecked) {
                            q.setAnonymous(1)
                        } else {
                            q.setAnonymous(0)
                        }
                    }
                    // Only ROOMS and SessionQnA set a module type; rooms also carry the channel
                    // id. Other screens send neither.
                    if (fragment.sourceScreen==("ROOMS")){
                        q.setModuleType("ROOM")
                        q.setChannelId(fragment.channelId)
                    }else if (fragment.sourceScreen==("SessionQnA")){
                        q.setModuleType("BOOTH")
                    }


                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    // The analytics source follows the screen; any screen that is not ROOMS or
                    // SessionDetailActivity is reported as a booth.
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

                    // The bundle is empty here; the event details travel in the JSON object.
                    AnalyticsTracker(9).track(fragment.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "post question", fragment.sourceScreen, bundle, jsonObject)

                    val payload = Payload(q)
                    val request = Request(payload)
                    val isRequestToSession = fragment.sourceScreen.equals("SessionDetailActivity")
                    // The observers below are attached only on the first submit of each kind; the
                    // flags stop each later click from adding another observer and another
                    // subscription.
                    if (fragment.sourceScreen.equals("SessionDetailActivity")) {
                        fragment.createQnaViewModel.submitQuestionSession(request, isRequestToSession, fragment.requireContext())
                        if (!fragment.commentsInitialized) {
                            fragment.commentsInitialized = true
                            fragment.createQnaViewModel.createFeedQnaViewStateData
                                .observe(
                                    fragment.requireActivity(),
                                    questionPostObserver(
                                        fragment,
                                        0
                                    )
                                )

                            // Each question cache emission shows the snackbar and reloads the
                            // list; the subscription is kept in the fragment's disposables.
                            fragment.disposables.add(fragment.createQnaViewModel.questionCache.asFlowable().subscribe {
                                fragment.showSnackbarCallback(5)
                                fragment.getListItem()

                            })
                        }
                    } else {
                        fragment.createQnaViewModel.submitModuleQuestion(
                            request,
                            isRequestToSession,
                            fragment.requireContext()
                        )
                        if (!fragment.questionsInitialized) {
                            fragment.questionsInitialized = true
                            fragment.createQnaViewModel.response
                                .observe(
                                    fragment.requireActivity(),
                                    responseObserver3(fragment)
                                )

                            fragment.disposables.add(
                                fragment.createQnaViewModel.questionCache.asFlowable()
                                    .subscribe {
                                        fragment.showSnackbarCallback(5)
                                        fragment.getListItem()

                                    }
                            )
                        }
                    }
                }

            }
        }
    }

}
