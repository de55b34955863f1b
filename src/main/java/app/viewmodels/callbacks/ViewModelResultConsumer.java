package app.viewmodels.callbacks;

import com.torritra.viewmodels.user.BlockedUsersViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import io.reactivex.functions.Consumer;
import app.profile.state.CoverImagesStore;

/**
 * One class serves two view models (the time zone, interaction and meeting view models that the
 * shrunk build had merged in here as ids 2 to 4 handle their states themselves); each constructor
 * fixes id, so id and the runtime type of
 * viewModel always match and the casts in accept cannot fail for that reason.
 */
public final class ViewModelResultConsumer implements Consumer {
    // Selects which of the callback bodies below runs; set by the constructor used.
    public final int id;
    /**
     * Typed as Object so a single field can hold either view model; accept casts it back
     * by id.
     */
    public final Object viewModel;

    public ViewModelResultConsumer(BlockedUsersViewModel blockedUsersViewModel) {
        this.id = 0;
        this.viewModel = blockedUsersViewModel;
    }

    public ViewModelResultConsumer(ProfileSettingViewModel profileSettingViewModel) {
        this.id = 1;
        this.viewModel = profileSettingViewModel;
    }

    @Override
    public final void accept(Object obj) {
        // id 4 lands in default, which handles the meeting view model.
        switch (id) {
            case 0:
                BlockedUsersViewModel blockedUsersViewModel = (BlockedUsersViewModel) viewModel;
                Integer num = (Integer) obj;
                // Page number for id 0; the emitted value must be an Integer.
                blockedUsersViewModel.getBlockedUsersPage().setValue(num);
                break;
            case 1:
                ProfileSettingViewModel profileSettingViewModel = (ProfileSettingViewModel) viewModel;
                CoverImagesStore.CoverImagesState coverImagesState = (CoverImagesStore.CoverImagesState) obj;
                // Loading is checked first; success and failure then publish their own result but
                // never reset loading to false here, so that is left to whoever observes them.
                if (!(coverImagesState instanceof CoverImagesStore.CoverImagesState.CoverImagesLoading)) {
                    if (coverImagesState instanceof CoverImagesStore.CoverImagesState.CoverImagesSuccess) {
                        CoverImagesStore.CoverImagesState.CoverImagesSuccess coverImagesSuccess = (CoverImagesStore.CoverImagesState.CoverImagesSuccess) coverImagesState;
                        profileSettingViewModel.getCoverImagesResponse().setValue(coverImagesSuccess.getResponse());
                        break;
                    } else if (coverImagesState instanceof CoverImagesStore.CoverImagesState.CoverImagesFailure) {
                        // Error starts with null code and message; the constructor's other
                        // arguments are passed through unchanged.
                        com.torritra.models.error.Error error = new com.torritra.models.error.Error(null, null, 3, null);
                        CoverImagesStore.CoverImagesState.CoverImagesFailure coverImagesFailure = (CoverImagesStore.CoverImagesState.CoverImagesFailure) coverImagesState;
                        // HTTP failures carry the status code as text, e.g. 404 becomes "404",
                        // plus the response's status message.
                        if (coverImagesFailure.getThrowable() instanceof HttpException) {
                            error.setCode(((HttpException) coverImagesFailure.getThrowable()).code() + "");
                            error.setMessage(((HttpException) coverImagesFailure.getThrowable()).message());
                        } else if (coverImagesFailure.getThrowable() instanceof Exception) {
                            error.setCode("");
                            error.setMessage(coverImagesFailure.getThrowable().getMessage());
                        }
                        profileSettingViewModel.getError().setValue(error);
                        break;
                    } else {
                        break;
                    }
                } else {
                    profileSettingViewModel.getLoading().setValue(true);
                    break;
                }
        }
    }
}
