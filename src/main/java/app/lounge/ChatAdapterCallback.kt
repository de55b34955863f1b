package app.lounge

/**
 * What ChatMessagesObserver hands GroupChatAdapter.setMessages with a later page of the group chat;
 * written from that one caller, which calls no member of it (nothing creates the observer).
 */
class ChatAdapterCallback(val fragment: GroupChatFragment)
