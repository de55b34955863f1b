/*
 * Turns a reaction picked in the options sheet into a set reaction request for the bound message.
 * The first int is sent as the reaction, and the second int is ignored.
 */
package app.dialog

import com.torritra.models.chat.ConversationItem
import com.torritra.models.chat.SetReactionRequest
import com.torritra.models.common.Payload
import com.torritra.models.common.Request
import app.callback.IntPairCallback

class EmojiReactionListener(
    private val item: ConversationItem?,
    private val fragment: ChatConversationFragment
) : IntPairCallback {
    override fun onIntPair(item1: Int, item2: Int) {

        // Users cannot react to their own messages
        if (item?.selfSender == true) return

        val request = SetReactionRequest()
        request.action = 1
        request.messageId = this.item!!.Id
        request.reaction = item1
        // The request is wrapped in a Payload and a Request before it goes to the fragment's
        // reaction view model.
        fragment.setReactionViewModel.setChatReactionData(Request(Payload(request)))
    }
}
