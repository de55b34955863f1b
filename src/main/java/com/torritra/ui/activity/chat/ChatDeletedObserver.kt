package com.torritra.ui.activity.chat

import androidx.lifecycle.Observer

/**
 * A deleted conversation reloads the chat list from its first page. From
 * app/response/ResponseObserver2 (the merged observer), kind 2.
 */
class ChatDeletedObserver(private val activity: MessageListActivity) : Observer<Any> {

    override fun onChanged(value: Any) {
        activity.resetPaging()
        activity.loadChats()
    }
}
