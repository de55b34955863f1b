/*
 * Drives the profile's settings screens. Each public method sends one request through profileApi,
 * maps the reply or the failure to a state, puts a loading state first, runs the call on the io
 * scheduler and delivers on the main thread. Every method but updateWebSettings hands its states
 * to one of three consumer classes, built on this ViewModel with 0 or 1 as the second argument.
 * updateWebSettings handles its states here, in handleWebSettingsUpdateState, which also carries
 * the caller's button. The LiveData fields are the outputs these consumers and that handler post
 * to.
 */
package com.torritra.viewmodels.profile

import app.viewstate.CommonResultMapper
import app.viewstate.EventResponseMapper
import app.viewstate.SessionResultMapper
import app.viewstate.StateResponseMapper
import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.profile.observers.ProfileBriefcaseConsumer
import app.profile.observers.ProfileInvoiceConsumer
import app.profile.observers.ProfileSettingsConsumer
import app.profile.state.ProfileActionStore
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.customview.ProgressButton
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.profile.BriefcaseFileDownloadResponse
import com.torritra.models.profile.TicketInvoiceResponse
import com.torritra.models.profile.WebSettings
import io.reactivex.disposables.CompositeDisposable
import util.addDisposable

/**
 * Several operations share one disposables bag. Every call adds a subscription that stays there
 * until the bag is cleared in onCleared.
 */
class ProfileSectionsViewModel(@JvmField val profileSectionsUseCase: ProfileActionStore) :
    ViewModel() {
    @JvmField val disposables = CompositeDisposable()
    /**
     * Within this class, only handleWebSettingsUpdateState sets it, to true on its loading state.
     */
    val loading = MutableLiveData<Boolean>()
    val ticketInvoiceResponse = MutableLiveData<TicketInvoiceResponse>()
    val briefcaseDownloadResponse = MutableLiveData<BriefcaseFileDownloadResponse>()
    val error = MutableLiveData<com.torritra.models.error.Error>()
    val webSettingsResponse = MutableLiveData<WebSettings>()
    val webSettingsSaved= MutableLiveData<WebSettings>()

    /**
     * Set by handleWebSettingsUpdateState with the whole reply, envelope included, not just the
     * settings.
     */
    val webSettingsResult = MutableLiveData<CommonResponse<WebSettings>>()
    val webSettingsLoaded = MutableLiveData<WebSettings>()
    val updateResult = MutableLiveData<CommonResponse<Any>>()
    val deleteResult = MutableLiveData<CommonResponse<Any>>()

    val settingsSaveResult = MutableLiveData<WebSettings>()
    /**
     * Uses the same consumer class as getGeneralSettings, but built with 1 instead of 0.
     */
    fun fetchWebSettings(request: Request<WebSettings>){
        addDisposable(
            profileSectionsUseCase.profileApi.syncWebSettings(request).toObservable()
                .map(EventResponseMapper.seventeenthMapper)
                .onErrorReturn(CommonResultMapper.`INSTANCE$13`)
                .startWith(ProfileActionStore.WebSettingsState.WebSettingsLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileInvoiceConsumer(this, 1)),
            disposables
        )
    }

    /**
     * The subscribe lambda captures button, and handleWebSettingsUpdateState attaches it to the
     * reply's settings.
     */
    fun updateWebSettings(button: ProgressButton,request: Request<WebSettings>){
        // The stream starts with WebSettingsLoading. Each emitted value is cast to
        // WebSettingsState in the inline subscriber, the only one in this class that is not a
        // consumer object.
        addDisposable(
            profileSectionsUseCase.profileApi.updateWebSettings(request).toObservable()
                .map(CommonResultMapper.`INSTANCE$14`)
                .onErrorReturn(SessionResultMapper.`INSTANCE$16`)
                .startWith(ProfileActionStore.WebSettingsState.WebSettingsLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { handleWebSettingsUpdateState(it as ProfileActionStore.WebSettingsState, button) },
            disposables
        )
    }
    /**
     * Emits UserLogoutState values: UserLogoutLoading first, then whatever the two mappers produce
     * for the reply or the failure.
     */
    fun postSectionAction(request: Request<Any>) {
        addDisposable(
            profileSectionsUseCase.profileApi.submitSettings(request).toObservable()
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

    /**
     * The general settings tab's load (settings/my-privacy); the settings go to webSettingsLoaded.
     */
    fun getGeneralSettings(request: Request<Any>) {
        // A failed call becomes Failure rather than an error signal, so the consumer sees Loading
        // followed by Success or Failure.
        addDisposable(
            profileSectionsUseCase.profileApi.getWebSettings(request).toObservable()
                .map<ProfileActionStore.WebSettingsState> { ProfileActionStore.WebSettingsState.Success(it) }
                .onErrorReturn { ProfileActionStore.WebSettingsState.Failure(it) }
                .startWith(ProfileActionStore.WebSettingsState.WebSettingsLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileInvoiceConsumer(this, 0)),
            disposables
        )
    }

    /**
     * The general settings tab's save (settings/update-my-privacy); the saved settings go to
     * webSettingsSaved.
     */
    fun updateGeneralSettings(request: Request<WebSettings>) {
        // ProfileSettingsConsumer is built with 0 here and with 1 in userLogout, which feeds it
        // UserLogoutState values instead.
        addDisposable(
            profileSectionsUseCase.profileApi.saveWebSettings(request).toObservable()
                .map<ProfileActionStore.WebSettingsState> { ProfileActionStore.WebSettingsState.Success(it) }
                .onErrorReturn { ProfileActionStore.WebSettingsState.Failure(it) }
                .startWith(ProfileActionStore.WebSettingsState.WebSettingsLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileSettingsConsumer(this, 0)),
            disposables
        )
    }

    /**
     * The notification settings tab's load (settings/get-settings-web); the settings go to
     * webSettingsResponse.
     */
    fun getNotificationSettings(request: Request<Any>) {
        // ProfileBriefcaseConsumer with 0 receives WebSettingsState values here. postSectionAction
        // builds it with 1 and feeds it UserLogoutState values.
        addDisposable(
            profileSectionsUseCase.profileApi.loadWebSettings(request).toObservable()
                .map<ProfileActionStore.WebSettingsState> { ProfileActionStore.WebSettingsState.Success(it) }
                .onErrorReturn { ProfileActionStore.WebSettingsState.Failure(it) }
                .startWith(ProfileActionStore.WebSettingsState.WebSettingsLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileBriefcaseConsumer(this, 0)),
            disposables
        )
    }

    /**
     * Delete my data (settings/delete-my-data), after which the user is logged out; the reply goes
     * to deleteResult.
     */
    fun userLogout(request: Request<Any>) {
        addDisposable(
            profileSectionsUseCase.profileApi.deleteItem(request).toObservable()
                .map<ProfileActionStore.UserLogoutState> { ProfileActionStore.UserLogoutState.Success(it) }
                .onErrorReturn { ProfileActionStore.UserLogoutState.Failure(it) }
                .startWith(ProfileActionStore.UserLogoutState.UserLogoutLoading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ProfileSettingsConsumer(this, 1)),
            disposables
        )
    }

    /**
     * The update's states, as ActionHandler (case 11) hands them on: the button is attached to the
     * settings before the reply is posted to webSettingsResult.
     */
    private fun handleWebSettingsUpdateState(state: ProfileActionStore.WebSettingsState, button: ProgressButton) {
        when (state) {
            is ProfileActionStore.WebSettingsState.WebSettingsLoading -> loading.value = true
            is ProfileActionStore.WebSettingsState.Success -> {
                // If the reply has no success or no data, the safe calls skip the button, but the
                // reply is still posted to webSettingsResult.
                state.webSettingsResponse.success?.data?.progressButton = button
                webSettingsResult.value = state.webSettingsResponse
            }
            is ProfileActionStore.WebSettingsState.Failure -> error.value = errorOf(state.throwable)
        }
    }

    override fun onCleared() {
        // clear disposes every subscription that any of the methods added, but leaves the bag
        // usable.
        disposables.clear()
        super.onCleared()
    }

    /** The HTTP status as code, otherwise an empty code, with the failure's message. */
    private fun errorOf(throwable: Throwable): com.torritra.models.error.Error {
        val error = com.torritra.models.error.Error()
        // For example, an HttpException with status 500 gives code "500" and the HTTP message. An
        // IOException gives an empty code and its own message. A Throwable that is not an
        // Exception leaves both fields as the constructor set them.
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else if (throwable is Exception) {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }
}
