/*
 * Component contract for injecting dependencies into a NewChatActivity.
 */
package app.ui.inject;

import com.torritra.ui.activity.chat.NewChatActivity;

public interface NewChatInjector {
    void injectNewChat(NewChatActivity activity);
}
