package app.interaction;

import app.viewstate.UserInteractionInteractor;

import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;

import io.reactivex.functions.Consumer;

/**
 * Hands a room action's states to the view model: the reply goes to its pending response, which
 * the Vimeo loader's screen observes apart from the other interactions; loading and failure go
 * through handleResult as for any interaction.
 */
public final class RoomActionConsumer implements Consumer<Object> {
    public final UserInteractionViewModel viewModel;

    public RoomActionConsumer(UserInteractionViewModel userInteractionViewModel) {
        this.viewModel = userInteractionViewModel;
    }

    @Override
    public final void accept(Object obj) {
        UserInteractionInteractor.UserInteractionState state = (UserInteractionInteractor.UserInteractionState) obj;
        if (state instanceof UserInteractionInteractor.UserInteractionState.UserInteractionSuccess) {
            viewModel.getPendingResponse().setValue(((UserInteractionInteractor.UserInteractionState.UserInteractionSuccess) state).getResponse());
        } else {
            viewModel.handleResult(state);
        }
    }
}
