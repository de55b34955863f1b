/*
 * Forwards every contest likes result from a reactive stream, whatever its kind, straight to the
 * options view model's state handler.
 */
package app.contest.listeners;

import com.torritra.viewmodels.contest.ContestOptionsViewModel;

import app.viewstate.ContestFeedActions;
import io.reactivex.functions.Consumer;

public final class ContestOptionsUpdateConsumer implements Consumer<ContestFeedActions.ContestLikesResult> {
    /**
     * Stored at construction with the view model, but accept never reads it.
     */
    public final int mode;
    public final ContestOptionsViewModel viewModel;

    public ContestOptionsUpdateConsumer(ContestOptionsViewModel viewModel, int mode) {
        this.mode = mode;
        this.viewModel = viewModel;
    }

    // Every mode handles the update the same way
    @Override
    public void accept(ContestFeedActions.ContestLikesResult it) {
        viewModel.handleContestOptionsState(it);
    }
}
