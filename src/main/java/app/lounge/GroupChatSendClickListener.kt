package app.lounge

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatRequest
import org.json.JSONObject

/**
 * The send button of the group chat: mode 0 of the merged ChatInputClickListener. Sends the typed
 * message and/or the selected GIF to the chat of the fragment's module (session 3, room 2, lounge
 * and booth 1); the reply is observed once by GifSentObserver, errors by ErrorDialogObserver.
 */
class GroupChatSendClickListener(val fragment: GroupChatFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        val chatFragment: GroupChatFragment = fragment
        val bundle = Bundle()
        val eventData = JSONObject()
        // Any source other than ROOMS, LOUNGE or SESSION is tracked as a booth.
        when (chatFragment.source) {
            "ROOMS" -> {
                eventData.put("source", "room")
                eventData.put("room id", chatFragment.roomId)
                eventData.put("room name", chatFragment.roomName)
            }
            "LOUNGE" -> {
                eventData.put("source", "lounge")
                eventData.put("table id", chatFragment.roomId)
                eventData.put("table name", chatFragment.roomName)
            }
            "SESSION" -> {
                eventData.put("source", "session")
                eventData.put("session id", chatFragment.agendaId)
                eventData.put("session name", chatFragment.sessionName)
            }
            else -> {
                eventData.put("source", "booth")
                eventData.put("booth id", chatFragment.exhibitorId)
                eventData.put("booth name", chatFragment.exhibitorName)
            }
        }
        val message = chatFragment.binding.loungeTitleTxt.text.toString()
        val mediaId = chatFragment.binding.profileImgParent.media?.id
        // "type" stays unset when both the text and the GIF are empty.
        if (message != "" && !TextUtils.isEmpty(mediaId)) {
            eventData.put("type", "both")
        } else if (message != "") {
            eventData.put("type", "text")
        } else if (!TextUtils.isEmpty(mediaId)) {
            eventData.put("type", "gif")
        }
        AnalyticsTracker(9)
            .trackEvent(chatFragment.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "send chat message", chatFragment.source, bundle, eventData)
        val sendButton = chatFragment.binding.roundCross
        val inputMethodManager = sendButton.context.getSystemService("input_method") as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(sendButton.windowToken, 0)
        val liveChatRequest = LiveChatRequest()
        var type = 0
        // The request type number differs per source: ROOMS 2, LOUNGE 1, SESSION 3, booth 1.
        when (chatFragment.source) {
            "ROOMS" -> {
                liveChatRequest.moduleId = chatFragment.roomId
                liveChatRequest.channelId = chatFragment.roomChannelId
                liveChatRequest.type = "ROOM"
                type = 2
            }
            "LOUNGE" -> {
                liveChatRequest.moduleId = chatFragment.roomId
                liveChatRequest.channelId = chatFragment.roomChannelId
                liveChatRequest.type = "LOUNGE"
                type = 1
            }
            "SESSION" -> {
                // An empty agenda id sends module id 0; a non-numeric one throws
                // NumberFormatException.
                liveChatRequest.moduleId = if (chatFragment.agendaId.length > 0) chatFragment.agendaId.toInt() else 0
                liveChatRequest.type = "SESSION"
                type = 3
            }
            else -> {
                liveChatRequest.moduleId = chatFragment.exhibitorId.toString()
                liveChatRequest.type = "BOOTH"
                type = 1
            }
        }
        liveChatRequest.message = message
        // Media id and provider are attached only when a GIF is selected, so text-only messages
        // carry no media fields.
        if (!TextUtils.isEmpty(mediaId)) {
            liveChatRequest.mediaId = mediaId ?: ""
            liveChatRequest.mediaProvider = chatFragment.getString(R.string.GIPHY)
        }
        val request = Request(Payload(liveChatRequest))
        val chatViewModel = chatFragment.groupChatViewModelLazy
        chatViewModel.sendGroupChatMessage(chatFragment.requireContext(), request, type)
        // The observers are attached only once per fragment, guarded by the flags, so repeated
        // sends do not stack observers; they are skipped while the fragment is not added.
        if (!chatFragment.isSendObserverBound && chatFragment.isAdded) {
            chatFragment.isSendObserverBound = true
            chatViewModel.groupChatDeleteResponse.observe(chatFragment.viewLifecycleOwner, GifSentObserver(chatFragment, 0))
        }
        if (!chatFragment.isSendErrorObserverBound && chatFragment.isAdded) {
            chatFragment.isSendErrorObserverBound = true
            chatViewModel.errorResponse.observe(chatFragment.viewLifecycleOwner, ErrorDialogObserver(chatFragment, 0))
        }
    }
}
