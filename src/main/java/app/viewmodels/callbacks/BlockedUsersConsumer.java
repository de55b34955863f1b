/*
 * Routes one RxJava emission into a BlockedUsersViewModel field chosen by id. With id 0 it expects
 * a BlockedUsers object and stores it as the blocked user, and with any other id it expects a List
 * and stores it as the blocked users list. An item of the wrong type for the id makes the cast
 * throw ClassCastException.
 */
package app.viewmodels.callbacks;

import com.torritra.models.block.user.BlockedUsers;
import com.torritra.viewmodels.user.BlockedUsersViewModel;

import java.util.List;

import io.reactivex.functions.Consumer;

public final class BlockedUsersConsumer implements Consumer<Object> {
    // Selects which of the callback bodies below runs.
    public final int id;
    public final BlockedUsersViewModel viewModel;

    public BlockedUsersConsumer(BlockedUsersViewModel blockedUsersViewModel, int i) {
        this.id = i;
        this.viewModel = blockedUsersViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (id) {
            case 0:
                BlockedUsersViewModel blockedUsersViewModel = viewModel;
                BlockedUsers blockedUsers = (BlockedUsers) obj;
                blockedUsersViewModel.getBlockedUser().setValue(blockedUsers);
                break;
            default:
                BlockedUsersViewModel blockedUsersViewModel2 = viewModel;
                // The raw List carries no element type, so nothing here checks what the list holds
                // before it is stored.
                List list = (List) obj;
                blockedUsersViewModel2.getBlockedUsersList().setValue(list);
                break;
        }
    }
}
