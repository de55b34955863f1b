/*
 * Component contract for injecting dependencies into a MessageListActivity.
 */
package app.ui.inject;

import com.torritra.ui.activity.chat.MessageListActivity;

public interface MessageListInjector {
    void injectMessageList(MessageListActivity activity);
}
