package com.torritra.ui.activity.chat

import android.view.View
import androidx.lifecycle.Observer
import app.ui.inject.NextMessageHandler
import app.ui.inject.OpenChatHandler
import app.ui.inject.ProfileOpenHandler
import app.ui.inject.ShowOptionsHandler
import app.util2.AppUtils
import chat.adapter.ChatUsersAdapter
import com.torritra.dartmouthfest.R
import com.torritra.models.chat.ChatUserResponse

/**
 * A page of the chat list on the screen: page 0 replaces the list, later pages append; the
 * adapter is made on the first page. From app/blockedusers/ResponseObserver (the merged observer),
 * kind 1; the binding's names are ChatListBinding's (rvChatUsers is shimmerList, tvDirectMessages
 * countText, layoutEmpty emptyLayout).
 */
class ChatUsersListObserver(private val activity: MessageListActivity) : Observer<ChatUserResponse> {

    override fun onChanged(value: ChatUserResponse) {
        val response = value
        if (response.totalPages != null) {
            // The outer check already rules out null, so here the only effect is to skip a
            // reported page total of 0. That keeps the shimmer visible and leaves
            // resultCount unchanged.
            if (response.totalPages == null || response.totalPages != 0) {
                activity.resultCount = response.totalPages!!
                activity.binding.shimmerList.hideShimmerAdapter()
            }
        }
        // Page 0 replaces the list and later pages append to it. The adapter wraps the
        // same chatList instance, so changes made here are visible after
        // notifyDataSetChanged.
        if (activity.pageNumber == 0) {
            activity.chatList.clear()
        }
        // The `!!` throws if the response has no chat list, even on a page where
        // totalPages was set.
        activity.chatList.addAll(response.userChatList!!)
        if (activity.chatAdapter == null) {
            activity.chatAdapter = ChatUsersAdapter(
                activity,
                activity.chatList,
                ShowOptionsHandler(activity),
                OpenChatHandler(activity),
                NextMessageHandler(activity),
                ProfileOpenHandler(activity)
            )
            activity.binding.shimmerList.adapter = activity.chatAdapter
        } else {
            activity.chatAdapter!!.notifyDataSetChanged()
        }

        activity.binding.countText.text = activity.resources.getString(
            R.string.DIRECT_MESSAGES,
            AppUtils.formatCount(
                activity.chatList.size
            )
        )
        if (activity.chatList.isNotEmpty()) {
            activity.binding.shimmerList.visibility = View.VISIBLE
            activity.binding.countText.visibility = View.GONE
            activity.binding.emptyLayout.visibility = View.GONE
        } else {
            activity.binding.emptyLayout.visibility = View.VISIBLE
            activity.binding.shimmerList.visibility = View.GONE
            activity.binding.countText.visibility = View.GONE
        }
    }
}
