package app.exhibitor.listeners

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import com.torritra.analytics.AnalyticsEnum
import com.torritra.ui.activity.chat.NewChatActivity
import org.json.JSONObject

/**
 * A tap on a booth member's chat button in the meet dialog: records the click and opens a new
 * chat with the member. The variant 1 case of the merged DorteRexUserClickListener, as a class of
 * its own (the merged class stays excluded).
 */
class BoothMemberChatClickListener(
    private val owner: DorteRexMemberAdapter,
    private val position: Int,
    private val holder: RecyclerView.ViewHolder
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val myBundle = Bundle()
        val jsonObject = JSONObject()
        jsonObject.put("source", "booth")
        jsonObject.put("booth id", owner.groupType)
        jsonObject.put("booth name", owner.exhibitorName)
        jsonObject.put("booth type", owner.exhibitorCategory)
        // Analytics reads the member at the stored position, while the chat name below uses the
        // holder's position; the two can point to different members after list changes.
        jsonObject.put("attendee id", owner.members[position].id)
        jsonObject.put("attendee name", owner.members[position].userName)
        AnalyticsTracker(9).track(
            owner.activity!!, AnalyticsEnum.AnalyticsModeEnum.AMPLITUDE.toString(),
            "click chat with booth member", DorteRexMemberAdapter::class.java.simpleName, myBundle, jsonObject
        )
        val chatName = owner.members[holder.adapterPosition].firstName + " " + owner.members[holder.adapterPosition].lastName
        val intent = Intent(owner.context, NewChatActivity::class.java)
        intent.putExtra("IsFromChatMessages", true)
        // An empty CHAT_ID together with a TARGET_ID of the member's user id is what gets passed
        // to NewChatActivity for this chat.
        intent.putExtra("CHAT_ID", "")
        intent.putExtra("TARGET_ID", owner.members[position].userId)
        intent.putExtra("CHAT_NAME", chatName)
        owner.context.startActivity(intent)
    }
}
