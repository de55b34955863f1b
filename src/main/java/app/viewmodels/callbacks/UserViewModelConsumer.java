/*
 * Passes each emitted login state to UserViewModel.handleLoginResult. Id 0, id 1 and every other
 * id run the same cast and call, so the id value does not change what happens here. The emitted
 * item must be a UserModuleUseCase.LoginState, or the cast throws ClassCastException.
 */
package app.viewmodels.callbacks;

import com.torritra.viewmodels.user.UserViewModel;

import io.reactivex.functions.Consumer;
import app.startup.results.UserModuleUseCase;

public final class UserViewModelConsumer implements Consumer {
    // Selects which of the callback bodies below runs.
    public final int id;
    public final UserViewModel viewModel;

    public UserViewModelConsumer(UserViewModel userViewModel, int i) {
        this.id = i;
        this.viewModel = userViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (id) {
            case 0:
                UserViewModel userViewModel = viewModel;
                UserModuleUseCase.LoginState userState = (UserModuleUseCase.LoginState) obj;
                // Loading, success and failure are all handled inside handleLoginResult, and this
                // consumer keeps no state of its own.
                userViewModel.handleLoginResult(userState);
                break;
            case 1:
                UserViewModel userViewModel2 = viewModel;
                UserModuleUseCase.LoginState userState2 = (UserModuleUseCase.LoginState) obj;
                userViewModel2.handleLoginResult(userState2);
                break;
            default:
                UserViewModel userViewModel3 = viewModel;
                UserModuleUseCase.LoginState userState3 = (UserModuleUseCase.LoginState) obj;
                userViewModel3.handleLoginResult(userState3);
                break;
        }
    }
}
