/*
 * Handles emitted login states for a UserViewModel, and id chooses the handling. Id 0 and any id
 * other than 1 pass the state straight to handleLoginResult. Id 1 unpacks the state itself:
 * Loading sets the loading flag, Success posts the user response as the register response, and
 * Failure builds an Error from the throwable and posts it to the error field. Any other LoginState
 * subtype under id 1 is ignored.
 */
package app.viewmodels.callbacks;

import com.torritra.viewmodels.user.UserViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;
import app.startup.results.UserModuleUseCase;

public final class UserViewModelErrorConsumer implements Consumer {
    // Selects which of the callback bodies below runs.
    public final int id;
    public final UserViewModel viewModel;

    public UserViewModelErrorConsumer(UserViewModel userViewModel, int i) {
        this.id = i;
        this.viewModel = userViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (id) {
            case 0:
                UserViewModel userViewModel = viewModel;
                UserModuleUseCase.LoginState userState = (UserModuleUseCase.LoginState) obj;
                userViewModel.handleLoginResult(userState);
                break;
            case 1:
                UserViewModel userViewModel2 = viewModel;
                UserModuleUseCase.LoginState userState2 = (UserModuleUseCase.LoginState) obj;
                // Loading is tested first, and a state that is none of Loading, Success or Failure
                // falls to the last else, so nothing is posted.
                if (!(userState2 instanceof UserModuleUseCase.LoginState.Loading)) {
                    if (userState2 instanceof UserModuleUseCase.LoginState.Success) {
                        userViewModel2.getRegisterResponse().setValue(((UserModuleUseCase.LoginState.Success) userState2).getUserResponse());
                        break;
                    } else if (userState2 instanceof UserModuleUseCase.LoginState.Failure) {
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                        UserModuleUseCase.LoginState.Failure userFailure = (UserModuleUseCase.LoginState.Failure) userState2;
                        // An HttpException gives its numeric status as text, so code 404 becomes
                        // "404", along with its status message.
                        if (userFailure.getThrowable() instanceof HttpException) {
                            error.setCode(((HttpException) userFailure.getThrowable()).code() + "");
                            error.setMessage(((HttpException) userFailure.getThrowable()).message());
                        } else if (userFailure.getThrowable() instanceof Exception) {
                            error.setCode("");
                            error.setMessage(userFailure.getThrowable().getMessage());
                        }
                        userViewModel2.getError().setValue(error);
                        break;
                    } else {
                        break;
                    }
                } else {
                    userViewModel2.getLoading().setValue(true);
                    break;
                }
            default:
                UserViewModel userViewModel3 = viewModel;
                UserModuleUseCase.LoginState userState3 = (UserModuleUseCase.LoginState) obj;
                userViewModel3.handleLoginResult(userState3);
                break;
        }
    }
}
