/*
 * Routes one RxJava emission into a BlockedUsersViewModel field chosen by id. With id 0 it takes a
 * Throwable, as an error callback receives, and stores its localized message, and with any other
 * id it takes a Long and stores it as the total blocked users count.
 */
package app.viewmodels.callbacks;

import com.torritra.viewmodels.user.BlockedUsersViewModel;

import io.reactivex.functions.Consumer;

public final class BlockedUsersResultConsumer implements Consumer<Object> {
    // Selects which of the callback bodies below runs.
    public final int id;
    public final BlockedUsersViewModel viewModel;

    public BlockedUsersResultConsumer(BlockedUsersViewModel blockedUsersViewModel, int i) {
        this.id = i;
        this.viewModel = blockedUsersViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (id) {
            case 0:
                BlockedUsersViewModel blockedUsersViewModel = viewModel;
                Throwable throwable = (Throwable) obj;
                blockedUsersViewModel.getBlockedUsersMessage().setValue(throwable.getLocalizedMessage());
                break;
            default:
                BlockedUsersViewModel blockedUsersViewModel2 = viewModel;
                // A mismatched item, such as an Integer, makes this cast throw ClassCastException
                // rather than convert it.
                Long total = (Long) obj;
                blockedUsersViewModel2.getTotalBlockedUsers().setValue(total);
                break;
        }
    }
}
