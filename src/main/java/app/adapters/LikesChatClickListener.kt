package app.adapters

import android.content.Intent
import android.view.View
import com.torritra.ui.activity.chat.NewChatActivity

/**
 * A person's chat button in the likes sheet: opens a new chat with them (no chat id yet). (The
 * shrunk build had merged this listener into `app.feed.ClickHandler` as its kind 11,
 * openLikesChat.)
 */
class LikesChatClickListener(
    private val adapter: LikesAdapter,
    private val position: Int,
    private val chatName: String
) : View.OnClickListener {

    override fun onClick(view: View) {
        val intent = Intent(adapter.context, NewChatActivity::class.java)
        intent.putExtra("IsFromChatMessages", true)
        intent.putExtra("CHAT_ID", "")
        intent.putExtra("TARGET_ID", adapter.likes[position].id)
        intent.putExtra("CHAT_NAME", chatName)
        adapter.context.startActivity(intent)
    }
}
