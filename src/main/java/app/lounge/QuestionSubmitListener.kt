/*
 * Handles clicks in the Q&A fragment's question entry, with mode choosing the action. Mode 0 opens
 * the input: it shows the whiteTriaryTertiaryBg view, hides the subtitle, enables and focuses
 * groupNameTxt, and shows rsvpActionTxtView only when showIcon is set. Any other mode submits the
 * typed question. It builds a QnARequest shaped by sourceScreen and tracks a "post question"
 * analytics event. It then sends the request through the session or module call on
 * createQnaViewModel. On the first submit it attaches a ResponseHandler and a
 * SomethingWentWrongHandler, guarded by observersAttached.
 */
package app.lounge

import android.os.Bundle
import android.view.View
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.QnARequest
import app.analytics.AnalyticsTracker
import app.touch.NetworkUtils
import org.json.JSONObject

internal class QuestionSubmitListener(
    private val fragment: QnaFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            0 -> {
                fragment.binding.whiteTriaryTertiaryBg.visibility=View.VISIBLE
                fragment.binding.txtSubtitle.visibility=View.GONE
                fragment.binding.groupNameTxt.isEnabled=true
                fragment.binding.groupNameTxt.requestFocus()

                if (fragment.showIcon) {
                    fragment.binding.rsvpActionTxtView.visibility=View.VISIBLE
                } else {
                    // INVISIBLE, unlike GONE, keeps the view's space in the layout.
                    fragment.binding.rsvpActionTxtView.visibility=View.INVISIBLE
                }
            }
            else -> {
                // Empty input does nothing: no request, no event and no observers. The !! throws
                // if the text is null.
                if (fragment.binding.groupNameTxt.text!!.isNotEmpty()) {
                    val q = QnARequest()
                    q.question = fragment.binding.groupNameTxt.text.toString()
                    // Session posts set feedId, and every other screen sets moduleId and stores
                    // the checkbox as 1 or 0.
                    if (fragment.sourceScreen.equals("SessionDetailActivity")) {
                        q.feedId = fragment.feedId
                        q.isAnonymous = fragment.binding.followPreference.isChecked
                    } else {
                        q.moduleId = fragment.moduleId
                        if (fragment.binding.followPreference.isChecked) {
                            q.isAnonymous = 1
                        } else {
                            q.isAnonymous = 0
                        }
                    }
                    // Only ROOMS and SessionQnA set moduleType, and ROOMS also adds the channel.
                    // Every other screen, session detail included, leaves both unset.
                    if (fragment.sourceScreen==("ROOMS")){
                        q.moduleType = "ROOM"
                        q.channelId = fragment.channelId
                    }else if (fragment.sourceScreen==("SessionQnA")){
                        q.moduleType = "BOOTH"
                    }


                    // The bundle stays empty, and all event properties go into the JSON object.
                    val bundle = Bundle()
                    val jsonObject = JSONObject()
                    // Any screen other than ROOMS and SessionDetailActivity is logged as a booth,
                    // SessionQnA included. Session events carry no anonymous value.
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

                    // The event is tracked before the request is sent, so it is logged even when
                    // the post later fails.
                    AnalyticsTracker(9).track(fragment.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "post question", fragment.sourceScreen, bundle, jsonObject)

                    val payload = Payload(q)
                    val request = Request(payload)
                    // This uses the same test as the branch below, so the session call always gets
                    // true and the module call always gets false.
                    val isRequestToSession = fragment.sourceScreen.equals("SessionDetailActivity")
                    if (fragment.sourceScreen.equals("SessionDetailActivity")) {
                        fragment.createQnaViewModel.submitQuestionSession(request, isRequestToSession, fragment.requireContext())
                        // The flag stops each repeat submit from adding another ResponseHandler
                        // and subscription. It is shared by both paths, so whichever path attaches
                        // first blocks the other's observers.
                        if (!fragment.observersAttached) {
                            fragment.observersAttached = true
                            fragment.createQnaViewModel.createFeedQnaViewStateData
                                .observe(
                                    fragment.viewLifecycleOwner,
                                    ResponseHandler(
                                        fragment,
                                        0
                                    )
                                )

                            // A failed post (a question cache emission) shows the generic error;
                            // the subscription is kept in the fragment's disposables.
                            fragment.disposables.add(fragment.createQnaViewModel.questionCache.subscribe(SomethingWentWrongHandler(fragment, 0)))
                        }
                    } else {
                        // Module posts are observed through response rather than
                        // createFeedQnaViewStateData.
                        fragment.createQnaViewModel.submitModuleQuestion(
                            request,
                            isRequestToSession,
                            fragment.requireContext()
                        )
                        if (!fragment.observersAttached) {
                            fragment.observersAttached = true
                            fragment.createQnaViewModel.response
                                .observe(
                                    fragment.viewLifecycleOwner,
                                    ResponseHandler(fragment, 0)
                                )

                            // This matches the session wiring, except that
                            // SomethingWentWrongHandler is given mode 1 instead of 0.
                            fragment.disposables.add(
                                fragment.createQnaViewModel.questionCache
                                    .subscribe(SomethingWentWrongHandler(fragment, 1))
                            )
                        }
                    }
                }

            }
        }
    }

}
