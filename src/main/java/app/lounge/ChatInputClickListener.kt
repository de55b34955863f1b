/*
 * Handles the two click targets of the group chat input: mode 0 sends the typed text and any
 * selected GIF, and every other mode opens a GIPHY picker. A send logs an analytics event
 * describing where the message came from and what it holds, hides the keyboard, builds a
 * LiveChatRequest from the fragment's source and ids, and submits it through the view model's
 * repository. Each result is written into the view model's LiveData fields, which GifSentObserver
 * and ErrorDialogObserver watch on the fragment's view lifecycle. Those observers are attached on
 * a send, guarded by the fragment's isReady and isSocketBound flags, so later sends reuse them.
 */
package app.lounge

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.InputMethodManager
import app.analytics.AnalyticsTracker
import app.viewstate.GroupChatUseCase
import app.touch.NetworkUtils
import com.giphy.sdk.ui.GPHContentType
import com.giphy.sdk.ui.GPHSettings
import com.giphy.sdk.ui.views.GiphyDialogFragment
import com.torritra.analytics.AnalyticsEnum
import com.torritra.dartmouthfest.R
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.LiveChatRequest
import org.json.JSONObject
import util.addDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * mode is fixed at construction and picks the branch taken on every click, so one class serves
 * both buttons.
 */
class ChatInputClickListener(val fragment: GroupChatFragment, val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (mode) {
            // Sends the typed message and/or the selected GIF
            0 -> {
                val chatFragment: GroupChatFragment = fragment
                val bundle = Bundle()
                val eventData = JSONObject()
                // Any source other than ROOMS, LOUNGE or SESSION is reported as a booth using the
                // exhibitor fields, and the request below falls back to a booth in the same way.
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
                // The type comes from the text box and the GIF's media id: text "hi" plus a GIF
                // gives "both", text alone gives "text", a GIF alone gives "gif", and with neither
                // no type key is added.
                if (chatFragment.binding.loungeTitleTxt.text.toString() != "" && !TextUtils.isEmpty(chatFragment.binding.profileImgParent.media?.id)) {
                    eventData.put("type", "both")
                } else if (chatFragment.binding.loungeTitleTxt.text.toString() != "") {
                    eventData.put("type", "text")
                } else if (!TextUtils.isEmpty(chatFragment.binding.profileImgParent.media?.id)) {
                    eventData.put("type", "gif")
                }
                // The Bundle stays empty, so every detail travels in eventData, with the
                // fragment's source passed alongside.
                AnalyticsTracker(9)
                    .trackEvent(chatFragment.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(), "send chat message", chatFragment.source, bundle, eventData)
                val sendButton = chatFragment.binding.roundCross
                // "input_method" is the input method service name, and the send button's window
                // token names the window whose keyboard is hidden.
                val inputMethodManager = sendButton.context.getSystemService("input_method") as InputMethodManager
                inputMethodManager.hideSoftInputFromWindow(sendButton.windowToken, 0)
                val liveChatRequest = LiveChatRequest()
                var type = 0
                // The numeric type passed to the repository follows the source: ROOMS gives 2,
                // LOUNGE 1, SESSION 3 and anything else 1. Only rooms and lounges carry the room's
                // channel id.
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
                        // An empty agendaId becomes module id 0, and a non-empty one must be
                        // digits because toInt is applied; for example, "42" gives 42.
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
                // The message is set on every send and is empty text when only a GIF was picked.
                // The media fields are added only when a GIF id is present.
                liveChatRequest.message = chatFragment.binding.loungeTitleTxt.text.toString()
                if (!TextUtils.isEmpty(chatFragment.binding.profileImgParent.media?.id)) {
                    liveChatRequest.mediaId = (
                        chatFragment.binding.profileImgParent.media?.id ?: ""
                    )
                    liveChatRequest.mediaProvider = chatFragment.getString(R.string.GIPHY)
                }
                val request = Request(Payload(liveChatRequest))
                val chatViewModel = chatFragment.groupChatViewModelLazy
                NetworkUtils.isNetworkConnected(chatFragment.requireContext())
                // The result is mapped to Success, errors to Failure, and Loading is emitted first;
                // the subscription is kept in the view model's disposables.
                val chatResponses = chatViewModel.groupChatUseCase.repository.sendGroupChatMessage(request, type).c()
                val mappedResponses = io.reactivex.internal.operators.observable.i_2(chatResponses) { response ->
                    GroupChatUseCase.GroupChatSendResult.Success(response)
                }
                // Each emitted state lands in a view model LiveData: a success response goes into
                // groupChatDeleteResponse, a failure goes into errorResponse after the view
                // model's failure method converts it, and loading sets loading to true.
                addDisposable(
                    io.reactivex.internal.operators.observable.k_2(mappedResponses) { error ->
                        GroupChatUseCase.GroupChatSendResult.Failure(error)
                    }
                        .e<GroupChatUseCase.GroupChatSendResult>(GroupChatUseCase.GroupChatSendResult.Loading)
                        .h(Schedulers.io())
                        .c(AndroidSchedulers.mainThread())
                        .f { state ->
                            when (state) {
                                is GroupChatUseCase.GroupChatSendResult.Success -> chatViewModel.groupChatDeleteResponse.setValue(state.groupChatSendResponse)
                                is GroupChatUseCase.GroupChatSendResult.Failure -> chatViewModel.errorResponse.setValue(chatViewModel.failure(state.throwable))
                                GroupChatUseCase.GroupChatSendResult.Loading -> chatViewModel.loading.setValue(true)
                            }
                        },
                    chatViewModel.disposables
                )
                // The flags let each observer attach once; without them, every send would add
                // another observer and each response would be handled again per observer. The
                // isAdded check keeps registration off a detached fragment.
                if (!chatFragment.isReady && chatFragment.isAdded) {
                    chatFragment.isReady = true
                    chatFragment.groupChatViewModelLazy.groupChatDeleteResponse.observe(chatFragment.viewLifecycleOwner, GifSentObserver(chatFragment, 0))
                }
                if (!chatFragment.isSocketBound && chatFragment.isAdded) {
                    chatFragment.isSocketBound = true
                    chatFragment.groupChatViewModelLazy.errorResponse.observe(chatFragment.viewLifecycleOwner, ErrorDialogObserver(chatFragment, 0))
                }
            }
            // Opens the GIF picker
            else -> {
                val chatFragment: GroupChatFragment = fragment
                // The list holds only the gif content type, and its array is written into the
                // fragment's own gifSettings object, so the change stays for later opens.
                val gifTypes = ArrayList<GPHContentType>()
                gifTypes.add(GPHContentType.gif)
                val settings: GPHSettings = chatFragment.gifSettings
                settings.j = gifTypes.toTypedArray()
                val gifsDialog: GiphyDialogFragment = GiphyDialogFragment.a_2.a(GiphyDialogFragment.f0, GPHSettings.a(chatFragment.gifSettings, null, null, null, false, false, null, null, null, null, false, 0, chatFragment.gifContentType, false, false, false, false, null, 129023), null, null, null, 14)
                // A GiphySelectionListener bound to this fragment is attached before the dialog is
                // shown under the "gifs_dialog" tag.
                gifsDialog.d0 = GiphySelectionListener(chatFragment)
                gifsDialog.show(chatFragment.requireActivity().supportFragmentManager, "gifs_dialog")
            }
        }
    }
}
