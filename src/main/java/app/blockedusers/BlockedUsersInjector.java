/*
 * Injection entry point that the blocked-users base activity casts its generated component to.
 */
package app.blockedusers;

import com.torritra.ui.activity.blocked.users.BlockedUsersActivity;

public interface BlockedUsersInjector {

    void inject(BlockedUsersActivity activity);
}
