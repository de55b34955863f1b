package com.torritra.viewmodels.profile

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.dispatch.ActionHandler
import app.profile.observers.ProfileBriefcaseConsumer
import app.profile.observers.ProfileInvoiceConsumer
import app.profile.state.ProfileActionStore
import app.util.addDisposable
import app.viewstate.CommonResultMapper
import app.viewstate.EventResponseMapper
import app.viewstate.SessionResultMapper
import app.viewstate.StateResponseMapper
import com.torritra.customview.ProgressButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import disposables.DisposableBag

/**
 * Several operations share one disposables bag. Every call adds a subscription that stays there,
 * because this class never clears the bag.
 */
class ProfileSectionsViewModel(val profileSectionsUseCase: ProfileActionStore) :
    ViewModel() {
    val disposables = DisposableBag(0)
    val loading = MutableLiveData<Boolean>()
    val ticketInvoiceResponse = MutableLiveData<TicketInvoiceResponse>()
    val briefcaseDownloadResponse = MutableLiveData<BriefcaseFileDownloadResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()
    val webSettingsResponse = MutableLiveData<WebSettings>()
    val webSettingsSaved= MutableLiveData<WebSettings>()

    val webSettingsResult = MutableLiveData<CommonResponse<WebSettings>>()
    val webSettingsLoaded = MutableLiveData<WebSettings>()
    val updateResult = MutableLiveData<CommonResponse<Any>>()
    val deleteResult = MutableLiveData<CommonResponse<Any>>()

    val settingsSaveResult = MutableLiveData<WebSettings>()
    /**
     * WebSettingsLoading is emitted first. Failures become a mapped state, not an error. The
     * second argument to ProfileInvoiceConsumer is 1, and this class never explains what it means.
     */
    fun fetchWebSettings(request: Request<WebSettings>){
        addDisposable(
            profileSectionsUseCase.profileApi.getWebSettings(request).asObservable()
                .map(EventResponseMapper.seventeenthMapper)
                .onErrorReturn(CommonResultMapper.variant13)
                .startWith(ProfileActionStore.WebSettingsState.WebSettingsLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileInvoiceConsumer(
                    this,1)
                ),
            disposables
        )
    }

    /**
     * The button is given to ActionHandler along with this ViewModel, so the handler can act on
     * that view. The subscription holds the button until it completes or the bag is disposed.
     * Loading uses the same WebSettingsLoading state as fetchWebSettings.
     */
    fun updateWebSettings(button: ProgressButton,request: Request<WebSettings>){
        addDisposable(
            profileSectionsUseCase.profileApi.updateWebSettings(request).asObservable()
                .map(CommonResultMapper.variant14)
                .onErrorReturn(SessionResultMapper.variant16)
                .startWith(ProfileActionStore.WebSettingsState.WebSettingsLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                 ActionHandler(
                     this,
                     button
                 )
                ),
            disposables
        )
    }
    /**
     * The name says section action, but the call is profileApi.logout, and UserLogoutLoading is
     * emitted first. Errors are mapped to a state value, so ProfileBriefcaseConsumer does not get
     * onError. It is built with the same second argument, 1, as ProfileInvoiceConsumer.
     */
    fun postSectionAction(request: Request<Any>) {
        addDisposable(
            profileSectionsUseCase.profileApi.logout(request).asObservable()
                .map(StateResponseMapper.seventeenthMapper)
                .onErrorReturn(EventResponseMapper.eighteenthMapper)
                .startWith(ProfileActionStore.UserLogoutState.UserLogoutLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileBriefcaseConsumer(
                    this,1)
                ),
            disposables
        )
    }
}
