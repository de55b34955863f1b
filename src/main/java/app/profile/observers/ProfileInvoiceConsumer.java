/*
 * RxJava Consumer mapping profile action states onto ProfileSectionsViewModel LiveData, with the
 * branch selected by kind. Kinds 0 and 1 both take web settings states but publish into different
 * LiveData, the loaded settings versus the save result. Every other kind takes ticket invoice
 * states and publishes the invoice response. For each state, loading raises the loading flag,
 * success publishes the unwrapped payload or null, and failure turns the throwable into an Error
 * on the error LiveData shared by all kinds.
 */
package app.profile.observers;

import androidx.lifecycle.MutableLiveData;

import io.reactivex.functions.Consumer;

import com.torritra.models.common.Success;
import com.torritra.models.error.Error;
import com.torritra.models.profile.TicketInvoiceResponse;
import com.torritra.models.profile.WebSettings;
import com.torritra.viewmodels.profile.ProfileSectionsViewModel;
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException;

import app.profile.state.ProfileActionStore;

public final class ProfileInvoiceConsumer implements Consumer<Object> {
   public final ProfileSectionsViewModel viewModel;
   public final int kind;
   /**
    * The kind passed here fixes the expected state type for the life of the object; sending
    * another type throws ClassCastException.
    */
   public ProfileInvoiceConsumer(ProfileSectionsViewModel viewModel, int i) {
      this.kind = i;
      this.viewModel = viewModel;
   }
   @Override
   public final void accept(Object obj) {
      // All updates use setValue, which LiveData allows only on the main thread.
      switch (this.kind) {
      case 0: {
         ProfileSectionsViewModel profileSectionsViewModel = this.viewModel;
         // A null state passes this cast and then matches no branch, so it is dropped.
         ProfileActionStore.WebSettingsState webSettingsState = (ProfileActionStore.WebSettingsState) obj;
         if (webSettingsState instanceof ProfileActionStore.WebSettingsState.WebSettingsLoading) {
            // The flag is only ever set to true in this class.
            profileSectionsViewModel.getLoading().setValue(Boolean.TRUE);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.Success) {
            MutableLiveData<WebSettings> mutableLiveData = profileSectionsViewModel.getWebSettingsLoaded();
            ProfileActionStore.WebSettingsState.Success webSettingsSuccess = (ProfileActionStore.WebSettingsState.Success) webSettingsState;
            Success<WebSettings> success = webSettingsSuccess.getWebSettingsResponse().getSuccess();
            // A null from getSuccess() publishes null rather than skipping the update.
            mutableLiveData.setValue(success != null ? (WebSettings) success.getData() : null);
            return;
         } else if (webSettingsState instanceof ProfileActionStore.WebSettingsState.Failure) {
            Error error = new Error();
            ProfileActionStore.WebSettingsState.Failure webSettingsFailure = (ProfileActionStore.WebSettingsState.Failure) webSettingsState;
            Throwable th = webSettingsFailure.getThrowable();
            // An HTTP failure records its status code as a string, e.g. 500 gives "500", plus the
            // HTTP status message.
            if (th instanceof HttpException) {
               error.setCode(String.valueOf(((HttpException) th).code()));
               error.setMessage(((HttpException) webSettingsFailure.getThrowable()).message());
            } else if (th instanceof Exception) {
               // Non-HTTP exceptions have no status, so the code is left empty and the exception
               // message, possibly null, is used.
               error.setCode("");
               error.setMessage(webSettingsFailure.getThrowable().getMessage());
            }
            // A Throwable outside Exception, such as a java.lang.Error, reaches here with neither
            // field set.
            profileSectionsViewModel.getError().setValue(error);
            return;
         }
         return;
      }
      // Same state type as kind 0; only the destination LiveData differs, so swapping the two
      // kinds swaps where results appear.
      case 1: {
         ProfileSectionsViewModel profileSectionsViewModel2 = this.viewModel;
         ProfileActionStore.WebSettingsState webSettingsState2 = (ProfileActionStore.WebSettingsState) obj;
         if (webSettingsState2 instanceof ProfileActionStore.WebSettingsState.WebSettingsLoading) {
            profileSectionsViewModel2.getLoading().setValue(Boolean.TRUE);
            return;
         } else if (webSettingsState2 instanceof ProfileActionStore.WebSettingsState.Success) {
            MutableLiveData<WebSettings> mutableLiveData2 = profileSectionsViewModel2.getSettingsSaveResult();
            ProfileActionStore.WebSettingsState.Success webSettingsSuccess2 = (ProfileActionStore.WebSettingsState.Success) webSettingsState2;
            Success<WebSettings> success2 = webSettingsSuccess2.getWebSettingsResponse().getSuccess();
            // Null when the response has no success part.
            mutableLiveData2.setValue(success2 != null ? (WebSettings) success2.getData() : null);
            return;
         } else if (webSettingsState2 instanceof ProfileActionStore.WebSettingsState.Failure) {
            Error error2 = new Error();
            ProfileActionStore.WebSettingsState.Failure webSettingsFailure2 = (ProfileActionStore.WebSettingsState.Failure) webSettingsState2;
            Throwable th2 = webSettingsFailure2.getThrowable();
            if (th2 instanceof HttpException) {
               error2.setCode(String.valueOf(((HttpException) th2).code()));
               error2.setMessage(((HttpException) webSettingsFailure2.getThrowable()).message());
            } else if (th2 instanceof Exception) {
               error2.setCode("");
               error2.setMessage(webSettingsFailure2.getThrowable().getMessage());
            }
            profileSectionsViewModel2.getError().setValue(error2);
            return;
         }
         return;
      }
      // Reached by any kind other than 0 or 1.
      default: {
         ProfileSectionsViewModel profileSectionsViewModel3 = this.viewModel;
         // Ticket invoice states use their own loading, success and failure subtypes.
         ProfileActionStore.TicketInvoiceState ticketInvoiceState = (ProfileActionStore.TicketInvoiceState) obj;
         if (ticketInvoiceState instanceof ProfileActionStore.TicketInvoiceState.TicketInvoiceLoading) {
            profileSectionsViewModel3.getLoading().setValue(Boolean.TRUE);
            return;
         } else if (ticketInvoiceState instanceof ProfileActionStore.TicketInvoiceState.Success) {
            MutableLiveData<TicketInvoiceResponse> mutableLiveData3 = profileSectionsViewModel3.getTicketInvoiceResponse();
            ProfileActionStore.TicketInvoiceState.Success ticketInvoiceSuccess = (ProfileActionStore.TicketInvoiceState.Success) ticketInvoiceState;
            Success<TicketInvoiceResponse> success3 = ticketInvoiceSuccess.getTicketInvoiceResponse().getSuccess();
            // Unwrapped the same way as the settings branches; a missing success part gives null.
            mutableLiveData3.setValue(success3 != null ? (TicketInvoiceResponse) success3.getData() : null);
            return;
         } else if (ticketInvoiceState instanceof ProfileActionStore.TicketInvoiceState.Failure) {
            Error error3 = new Error();
            ProfileActionStore.TicketInvoiceState.Failure ticketInvoiceFailure = (ProfileActionStore.TicketInvoiceState.Failure) ticketInvoiceState;
            Throwable th3 = ticketInvoiceFailure.getThrowable();
            // The failure mapping is identical to the other kinds, so the Error does not record
            // which request failed.
            if (th3 instanceof HttpException) {
               error3.setCode(String.valueOf(((HttpException) th3).code()));
               error3.setMessage(((HttpException) ticketInvoiceFailure.getThrowable()).message());
            } else if (th3 instanceof Exception) {
               error3.setCode("");
               error3.setMessage(ticketInvoiceFailure.getThrowable().getMessage());
            }
            profileSectionsViewModel3.getError().setValue(error3);
            return;
         }
         // Only an unknown invoice state subtype reaches this return.
         return;
      }
      }
   }
}
