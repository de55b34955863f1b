package app.profile.observers;

import androidx.lifecycle.s_2;

import app.result.ResultConsumer;

import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.profile.BriefcaseFileDownloadResponse;
import com.torritra.models.profile.WebSettings;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.profile.state.ProfileActionStore;

/**
 * Maps store states to view model LiveData. kind 0 sends WebSettings to webSettingsResponse, kind
 * 1 sends UserLogoutState to updateResult, and any other kind sends TicketDownloadState to
 * briefcaseDownloadResponse.
 */
public final class ProfileBriefcaseConsumer implements ResultConsumer {
   public final ProfileSectionsViewModel viewModel;
   public final int kind;
   public ProfileBriefcaseConsumer(ProfileSectionsViewModel viewModel, int i) {
      this.kind = i;
      this.viewModel = viewModel;
   }
   @Override
   public final void accept(Object obj) {
      // The value type must match kind, or the cast throws ClassCastException.
      switch (this.kind) {
      case 0: {
         ProfileSectionsViewModel profileSectionsViewModel = this.viewModel;
         ProfileActionStore.WebSettingsState webSettingsState = (ProfileActionStore.WebSettingsState) obj;
         if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsLoading) {
            // Loading sets only the loading flag. Success and failure do not reset it here.
            profileSectionsViewModel.loading.k(Boolean.TRUE);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsSuccess) {
            s_2<WebSettings> mutableLiveData = profileSectionsViewModel.webSettingsResponse;
            ProfileActionStore.WebSettingsState.WebSettingsSuccess webSettingsSuccess = (ProfileActionStore.WebSettingsState.WebSettingsSuccess) webSettingsState;
            Success<WebSettings> success = webSettingsSuccess.response.getSuccess();
            // A missing success block posts null.
            mutableLiveData.k(success != null ? (WebSettings) success.getData() : null);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsFailure) {
            Error error = new Error(null, null, 3, null);
            ProfileActionStore.WebSettingsState.WebSettingsFailure webSettingsFailure = (ProfileActionStore.WebSettingsState.WebSettingsFailure) webSettingsState;
            Throwable th = webSettingsFailure.throwable;
            // HTTP failures give the status code as text and the HTTP message. Other Exceptions
            // give an empty code and their message, which may be null.
            if (th instanceof HttpException) {
               error.setCode(String.valueOf(((HttpException) th).code()));
               error.setMessage(((HttpException) webSettingsFailure.throwable).message());
            } else if (th instanceof Exception) {
               error.setCode("");
               error.setMessage(webSettingsFailure.throwable.getMessage());
            }
            profileSectionsViewModel.error.k(error);
            return;
         }
         // Unknown subtypes are ignored.
         return;
      }
      case 1: {
         ProfileSectionsViewModel profileSectionsViewModel2 = this.viewModel;
         ProfileActionStore.UserLogoutState userLogoutState = (ProfileActionStore.UserLogoutState) obj;
         if (userLogoutState instanceof ProfileActionStore.UserLogoutState.UserLogoutLoading) {
            profileSectionsViewModel2.loading.k(Boolean.TRUE);
            return;
         } else if (userLogoutState instanceof ProfileActionStore.UserLogoutState.UserLogoutSuccess) {
            // UserLogoutState is used here to post to updateResult, so changing that state type
            // affects this branch too.
            s_2 mutableLiveData2 = profileSectionsViewModel2.updateResult;
            ProfileActionStore.UserLogoutState.UserLogoutSuccess userLogoutSuccess = (ProfileActionStore.UserLogoutState.UserLogoutSuccess) userLogoutState;
            // The raw response is posted, not unwrapped.
            mutableLiveData2.k(userLogoutSuccess.response);
            return;
         } else if (userLogoutState instanceof ProfileActionStore.UserLogoutState.UserLogoutFailure) {
            Error error2 = new Error(null, null, 3, null);
            ProfileActionStore.UserLogoutState.UserLogoutFailure userLogoutFailure = (ProfileActionStore.UserLogoutState.UserLogoutFailure) userLogoutState;
            Throwable th2 = userLogoutFailure.throwable;
            if (th2 instanceof HttpException) {
               error2.setCode(String.valueOf(((HttpException) th2).code()));
               error2.setMessage(((HttpException) userLogoutFailure.throwable).message());
            } else if (th2 instanceof Exception) {
               error2.setCode("");
               error2.setMessage(userLogoutFailure.throwable.getMessage());
            }
            profileSectionsViewModel2.error.k(error2);
            return;
         }
         return;
      }
      // Every kind other than 0 and 1 is treated as a ticket download.
      default: {
         ProfileSectionsViewModel profileSectionsViewModel3 = this.viewModel;
         ProfileActionStore.TicketDownloadState ticketDownloadState = (ProfileActionStore.TicketDownloadState) obj;
         if (ticketDownloadState instanceof ProfileActionStore.TicketDownloadState.TicketDownloadLoading) {
            profileSectionsViewModel3.loading.k(Boolean.TRUE);
            return;
         } else if (ticketDownloadState instanceof ProfileActionStore.TicketDownloadState.TicketDownloadSuccess) {
            s_2<BriefcaseFileDownloadResponse> mutableLiveData3 = profileSectionsViewModel3.briefcaseDownloadResponse;
            ProfileActionStore.TicketDownloadState.TicketDownloadSuccess ticketDownloadSuccess = (ProfileActionStore.TicketDownloadState.TicketDownloadSuccess) ticketDownloadState;
            Success<BriefcaseFileDownloadResponse> success2 = ticketDownloadSuccess.response.getSuccess();
            // A missing success block posts null instead of a download response.
            mutableLiveData3.k(success2 != null ? (BriefcaseFileDownloadResponse) success2.getData() : null);
            return;
         } else if (ticketDownloadState instanceof ProfileActionStore.TicketDownloadState.TicketDownloadFailure) {
            // Failure handling is the same as in the other branches. A non-Exception Throwable
            // leaves code and message unset.
            Error error3 = new Error(null, null, 3, null);
            ProfileActionStore.TicketDownloadState.TicketDownloadFailure ticketDownloadFailure = (ProfileActionStore.TicketDownloadState.TicketDownloadFailure) ticketDownloadState;
            Throwable th3 = ticketDownloadFailure.throwable;
            if (th3 instanceof HttpException) {
               error3.setCode(String.valueOf(((HttpException) th3).code()));
               error3.setMessage(((HttpException) ticketDownloadFailure.throwable).message());
            } else if (th3 instanceof Exception) {
               error3.setCode("");
               error3.setMessage(ticketDownloadFailure.throwable.getMessage());
            }
            // All failures share the one error LiveData.
            profileSectionsViewModel3.error.k(error3);
            return;
         }
         return;
      }
      }
   }
}
