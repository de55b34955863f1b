/*
 * Schedules loading the next page of messages when an item is reached. This happens only if pages
 * remain and the item differs from the last one that started a load.
 */
package app.dialog

import android.os.Handler
import android.os.Looper
import com.torritra.models.chat.ConversationItem
import app.sheets.DeferredAction
import kotlin.jvm.internal.Lambda

class MessageScrollHandler(private val fragment: ChatConversationFragment) : Lambda<Unit>(1),
    (ConversationItem) -> Unit {
    override fun invoke(p1: ConversationItem) {
        val item = p1
        // For example, with lastPage 3, pages 0 and 1 can advance, but page 2 cannot. Comparing
        // the id stops the same item from starting two loads.
        if (fragment.currentPage < (fragment.lastPage - 1) && fragment.lastMessageId != item.Id) {
            fragment.currentPage++
            fragment.lastMessageId = item.Id ?: ""
            fragment.isRefreshing = false
            // The load runs on the main thread one second later.
            Handler(Looper.getMainLooper()).postDelayed(
                DeferredAction(fragment), 1000
            )
        }
    }
}
