package com.torritra.viewmodels.user;

import functions.ResultConsumer;

/**
 * The number of rows an unblock removed, published on the view model's blockedUsersPage. From
 * app/viewmodels/callbacks/ViewModelResultConsumer (the consumer merged for two view models), kind 0.
 */
public final class UnblockedCountConsumer implements ResultConsumer {
    public final BlockedUsersViewModel viewModel;

    public UnblockedCountConsumer(BlockedUsersViewModel blockedUsersViewModel) {
        this.viewModel = blockedUsersViewModel;
    }

    @Override
    public final void accept(Object obj) {
        Integer num = (Integer) obj;
        // Page number for id 0; the emitted value must be an Integer.
        viewModel.getBlockedUsersPage().setValue(num);
    }
}
