/*
 * RxJava Consumer that turns profile action states into ProfileSectionsViewModel LiveData updates;
 * kind chooses the expected state type and where results go. Web settings go to the web settings
 * response, and logout goes to the update result. Any other kind is treated as a ticket download
 * and goes to the briefcase download response. Each state type has loading, success and failure
 * subtypes: loading raises the loading flag, success publishes the payload, and failure builds an
 * Error for the shared error LiveData.
 */
package app.profile.observers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.profile.BriefcaseFileDownloadResponse;
import com.torritra.models.profile.WebSettings;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.profile.state.ProfileActionStore;

public final class ProfileBriefcaseConsumer implements Consumer<Object> {
   public final ProfileSectionsViewModel viewModel;
   public final int kind;
   /**
    * kind must match the state type the source emits; a mismatch throws ClassCastException at the
    * cast in accept.
    */
   public ProfileBriefcaseConsumer(ProfileSectionsViewModel viewModel, int i) {
      this.kind = i;
      this.viewModel = viewModel;
   }
   @Override
   public final void accept(Object obj) {
      // Every update uses setValue, which LiveData allows only on the main thread, so states must
      // be delivered to this consumer there.
      switch (this.kind) {
      case 0: {
         ProfileSectionsViewModel profileSectionsViewModel = this.viewModel;
         ProfileActionStore.WebSettingsState webSettingsState = (ProfileActionStore.WebSettingsState) obj;
         // A null state matches no instanceof test and is ignored without error.
         if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsLoading) {
            // These branches only ever set loading to true; nothing in this class sets it back.
            profileSectionsViewModel.getLoading().setValue(Boolean.TRUE);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.Success) {
            MutableLiveData<WebSettings> mutableLiveData = profileSectionsViewModel.getWebSettingsResponse();
            ProfileActionStore.WebSettingsState.Success webSettingsSuccess = (ProfileActionStore.WebSettingsState.Success) webSettingsState;
            Success<WebSettings> success = webSettingsSuccess.getWebSettingsResponse().getSuccess();
            // A response without a success part publishes null, so observers must accept a null
            // WebSettings.
            mutableLiveData.setValue(success != null ? (WebSettings) success.getData() : null);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.Failure) {
            Error error = new Error();
            ProfileActionStore.WebSettingsState.Failure webSettingsFailure = (ProfileActionStore.WebSettingsState.Failure) webSettingsState;
            Throwable th = webSettingsFailure.getThrowable();
            // An HTTP failure gives its status as text, e.g. 404 becomes "404", together with the
            // response status message.
            if (th instanceof HttpException) {
               error.setCode(String.valueOf(((HttpException) th).code()));
               error.setMessage(((HttpException) webSettingsFailure.getThrowable()).message());
            } else if (th instanceof Exception) {
               // Other exceptions carry no status, so the code stays empty and the throwable's own
               // message is used. A Throwable that is not an Exception leaves both fields unset.
               error.setCode("");
               error.setMessage(webSettingsFailure.getThrowable().getMessage());
            }
            // The Error is posted in every failure case, even when neither field was filled.
            profileSectionsViewModel.getError().setValue(error);
            return;
         }
         // Reached only by a state that is none of the three subtypes; it changes nothing.
         return;
      }
      case 1: {
         ProfileSectionsViewModel profileSectionsViewModel2 = this.viewModel;
         ProfileActionStore.UserLogoutState userLogoutState = (ProfileActionStore.UserLogoutState) obj;
         if (userLogoutState instanceof ProfileActionStore.UserLogoutState.UserLogoutLoading) {
            profileSectionsViewModel2.getLoading().setValue(Boolean.TRUE);
            return;
         } else if (userLogoutState instanceof ProfileActionStore.UserLogoutState.Success) {
            // Unlike the other branches, this one publishes the whole logout response instead of
            // unwrapping a success part.
            MutableLiveData mutableLiveData2 = profileSectionsViewModel2.getUpdateResult();
            ProfileActionStore.UserLogoutState.Success userLogoutSuccess = (ProfileActionStore.UserLogoutState.Success) userLogoutState;
            mutableLiveData2.setValue(userLogoutSuccess.getUserLogoutResponse());
            return;
         } else if (userLogoutState instanceof ProfileActionStore.UserLogoutState.Failure) {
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
         return;
      }
      // Every kind other than 0 and 1 lands here and treats the value as a ticket download state.
      default: {
         ProfileSectionsViewModel profileSectionsViewModel3 = this.viewModel;
         ProfileActionStore.TicketDownloadState ticketDownloadState = (ProfileActionStore.TicketDownloadState) obj;
         if (ticketDownloadState instanceof ProfileActionStore.TicketDownloadState.TicketDownloadLoading) {
            profileSectionsViewModel3.getLoading().setValue(Boolean.TRUE);
            return;
         } else if (ticketDownloadState instanceof ProfileActionStore.TicketDownloadState.Success) {
            MutableLiveData<BriefcaseFileDownloadResponse> mutableLiveData3 = profileSectionsViewModel3.getBriefcaseDownloadResponse();
            ProfileActionStore.TicketDownloadState.Success ticketDownloadSuccess = (ProfileActionStore.TicketDownloadState.Success) ticketDownloadState;
            // Unwrapped like the web settings case; a missing success part publishes null.
            Success<BriefcaseFileDownloadResponse> success2 = ticketDownloadSuccess.getTicketDownloadResponse().getSuccess();
            mutableLiveData3.setValue(success2 != null ? (BriefcaseFileDownloadResponse) success2.getData() : null);
            return;
         } else if (ticketDownloadState instanceof ProfileActionStore.TicketDownloadState.Failure) {
            // The error LiveData is shared with the other kinds, so the Error alone does not say
            // which request failed.
            Error error3 = new Error();
            ProfileActionStore.TicketDownloadState.Failure ticketDownloadFailure = (ProfileActionStore.TicketDownloadState.Failure) ticketDownloadState;
            Throwable th3 = ticketDownloadFailure.getThrowable();
            if (th3 instanceof HttpException) {
               error3.setCode(String.valueOf(((HttpException) th3).code()));
               error3.setMessage(((HttpException) ticketDownloadFailure.getThrowable()).message());
            } else if (th3 instanceof Exception) {
               error3.setCode("");
               error3.setMessage(ticketDownloadFailure.getThrowable().getMessage());
            }
            profileSectionsViewModel3.getError().setValue(error3);
            return;
         }
         return;
      }
      }
   }
}
