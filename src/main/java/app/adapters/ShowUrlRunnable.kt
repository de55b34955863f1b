package app.adapters

import android.content.Intent
import android.net.Uri
import android.util.Patterns
import android.view.View

/**
 * Written from GroupChatAdapter, its only caller here (the class is not in the tree): the click on
 * a message row (kind 0) or on its text (kind 1) opens the first web link of the message, if it
 * has one. Kind 2 is the options icon, whose pin/delete pop-up (PopupItemClickListener,
 * PopupDismissClickListener) waits for the merged dispatch layer; it does nothing yet.
 */
class ShowUrlRunnable(
    private val adapter: GroupChatAdapter,
    private val holder: GroupChatAdapter.MessageViewHolder,
    private val kind: Int
) : View.OnClickListener {

    constructor(holder: GroupChatAdapter.MessageViewHolder, adapter: GroupChatAdapter) : this(adapter, holder, 0)

    override fun onClick(v: View) {
        val position = holder.bindingAdapterPosition
        if (kind == 2 || position < 0 || position >= adapter.messages.size) {
            return
        }
        val matcher = Patterns.WEB_URL.matcher(adapter.messages[position].message ?: "")
        if (matcher.find()) {
            val link = matcher.group()
            val url = if (link.startsWith("http://") || link.startsWith("https://")) link else "http://$link"
            adapter.activity.startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
        }
    }
}
