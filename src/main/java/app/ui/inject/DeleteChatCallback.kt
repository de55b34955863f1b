/*
 * Sends the delete request for one chat row once the confirmation sheet reports finished;
 * onStarted does nothing.
 */
package app.ui.inject

import app.callback.LoadingCallback
import com.torritra.models.chat.DeleteChatRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import com.torritra.ui.activity.chat.MessageListActivity

import java.util.ArrayList

class DeleteChatCallback(val activity: MessageListActivity, val position: Int) : LoadingCallback {
    override fun onFinished() {
        val re = DeleteChatRequest().apply {
            // The list holds exactly one id, and a row without a chat id sends an empty string.
            chatIds = ArrayList<String>().also { c ->
                c.add(activity.chatList[position].chat ?: "")
            }
        }
        activity.deleteChatViewModel.deleteChat(Request(Payload(re)))
    }

    override fun onStarted() {

    }

}
