/*
 * Routes RxJava emissions into one of five view models, and the constructor used fixes both the
 * view model and the id, so each instance handles a single kind of item. A BlockedUsersViewModel
 * instance stores an Integer page number, and a UserInteractionViewModel instance hands its state
 * to handleResult. The other three unpack a state: loading sets the loading flag, success posts
 * its payload, and failure posts an Error built from the throwable. The viewModel field is typed
 * Object and cast back in accept, and the cast matches because each constructor sets id and
 * viewModel together.
 */
package app.viewmodels.callbacks;

import com.torritra.viewmodels.user.BlockedUsersViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.torritra.viewmodels.user.UserTimeZoneViewModel;
import com.torritra.viewmodels.userinteraction.UserInteractionViewModel;
import com.torritra.viewmodels.usermeeting.UserMeetingViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;
import app.profile.state.CoverImagesStore;
import app.startup.results.UserTimezoneUseCase;
import app.viewstate.UserInteractionInteractor;
import app.viewstate.UserMeetingInteractor;

public final class ViewModelResultConsumer implements Consumer<Object> {
    // Selects which of the callback bodies below runs; set by the constructor used.
    public final int id;
    /**
     * Holds whichever view model the constructor received; accept casts it to the type that its id
     * implies.
     */
    public final Object viewModel;

    /**
     * Pairs id 0 with a blocked users view model. accept then expects Integer items and throws
     * ClassCastException for anything else, a Long included.
     */
    public ViewModelResultConsumer(BlockedUsersViewModel blockedUsersViewModel) {
        this.id = 0;
        this.viewModel = blockedUsersViewModel;
    }

    /**
     * Pairs id 1 with a profile setting view model, whose items must be
     * CoverImagesStore.CoverImagesState values.
     */
    public ViewModelResultConsumer(ProfileSettingViewModel profileSettingViewModel) {
        this.id = 1;
        this.viewModel = profileSettingViewModel;
    }

    /**
     * Pairs id 2 with a time zone view model, whose items must be
     * UserTimezoneUseCase.TimezonesState values.
     */
    public ViewModelResultConsumer(UserTimeZoneViewModel userTimeZoneViewModel) {
        this.id = 2;
        this.viewModel = userTimeZoneViewModel;
    }

    /**
     * Pairs id 3 with a user interaction view model, and all of its state handling happens in
     * handleResult.
     */
    public ViewModelResultConsumer(UserInteractionViewModel userInteractionViewModel) {
        this.id = 3;
        this.viewModel = userInteractionViewModel;
    }

    /**
     * Pairs id 4 with a user meeting view model. accept reaches it through the default branch, and
     * id 4 is the only value that reaches that branch.
     */
    public ViewModelResultConsumer(UserMeetingViewModel userMeetingViewModel) {
        this.id = 4;
        this.viewModel = userMeetingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        switch (id) {
            case 0:
                BlockedUsersViewModel blockedUsersViewModel = (BlockedUsersViewModel) viewModel;
                Integer num = (Integer) obj;
                blockedUsersViewModel.getBlockedUsersPage().setValue(num);
                break;
            case 1:
                ProfileSettingViewModel profileSettingViewModel = (ProfileSettingViewModel) viewModel;
                CoverImagesStore.CoverImagesState coverImagesState = (CoverImagesStore.CoverImagesState) obj;
                // The cover images loading subtype is tested first and only raises the loading
                // flag. A subtype that is none of the three falls to the last else and changes
                // nothing.
                if (!(coverImagesState instanceof CoverImagesStore.CoverImagesState.CoverImagesLoading)) {
                    if (coverImagesState instanceof CoverImagesStore.CoverImagesState.Success) {
                        CoverImagesStore.CoverImagesState.Success coverImagesSuccess = (CoverImagesStore.CoverImagesState.Success) coverImagesState;
                        profileSettingViewModel.getCoverImagesResponse().setValue(coverImagesSuccess.getCoverImagesListResponse());
                        break;
                    } else if (coverImagesState instanceof CoverImagesStore.CoverImagesState.Failure) {
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error();
                        CoverImagesStore.CoverImagesState.Failure coverImagesFailure = (CoverImagesStore.CoverImagesState.Failure) coverImagesState;
                        // An HttpException supplies its status code as text, so 401 becomes "401",
                        // and its status message. Other exceptions get an empty code and their own
                        // message.
                        if (coverImagesFailure.getThrowable() instanceof HttpException) {
                            error.setCode(((HttpException) coverImagesFailure.getThrowable()).code() + "");
                            error.setMessage(((HttpException) coverImagesFailure.getThrowable()).message());
                        } else if (coverImagesFailure.getThrowable() instanceof Exception) {
                            error.setCode("");
                            error.setMessage(coverImagesFailure.getThrowable().getMessage());
                        }
                        // A Throwable that is not an Exception skips both branches above, so the
                        // Error posted here has no code or message set.
                        profileSettingViewModel.getError().setValue(error);
                        break;
                    } else {
                        break;
                    }
                } else {
                    profileSettingViewModel.getLoading().setValue(true);
                    break;
                }
            case 2:
                UserTimeZoneViewModel userTimeZoneViewModel = (UserTimeZoneViewModel) viewModel;
                UserTimezoneUseCase.TimezonesState userTimezoneState = (UserTimezoneUseCase.TimezonesState) obj;
                // Same three-way handling as the cover images branch, applied to time zone states:
                // loading flag, then the time zones list on success, then an Error on failure.
                if (!(userTimezoneState instanceof UserTimezoneUseCase.TimezonesState.Loading)) {
                    if (userTimezoneState instanceof UserTimezoneUseCase.TimezonesState.Success) {
                        UserTimezoneUseCase.TimezonesState.Success userTimezoneSuccess = (UserTimezoneUseCase.TimezonesState.Success) userTimezoneState;
                        userTimeZoneViewModel.getTimezones().setValue(userTimezoneSuccess.getUserTimezones());
                        break;
                    } else if (userTimezoneState instanceof UserTimezoneUseCase.TimezonesState.Failure) {
                        com.torritra.models.error.Error error2 = new com.torritra.models.error.Error();
                        UserTimezoneUseCase.TimezonesState.Failure userTimezoneFailure = (UserTimezoneUseCase.TimezonesState.Failure) userTimezoneState;
                        if (userTimezoneFailure.getThrowable() instanceof HttpException) {
                            // The time zone failure uses the same HTTP conversion: the numeric
                            // status as text plus the status message.
                            error2.setCode(((HttpException) userTimezoneFailure.getThrowable()).code() + "");
                            error2.setMessage(((HttpException) userTimezoneFailure.getThrowable()).message());
                        } else if (userTimezoneFailure.getThrowable() instanceof Exception) {
                            error2.setCode("");
                            error2.setMessage(userTimezoneFailure.getThrowable().getMessage());
                        }
                        // As in the other branches, a Throwable that is not an Exception leaves
                        // the code and message unset here.
                        userTimeZoneViewModel.getError().setValue(error2);
                        break;
                    } else {
                        break;
                    }
                } else {
                    userTimeZoneViewModel.getLoading().setValue(true);
                    break;
                }
            case 3:
                UserInteractionViewModel userInteractionViewModel = (UserInteractionViewModel) viewModel;
                UserInteractionInteractor.UserInteractionState userInteractionState = (UserInteractionInteractor.UserInteractionState) obj;
                // No unpacking happens here; loading, success and failure of interaction states
                // are left to handleResult on the view model.
                userInteractionViewModel.handleResult(userInteractionState);
                break;
            default:
                UserMeetingViewModel userMeetingViewModel = (UserMeetingViewModel) viewModel;
                UserMeetingInteractor.UserMeetingState userMeetingState = (UserMeetingInteractor.UserMeetingState) obj;
                // The meeting loading subtype only raises the loading flag, and the success
                // subtype posts getResponse to the meeting response field. Any other subtype posts
                // nothing.
                if (!(userMeetingState instanceof UserMeetingInteractor.UserMeetingState.UserMeetingLoading)) {
                    if (userMeetingState instanceof UserMeetingInteractor.UserMeetingState.UserMeetingSuccess) {
                        UserMeetingInteractor.UserMeetingState.UserMeetingSuccess userMeetingSuccess = (UserMeetingInteractor.UserMeetingState.UserMeetingSuccess) userMeetingState;
                        userMeetingViewModel.getMeetingResponse().setValue(userMeetingSuccess.getResponse());
                        break;
                    } else if (userMeetingState instanceof UserMeetingInteractor.UserMeetingState.UserMeetingFailure) {
                        com.torritra.models.error.Error error3 = new com.torritra.models.error.Error();
                        UserMeetingInteractor.UserMeetingState.UserMeetingFailure userMeetingFailure = (UserMeetingInteractor.UserMeetingState.UserMeetingFailure) userMeetingState;
                        // Meeting failures follow the same conversion: the HTTP status code as
                        // text with the status message, or else an empty code and the exception
                        // message.
                        if (userMeetingFailure.getThrowable() instanceof HttpException) {
                            error3.setCode(((HttpException) userMeetingFailure.getThrowable()).code() + "");
                            error3.setMessage(((HttpException) userMeetingFailure.getThrowable()).message());
                        } else if (userMeetingFailure.getThrowable() instanceof Exception) {
                            error3.setCode("");
                            error3.setMessage(userMeetingFailure.getThrowable().getMessage());
                        }
                        userMeetingViewModel.getError().setValue(error3);
                        break;
                    } else {
                        break;
                    }
                } else {
                    userMeetingViewModel.getLoading().setValue(true);
                    break;
                }
        }
    }
}
