/*
 * Turns emitted use-case states into UserViewModel updates, and id chooses which state type is
 * expected: id 0 takes an AppUpdateState, id 1 a LoginState, and any other id a GenericState. Each
 * branch follows one pattern: Loading sets the loading flag to true, Success posts its payload to
 * the matching response field, and Failure turns the throwable into an Error posted to the error
 * field. Only the login Success path does more, saving the login data before it posts the register
 * response. State subtypes outside these three are ignored, and an item of the wrong type for the
 * id throws ClassCastException.
 */
package app.viewmodels.callbacks;

import com.torritra.models.common.Success;
import com.torritra.models.login.LoginResponse;
import com.torritra.viewmodels.user.UserViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import java.util.Objects;

import io.reactivex.functions.Consumer;
import app.startup.results.UserModuleUseCase;

public final class UserViewModelStateConsumer implements Consumer {
    // Selects which of the callback bodies below runs.
    public final int id;
    public final UserViewModel viewModel;

    public UserViewModelStateConsumer(UserViewModel userViewModel, int i) {
        this.id = i;
        this.viewModel = userViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // Declared outside the switch so the login branch can fill it on either side of the null
        // check on success.
        LoginResponse loginResponse;
        switch (id) {
            case 0:
                UserViewModel userViewModel = viewModel;
                UserModuleUseCase.AppUpdateState appUpdateState = (UserModuleUseCase.AppUpdateState) obj;
                // Loading is checked before Success and Failure, so a loading state only sets the
                // loading flag and posts no response.
                if (!(appUpdateState instanceof UserModuleUseCase.AppUpdateState.Loading)) {
                    if (appUpdateState instanceof UserModuleUseCase.AppUpdateState.Success) {
                        UserModuleUseCase.AppUpdateState.Success appUpdateSuccess = (UserModuleUseCase.AppUpdateState.Success) appUpdateState;
                        userViewModel.getAppUpdateResponse().setValue(appUpdateSuccess.getAppUpdateResponse());
                        break;
                    } else if (appUpdateState instanceof UserModuleUseCase.AppUpdateState.Failure) {
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                        UserModuleUseCase.AppUpdateState.Failure appUpdateFailure = (UserModuleUseCase.AppUpdateState.Failure) appUpdateState;
                        // For an HttpException the HTTP status becomes the code as text, so 503
                        // becomes "503", with the status message alongside it.
                        if (appUpdateFailure.getThrowable() instanceof HttpException) {
                            error.setCode(((HttpException) appUpdateFailure.getThrowable()).code() + "");
                            error.setMessage(((HttpException) appUpdateFailure.getThrowable()).message());
                        } else if (appUpdateFailure.getThrowable() instanceof Exception) {
                            error.setCode("");
                            error.setMessage(appUpdateFailure.getThrowable().getMessage());
                        }
                        userViewModel.getError().setValue(error);
                        break;
                    } else {
                        break;
                    }
                } else {
                    userViewModel.getLoading().setValue(true);
                    break;
                }
            case 1:
                UserViewModel userViewModel2 = viewModel;
                UserModuleUseCase.LoginState userState = (UserModuleUseCase.LoginState) obj;
                if (!(userState instanceof UserModuleUseCase.LoginState.Loading)) {
                    if (userState instanceof UserModuleUseCase.LoginState.Success) {
                        UserModuleUseCase.LoginState.Success userSuccess = (UserModuleUseCase.LoginState.Success) userState;
                        // Login data is saved only when the response carries no error object. A
                        // response that has an error still reaches the register response below.
                        if (userSuccess.getUserResponse().getError() == null) {
                            // getSuccess may return null, and then loginResponse is null, so the
                            // requireNonNull below throws NullPointerException before anything is
                            // saved or posted.
                            Success<LoginResponse> success = userSuccess.getUserResponse().getSuccess();
                            if (success == null) {
                                loginResponse = null;
                            } else {
                                loginResponse = success.getData();
                            }
                            // A null success or null data stops here with a NullPointerException,
                            // so saveLoginResponse never receives null and the register response
                            // is not updated for that item.
                            Objects.requireNonNull(loginResponse);
                            userViewModel2.saveLoginResponse(loginResponse);
                        }
                        // Posted after saving, so observers of the register response see it only
                        // once saveLoginResponse has returned.
                        userViewModel2.getRegisterResponse().setValue(userSuccess.getUserResponse());
                        break;
                    } else if (userState instanceof UserModuleUseCase.LoginState.Failure) {
                        com.torritra.models.error.Error error2 = new com.torritra.models.error.Error();
                        UserModuleUseCase.LoginState.Failure userFailure = (UserModuleUseCase.LoginState.Failure) userState;
                        // Same conversion as the app update branch: the HTTP status code as text
                        // plus the status message, or an empty code and the exception message.
                        if (userFailure.getThrowable() instanceof HttpException) {
                            error2.setCode(((HttpException) userFailure.getThrowable()).code() + "");
                            error2.setMessage(((HttpException) userFailure.getThrowable()).message());
                        } else if (userFailure.getThrowable() instanceof Exception) {
                            error2.setCode("");
                            error2.setMessage(userFailure.getThrowable().getMessage());
                        }
                        userViewModel2.getError().setValue(error2);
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
                UserModuleUseCase.GenericState genericState = (UserModuleUseCase.GenericState) obj;
                if (!(genericState instanceof UserModuleUseCase.GenericState.Loading)) {
                    if (genericState instanceof UserModuleUseCase.GenericState.Success) {
                        // GenericState.Success exposes its payload through getUserResponse, and
                        // that payload is posted to the generic response field.
                        userViewModel3.getGenericResponse().setValue(((UserModuleUseCase.GenericState.Success) genericState).getUserResponse());
                        break;
                    } else if (genericState instanceof UserModuleUseCase.GenericState.Failure) {
                        com.torritra.models.error.Error error3 = new com.torritra.models.error.Error();
                        UserModuleUseCase.GenericState.Failure genericFailure = (UserModuleUseCase.GenericState.Failure) genericState;
                        if (genericFailure.getThrowable() instanceof HttpException) {
                            error3.setCode(((HttpException) genericFailure.getThrowable()).code() + "");
                            error3.setMessage(((HttpException) genericFailure.getThrowable()).message());
                        } else if (genericFailure.getThrowable() instanceof Exception) {
                            error3.setCode("");
                            error3.setMessage(genericFailure.getThrowable().getMessage());
                        }
                        userViewModel3.getError().setValue(error3);
                        break;
                    } else {
                        break;
                    }
                } else {
                    userViewModel3.getLoading().setValue(true);
                    break;
                }
        }
    }
}
