/*
 * Opens the conversation for a tapped chat row in NewChatActivity, first recording that chat's id
 * on the activity as openChatId.
 */
package app.ui.inject

import android.content.Intent

import com.torritra.ui.activity.chat.MessageListActivity
import com.torritra.ui.activity.chat.NewChatActivity

/**
 * List item open callback
 **/
class OpenChatHandler(private val mActivity: MessageListActivity) : (Int) -> Unit {
    override fun invoke(position: Int) {
        mActivity.openChatId = mActivity.chatList[position].chat

        // For first name "Ann" and no last name, the title "Ann " is trimmed to "Ann".
        Intent(mActivity, NewChatActivity::class.java).also { intent ->
            intent.putExtra("IsFromChatMessages", true)
            // These extras tell the started activity which chat and person to show; a row without
            // a target puts a null TARGET_ID.
            intent.putExtra("CHAT_ID", mActivity.chatList[position].chat)
            intent.putExtra("TARGET_ID", mActivity.chatList[position].target?.id)
            // A missing first or last name is left out of the title.
            intent.putExtra(
                "CHAT_NAME",
                "${mActivity.chatList[position].target?.firstName.orEmpty()} ${mActivity.chatList[position].target?.lastName.orEmpty()}".trim()
            )
            mActivity.startActivity(intent)
        }
    }
}
