package com.torritra.ui.activity.chat;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Swipe-to-refresh on the chat list: reloads it from its first page. From
 * app/ui/inject/RefreshListener (the listener merged for several screens), kind 0.
 */
public final class ChatListRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final MessageListActivity target;

    public ChatListRefreshListener(MessageListActivity target) {
        this.target = target;
    }

    @Override
    public void onRefresh() {
        // The spinner is hidden before reloading, so the loading shown comes from the
        // screen itself, not the swipe indicator.
        MessageListActivity c = target;
        c.getBinding().swipeRefresh.setRefreshing(false);
        /**Reset Values**/
        c.resetPaging();
        /**Load API**/
        c.loadChats();
    }
}
