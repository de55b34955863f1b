/*
 * Backs the profile settings screens: updating profile fields and the profile, fetching cover
 * images, and fetching option lists. Each call wraps one request as states that begin with a
 * loading state and turn success or failure into states, runs on the IO scheduler and delivers on
 * the main thread. Option-list states are handled here by handleIndustryListResult, which picks
 * the target LiveData from the search text; the other calls hand their states to shared consumers
 * built from this model. Every subscription goes into disposables, which onCleared clears.
 */
package com.torritra.viewmodels.user

import app.viewmodels.callbacks.ViewModelResultConsumer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import app.observers.ResultObserver
import app.observers.ViewModelEventConsumer
import app.profile.state.CoverImagesStore
import app.viewstate.ApiResultMapper
import app.viewstate.CommonResultMapper
import app.viewstate.EventResponseMapper
import app.viewstate.IndustryListResult
import app.viewstate.ProfileSettingResult
import app.viewstate.ProfileSettingStore
import app.viewstate.ProfileUpdateResult
import app.viewstate.SessionResultMapper
import app.viewstate.StateResponseMapper

class ProfileSettingViewModel(
    private val profileSettingUseCase: ProfileSettingStore ,
    private val coverImagesUseCase: CoverImagesStore
) : ViewModel() {

    /**
     * Holds every subscription made in this class; onCleared clears it.
     */
    val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val profileSettingResponse = MutableLiveData<CommonResponse<ProfileSettingResponse?>>()
    val profileUpdateResponse = MutableLiveData<CommonResponse<Any?>>()

    /**
     * This field and the next two take option-list replies; handleIndustryListResult picks one of
     * them by the search text passed to fetchIndustries.
     */
    val industryListResponse = MutableLiveData<CommonResponse<IndustryListResponse?>>()
    val industryListByCategory = MutableLiveData<CommonResponse<IndustryListResponse?>>()
    val industryListSearch = MutableLiveData<CommonResponse<IndustryListResponse?>>()
    val coverImagesResponse = MutableLiveData<CommonResponse<CoverImages?>>()

    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }

    fun updateUserProfileFields(requestObj: Request<UserProfileFieldsItem>) {
        // startWith makes Loading the first state, and the mappers turn the reply and any failure
        // into states, so a failed request reaches ResultObserver as a state, not as an error.
        val source =  profileSettingUseCase.repository.getProfileSettings(requestObj).toObservable()
            .map(StateResponseMapper.firstMapper)
            .onErrorReturn(EventResponseMapper.secondMapper)
            .startWith(ProfileSettingResult.Loading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }

    fun fetchCoverImages(param:Request<Any>){
        // Uses the cover images store rather than the profile settings repository; the states
        // begin with CoverImagesLoading.
        val source =  coverImagesUseCase.coverImagesApi.getCoverImages(param).toObservable()
            .map(CommonResultMapper.`INSTANCE$12`)
            .onErrorReturn(SessionResultMapper.`INSTANCE$14`)
            .startWith(CoverImagesStore.CoverImagesState.CoverImagesLoading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelResultConsumer(this))
            .addTo(disposables)
    }

    fun fetchIndustries(param:Request<Any>,eventId:String,search:String?) {
        // A null search is passed to getOnboardingList as an empty string, while the original
        // search, null included, selects the target field later. Example: search "INDUSTRY_LIST"
        // is passed as the search text and its reply lands in industryListResponse.
        val source =  profileSettingUseCase.repository.getOnboardingList(param,eventId,search ?: "").toObservable()
            .map<IndustryListResult> { IndustryListResult.Success(it) }
            .onErrorReturn { IndustryListResult.Failure(it) }
            .startWith(IndustryListResult.Loading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { handleIndustryListResult(it, search) }
            .addTo(disposables)
    }

    fun updateProfile(param:Request<ProfileUpdateRequest>){
        // Same shape as the other calls: ProfileUpdateResult.Loading comes first and
        // ViewModelEventConsumer receives every state.
        val source =  profileSettingUseCase.repository.updateProfile(param).toObservable()
            .map(EventResponseMapper.firstMapper)
            .onErrorReturn(ApiResultMapper.`INSTANCE$27`)
            .startWith(ProfileUpdateResult.Loading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelEventConsumer(this))
            .addTo(disposables)
    }

    /**
     * The option lists' states, as ActionHandler (its industry-list case) hands them on: the list
     * goes where the screen of its type reads it; other types are dropped.
     */
    @Suppress("UNCHECKED_CAST")
    private fun handleIndustryListResult(state: IndustryListResult, apiType: String?) {
        // Loading raises the flag and both Success and Failure lower it, so each fetchIndustries
        // stream ends with loading false.
        when (state) {
            is IndustryListResult.Loading -> loading.value = true
            is IndustryListResult.Success -> {
                loading.value = false
                // Unchecked cast: only the generic type changes, and nothing is checked at run
                // time.
                val response = state.industryListResponse as CommonResponse<IndustryListResponse?>
                // Any other apiType, null included, leaves all three lists unchanged even though
                // loading has already been lowered.
                when (apiType) {
                    "LOOKING_FOR_LIST" -> industryListSearch.value = response
                    "INDUSTRY_LIST" -> industryListResponse.value = response
                    "INTERESTS_LIST" -> industryListByCategory.value = response
                }
            }
            is IndustryListResult.Failure -> {
                loading.value = false
                error.value = errorOf(state.throwable)
            }
        }
    }

    /** The HTTP status as code, otherwise an empty code, with the failure's message. */
    private fun errorOf(throwable: Throwable): Error {
        // Example: an HTTP 404 failure gives code "404" and the response's reason text; a
        // Throwable that is not an Exception keeps whatever Error() set.
        val error = Error()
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
