/*
 * RxJava Consumer that applies profile action states to ProfileSectionsViewModel. Kind 0 handles
 * web settings states and publishes the saved settings; any other kind handles logout states and
 * publishes the delete result. Loading sets the loading flag, success publishes data, and failure
 * fills an Error from the throwable.
 */
package app.profile.observers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.profile.WebSettings;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.profile.state.ProfileActionStore;

public final class ProfileSettingsConsumer implements Consumer<Object> {
   public final ProfileSectionsViewModel viewModel;
   public final int kind;
   /**
    * kind must agree with what the source emits; otherwise the cast in accept throws
    * ClassCastException.
    */
   public ProfileSettingsConsumer(ProfileSectionsViewModel viewModel, int i) {
      this.kind = i;
      this.viewModel = viewModel;
   }
   @Override
   public final void accept(Object obj) {
      // The setValue calls here require the main thread, as LiveData demands.
      switch (this.kind) {
      case 0: {
         ProfileSectionsViewModel profileSectionsViewModel = this.viewModel;
         // Null states pass the cast and fall through every test unchanged.
         ProfileActionStore.WebSettingsState webSettingsState = (ProfileActionStore.WebSettingsState) obj;
         if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsLoading) {
            // Only ever set to true in this class.
            profileSectionsViewModel.getLoading().setValue(Boolean.TRUE);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.Success) {
            MutableLiveData<WebSettings> mutableLiveData = profileSectionsViewModel.getWebSettingsSaved();
            ProfileActionStore.WebSettingsState.Success webSettingsSuccess = (ProfileActionStore.WebSettingsState.Success) webSettingsState;
            Success<WebSettings> success = webSettingsSuccess.getWebSettingsResponse().getSuccess();
            // A response lacking a success part publishes null settings.
            mutableLiveData.setValue(success != null ? (WebSettings) success.getData() : null);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.Failure) {
            Error error = new Error();
            ProfileActionStore.WebSettingsState.Failure webSettingsFailure = (ProfileActionStore.WebSettingsState.Failure) webSettingsState;
            Throwable th = webSettingsFailure.getThrowable();
            // HTTP errors store the numeric status as text, e.g. 403 as "403", with the status
            // message.
            if (th instanceof HttpException) {
               error.setCode(String.valueOf(((HttpException) th).code()));
               error.setMessage(((HttpException) webSettingsFailure.getThrowable()).message());
            } else if (th instanceof Exception) {
               // Non-HTTP exceptions get an empty code and their own message; other throwables
               // leave both fields unset.
               error.setCode("");
               error.setMessage(webSettingsFailure.getThrowable().getMessage());
            }
            // Posted even when no field was filled.
            profileSectionsViewModel.getError().setValue(error);
            return;
         }
         return;
      }
      // Any kind other than 0 lands here, not just kind 1.
      default: {
         ProfileSectionsViewModel profileSectionsViewModel2 = this.viewModel;
         ProfileActionStore.UserLogoutState userLogoutState = (ProfileActionStore.UserLogoutState) obj;
         if (userLogoutState instanceof ProfileActionStore.UserLogoutState.UserLogoutLoading) {
            profileSectionsViewModel2.getLoading().setValue(Boolean.TRUE);
            return;
         } else if (userLogoutState instanceof ProfileActionStore.UserLogoutState.Success) {
            // The raw logout response is published unchanged, with no success unwrapping.
            MutableLiveData mutableLiveData2 = profileSectionsViewModel2.getDeleteResult();
            mutableLiveData2.setValue(((ProfileActionStore.UserLogoutState.Success) userLogoutState).getUserLogoutResponse());
            return;
         } else if (userLogoutState instanceof ProfileActionStore.UserLogoutState.Failure) {
            // Same mapping as the settings failure, sharing one error LiveData.
            Error error2 = new Error();
            ProfileActionStore.UserLogoutState.Failure userLogoutFailure = (ProfileActionStore.UserLogoutState.Failure) userLogoutState;
            Throwable th2 = userLogoutFailure.getThrowable();
            if (th2 instanceof HttpException) {
               error2.setCode(String.valueOf(((HttpException) th2).code()));
               error2.setMessage(((HttpException) userLogoutFailure.getThrowable()).message());
            } else if (th2 instanceof Exception) {
               error2.setCode("");
               error2.setMessage(userLogoutFailure.getThrowable().getMessage());
            }
            profileSectionsViewModel2.getError().setValue(error2);
            return;
         }
         // Only an unknown logout state subtype gets here; nothing is updated.
         return;
      }
      }
   }
}
