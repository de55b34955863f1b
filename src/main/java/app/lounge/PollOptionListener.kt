/*
 * Turns actions from the poll option list into poll requests for the owning PollFragment. A
 * non-empty actionType is a host action sent through actionPollViewModel; for the edit action it
 * also carries the question and the option titles. An empty actionType is a vote: for non-hosts it
 * logs a select poll option analytics event and sends the chosen option through
 * submitVotePollViewModel. In both paths the target comes from sourceScreen, where ROOMS and
 * SESSION are matched and anything else is a booth. Each response observer is registered only once
 * per fragment, through a flag.
 */
package app.lounge

import android.os.Bundle
import com.torritra.analytics.AnalyticsEnum.AnalyticsModeEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.GetOptionItem
import com.torritra.models.dorteRex.OptionsItem
import com.torritra.models.dorteRex.PollRequest
import app.adapters.PollOptionAdapter
import app.analytics.AnalyticsTracker
import app.response.SubmitVoteObserver
import app.touch.NetworkUtils
import util.addDisposable
import org.json.JSONObject

class PollOptionListener(private val pollFragment: PollFragment) : PollOptionAdapter.PollActionListener {


    override fun onPollAction(
        pollIdd: String,
        pollOptionId: String,
        actionType: String,
        options: List<GetOptionItem>,
        pollQuestion: String
    ) {
        // type goes to the view model as the request kind: SESSION stays only for sessions, while
        // rooms and booths both use ROOMS.
        var type = "SESSION"
        if (actionType.isNotEmpty()) {
            // For edit, the fragment keeps the given options and sets pendingQuestionEdit before
            // the request is sent.
            if (actionType == pollFragment.getContextToPass().getResources().getString(R.string.ACTION_EDIT)) {
                pollFragment.pendingQuestionEdit = true
                pollFragment.pollOptions = options as ArrayList<GetOptionItem>
            }
            val exhibitorVoteRequest  = PollRequest()
            // For sessions, exhibitorId is parsed with toInt(), so it must be numeric or a
            // NumberFormatException is thrown; only rooms also send roomChannelId.
            if (pollFragment.sourceScreen == "ROOMS") {
                exhibitorVoteRequest.moduleId = pollFragment.exhibitorId
                exhibitorVoteRequest.channelId = pollFragment.roomChannelId
                exhibitorVoteRequest.moduleType = "ROOM"
                type = "ROOMS"
            } else if (pollFragment.sourceScreen == "SESSION") {
                exhibitorVoteRequest.sessionId = pollFragment.exhibitorId.toInt()
                exhibitorVoteRequest.moduleType = "SESSION"
            } else {
                exhibitorVoteRequest.moduleId = pollFragment.exhibitorId
                exhibitorVoteRequest.moduleType = "BOOTH"
                type = "ROOMS"
            }

            exhibitorVoteRequest.pollId = pollIdd
            exhibitorVoteRequest.action = actionType

            // Set poll question for edit action
            if (actionType == pollFragment.getContextToPass().getResources().getString(R.string.ACTION_EDIT)) {
                exhibitorVoteRequest.pollQuestion = pollQuestion

                // Build option list with titles
                val optionsList: MutableList<OptionsItem> = mutableListOf()
                // Only the title of each option is copied into the request, in list order, and
                // isOptionsUpdate YES is sent with the list.
                for (g in pollFragment.pollOptions.indices) {
                    val optionsItem = OptionsItem()
                    optionsItem.title = pollFragment.pollOptions[g].title
                    optionsList.add(optionsItem)
                }
                exhibitorVoteRequest.options = optionsList
                exhibitorVoteRequest.isOptionsUpdate = "YES"
            }

            val payload = Payload(exhibitorVoteRequest)
            val initialRequest = Request(payload)

            // The first argument reports whether the device is online at the moment of the call.
            pollFragment.actionPollViewModel.performActionOnPoll(
                NetworkUtils.isNetworkConnected(pollFragment.requireContext()),
                initialRequest,
                type
            )

            // optionFieldsWatched and isPollErrorObserved live on the fragment, so later actions
            // reuse the same observer and subscription instead of adding one per tap.
            if (!pollFragment.optionFieldsWatched) {
                pollFragment.optionFieldsWatched = true
                pollFragment.actionPollViewModel.response.observe(
                    pollFragment,
                    StatusObserver(pollFragment, 1)
                )
            }
            if (!pollFragment.isPollErrorObserved) {
                pollFragment.isPollErrorObserved = true
                // The error subscription is added to pollFragment.disposables, so it ends when
                // those are disposed.
                addDisposable(
                    pollFragment.actionPollViewModel.pollActionCache.hide()
                        .subscribe(ErrorMessageConsumer(pollFragment, 1)),
                    pollFragment.disposables
                )

            }
        } else {
            // An empty actionType from a host does nothing.
            if (!pollFragment.isHost()) {


                // obj is sent empty, and all event details go in json: room id and session name,
                // session id and name, or booth id and exhibitorName, depending on the source.
                val obj = Bundle()
                val eventName = "select poll option"
                val json = JSONObject()
                if (pollFragment.sourceScreen == "ROOMS") {
                    json.put("source", "room")
                    json.put("room id", pollFragment.exhibitorId)
                    json.put("room name", pollFragment.sessionName)
                } else {
                    if (pollFragment.sourceScreen == "SESSION") {
                        json.put("source", "session")
                        json.put("session id", pollFragment.exhibitorId)
                        json.put("session name", pollFragment.sessionName)
                    } else {
                        json.put("source", "booth")
                        json.put("booth id", pollFragment.exhibitorId)
                        json.put("booth name", pollFragment.exhibitorName)
                    }
                }
                val updatedAnalyticsTracker = AnalyticsTracker(9)
                updatedAnalyticsTracker.trackEvent(pollFragment.requireActivity(),
                    AnalyticsModeEnum.AMPLITUDE.toString(), eventName,
                    pollFragment.sourceScreen,
                    obj,
                    json
                )
                // The target is chosen the same way as for host actions, but the request carries
                // optionId instead of an action.
                val exhibitorVoteRequest = PollRequest()

                if (pollFragment.sourceScreen == "ROOMS") {
                    exhibitorVoteRequest.moduleId = pollFragment.exhibitorId
                    exhibitorVoteRequest.channelId = pollFragment.roomChannelId
                    exhibitorVoteRequest.moduleType = "ROOM"
                    type = "ROOMS"
                } else if (pollFragment.sourceScreen == "SESSION") {
                    exhibitorVoteRequest.moduleType = "SESSION"
                    exhibitorVoteRequest.sessionId = pollFragment.exhibitorId.toInt()
                } else {

                    exhibitorVoteRequest.moduleId = pollFragment.exhibitorId
                    exhibitorVoteRequest.moduleType = "BOOTH"
                    type = "ROOMS"

                }

                exhibitorVoteRequest.pollId = pollIdd
                exhibitorVoteRequest.optionId = pollOptionId


                val payload = Payload(exhibitorVoteRequest)
                val initialRequest = Request(payload)

                val liveRoomViewModel = pollFragment.submitVotePollViewModel

                liveRoomViewModel!!.callSubmitVotePoll(
                    NetworkUtils.isNetworkConnected(pollFragment.requireContext()),
                    initialRequest, type


                )

                // The vote observer uses the activity as lifecycle owner, so it can outlive the
                // fragment's view; optionFieldsAdded limits it to one registration per fragment.
                if (!pollFragment.optionFieldsAdded) {
                    pollFragment.optionFieldsAdded = true

                    pollFragment.submitVotePollViewModel.submitVoteResponse.observe(
                        pollFragment.requireActivity(),
                        SubmitVoteObserver
                    )
                }
            }
        }
    }

}
