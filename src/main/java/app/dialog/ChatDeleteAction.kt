/*
 * When the loading callback finishes, a delete chat event is logged with an empty bundle and empty
 * properties. A request carrying the fragment's chat id then goes to the delete chat view model.
 */
package app.dialog

import app.analytics.AnalyticsTracker
import android.os.Bundle
import com.torritra.analytics.AnalyticsEnum
import com.torritra.models.chat.DeleteChatDataRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.callback.LoadingCallback
import org.json.JSONObject

class ChatDeleteAction(private val fragment: ChatConversationFragment) : LoadingCallback {
    override fun onFinished() {
        val bundle = Bundle()
        val properties = JSONObject()
        AnalyticsTracker(9).trackEvent(fragment.requireActivity(), AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "delete chat",
            ChatConversationFragment::class.java.simpleName, bundle, properties)
        val request = DeleteChatDataRequest()
        ArrayList<String>()
        request.chatId = fragment.chatId
        // The chat id is read from the fragment when the callback runs, so it must already be set
        // by then.
        fragment.deleteChatViewModel.setChatData(Request(Payload(request)))
    }

    /**
     * Nothing happens on start, and all the work waits for onFinished.
     */
    override fun onStarted() {

    }
}
