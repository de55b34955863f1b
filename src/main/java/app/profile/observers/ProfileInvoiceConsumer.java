package app.profile.observers;

import androidx.lifecycle.s_2;

import app.result.ResultConsumer;

import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.profile.WebSettings;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.profile.state.ProfileActionStore;

/**
 * The same state-to-LiveData mapping as the other consumers. kind 0 sends WebSettings to
 * webSettingsLoaded, kind 1 to settingsSaveResult, and any other kind sends TicketInvoiceState to
 * ticketInvoiceResponse.
 */
public final class ProfileInvoiceConsumer implements ResultConsumer {
   public final ProfileSectionsViewModel viewModel;
   public final int kind;
   public ProfileInvoiceConsumer(ProfileSectionsViewModel viewModel, int i) {
      this.kind = i;
      this.viewModel = viewModel;
   }
   @Override
   public final void accept(Object obj) {
      // kind must match the type of the value pushed in; a mismatch throws ClassCastException at
      // the cast.
      switch (this.kind) {
      case 0: {
         ProfileSectionsViewModel profileSectionsViewModel = this.viewModel;
         ProfileActionStore.WebSettingsState webSettingsState = (ProfileActionStore.WebSettingsState) obj;
         if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsLoading) {
            // Loading sets the flag to true and nothing else.
            profileSectionsViewModel.loading.k(Boolean.TRUE);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsSuccess) {
            s_2<WebSettings> mutableLiveData = profileSectionsViewModel.webSettingsLoaded;
            ProfileActionStore.WebSettingsState.WebSettingsSuccess webSettingsSuccess = (ProfileActionStore.WebSettingsState.WebSettingsSuccess) webSettingsState;
            Success<WebSettings> success = webSettingsSuccess.response.getSuccess();
            // A missing success block posts null.
            mutableLiveData.k(success != null ? (WebSettings) success.getData() : null);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsFailure) {
            // The failure handling is the same in every branch. HTTP errors give the status code
            // as text and the HTTP message. Other Exceptions give an empty code and getMessage.
            // Any other Throwable leaves both unset.
            Error error = new Error(null, null, 3, null);
            ProfileActionStore.WebSettingsState.WebSettingsFailure webSettingsFailure = (ProfileActionStore.WebSettingsState.WebSettingsFailure) webSettingsState;
            Throwable th = webSettingsFailure.throwable;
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
         // States that match none of the subtypes are dropped without notice.
         return;
      }
      // Same as kind 0 but posts to settingsSaveResult, so observers of each can tell load from
      // save.
      case 1: {
         ProfileSectionsViewModel profileSectionsViewModel2 = this.viewModel;
         ProfileActionStore.WebSettingsState webSettingsState2 = (ProfileActionStore.WebSettingsState) obj;
         if (webSettingsState2 instanceof ProfileActionStore.WebSettingsState.WebSettingsLoading) {
            profileSectionsViewModel2.loading.k(Boolean.TRUE);
            return;
         } else if (webSettingsState2 instanceof ProfileActionStore.WebSettingsState.WebSettingsSuccess) {
            // The target LiveData is the only difference from the kind 0 branch.
            s_2<WebSettings> mutableLiveData2 = profileSectionsViewModel2.settingsSaveResult;
            ProfileActionStore.WebSettingsState.WebSettingsSuccess webSettingsSuccess2 = (ProfileActionStore.WebSettingsState.WebSettingsSuccess) webSettingsState2;
            Success<WebSettings> success2 = webSettingsSuccess2.response.getSuccess();
            mutableLiveData2.k(success2 != null ? (WebSettings) success2.getData() : null);
            return;
         } else if (webSettingsState2 instanceof ProfileActionStore.WebSettingsState.WebSettingsFailure) {
            Error error2 = new Error(null, null, 3, null);
            ProfileActionStore.WebSettingsState.WebSettingsFailure webSettingsFailure2 = (ProfileActionStore.WebSettingsState.WebSettingsFailure) webSettingsState2;
            Throwable th2 = webSettingsFailure2.throwable;
            if (th2 instanceof HttpException) {
               error2.setCode(String.valueOf(((HttpException) th2).code()));
               error2.setMessage(((HttpException) webSettingsFailure2.throwable).message());
            } else if (th2 instanceof Exception) {
               error2.setCode("");
               error2.setMessage(webSettingsFailure2.throwable.getMessage());
            }
            profileSectionsViewModel2.error.k(error2);
            return;
         }
         return;
      }
      // Every kind other than 0 and 1 lands here and expects a TicketInvoiceState.
      default: {
         ProfileSectionsViewModel profileSectionsViewModel3 = this.viewModel;
         ProfileActionStore.TicketInvoiceState ticketInvoiceState = (ProfileActionStore.TicketInvoiceState) obj;
         if (ticketInvoiceState instanceof ProfileActionStore.TicketInvoiceState.TicketInvoiceLoading) {
            profileSectionsViewModel3.loading.k(Boolean.TRUE);
            return;
         } else if (ticketInvoiceState instanceof ProfileActionStore.TicketInvoiceState.TicketInvoiceSuccess) {
            s_2<TicketInvoiceResponse> mutableLiveData3 = profileSectionsViewModel3.ticketInvoiceResponse;
            ProfileActionStore.TicketInvoiceState.TicketInvoiceSuccess ticketInvoiceSuccess = (ProfileActionStore.TicketInvoiceState.TicketInvoiceSuccess) ticketInvoiceState;
            Success<TicketInvoiceResponse> success3 = ticketInvoiceSuccess.response.getSuccess();
            // A missing success block posts a null invoice; observers must check for it.
            mutableLiveData3.k(success3 != null ? (TicketInvoiceResponse) success3.getData() : null);
            return;
         } else if (ticketInvoiceState instanceof ProfileActionStore.TicketInvoiceState.TicketInvoiceFailure) {
            // Each failure builds a new Error; its code and message come from the throwable below.
            Error error3 = new Error(null, null, 3, null);
            ProfileActionStore.TicketInvoiceState.TicketInvoiceFailure ticketInvoiceFailure = (ProfileActionStore.TicketInvoiceState.TicketInvoiceFailure) ticketInvoiceState;
            Throwable th3 = ticketInvoiceFailure.throwable;
            // For example, a 500 response gives the code "500".
            if (th3 instanceof HttpException) {
               error3.setCode(String.valueOf(((HttpException) th3).code()));
               error3.setMessage(((HttpException) ticketInvoiceFailure.throwable).message());
            } else if (th3 instanceof Exception) {
               error3.setCode("");
               error3.setMessage(ticketInvoiceFailure.throwable.getMessage());
            }
            // Errors from every kind go to the one shared error LiveData, so the source cannot be
            // told from it.
            profileSectionsViewModel3.error.k(error3);
            return;
         }
         return;
      }
      }
   }
}
