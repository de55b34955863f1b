/*
 * Creates one of two view models from two stored providers. Type 0 passes both provider results
 * unchanged to DeleteChatViewModel. Any other type casts them to ProfileSettingStore and
 * CoverImagesStore for ProfileSettingViewModel.
 */
package factory;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.y_2;

import com.torritra.viewmodels.chat.DeleteChatViewModel;
import com.torritra.viewmodels.user.ProfileSettingViewModel;

import javax.inject.Provider;

import lifecycle.ViewModelFactory;

import app.profile.state.CoverImagesStore;

import app.viewstate.DeleteChatDataUseCase;
import app.viewstate.DeleteChatUseCase;
import app.viewstate.ProfileSettingStore;

public final class ChatProfileViewModelFactory implements ViewModelFactory {
    public final int type;
    public final Provider<DeleteChatUseCase> typeCreator1;
    public final Provider<DeleteChatDataUseCase> typeCreator2;

    public ChatProfileViewModelFactory(Provider typeCreator1, Provider typeCreator2, int type) {
        this.type = type;
        // Both paths store the same two providers, so the type affects only create.
        if (type != 1) {
            this.typeCreator1 = typeCreator1;
            this.typeCreator2 = typeCreator2;
            return;
        }
        this.typeCreator1 = typeCreator1;
        this.typeCreator2 = typeCreator2;
    }

    // Builds the view model selected by type from the two provided dependencies
    @Override
    public ViewModel create(y_2 params) {
        // Both providers are asked for a new object on every call, the first one first.
        switch (type) {
            case 0:
                return new DeleteChatViewModel(typeCreator1.get(), typeCreator2.get());
            default:
                // Any type other than 0 lands here. Each provider's object must match its cast, or
                // a ClassCastException is thrown.
                return new ProfileSettingViewModel((ProfileSettingStore) (Object) typeCreator1.get(), (CoverImagesStore) (Object) typeCreator2.get());
        }
    }
}
