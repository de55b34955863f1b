package app.viewmodels.callbacks;

import com.torritra.viewmodels.user.UserViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import functions.ResultConsumer;
import usecase.UserModuleUseCase;

/**
 * Ids 0 and any value above 1 forward to handleLoginResult; only id 1 unpacks the state itself and
 * publishes to the register live data.
 */
public final class UserViewModelErrorConsumer implements ResultConsumer {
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
                UserModuleUseCase.UserState userState = (UserModuleUseCase.UserState) obj;
                userViewModel.handleLoginResult(userState);
                break;
            case 1:
                UserViewModel userViewModel2 = viewModel;
                UserModuleUseCase.UserState userState2 = (UserModuleUseCase.UserState) obj;
                // Loading only raises the flag; success and failure do not clear it here.
                if (!(userState2 instanceof UserModuleUseCase.UserState.UserLoading)) {
                    if (userState2 instanceof UserModuleUseCase.UserState.UserSuccess) {
                        userViewModel2.getRegisterResponse().setValue(((UserModuleUseCase.UserState.UserSuccess) userState2).getResponse());
                        break;
                    } else if (userState2 instanceof UserModuleUseCase.UserState.UserFailure) {
                        // Code and message stay null unless the throwable is an Exception.
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error(null, null, 3, null);
                        UserModuleUseCase.UserState.UserFailure userFailure = (UserModuleUseCase.UserState.UserFailure) userState2;
                        // HTTP failures report the numeric status as text, e.g. 500 becomes "500";
                        // other exceptions report an empty code and the exception message.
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
                UserModuleUseCase.UserState userState3 = (UserModuleUseCase.UserState) obj;
                userViewModel3.handleLoginResult(userState3);
                break;
        }
    }
}
