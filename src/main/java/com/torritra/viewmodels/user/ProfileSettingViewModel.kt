package com.torritra.viewmodels.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewmodels.callbacks.ViewModelResultConsumer
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.onboarding.CoverImages
import com.torritra.models.onboarding.IndustryListResponse
import com.torritra.models.onboarding.ProfileSettingResponse
import com.torritra.models.onboarding.ProfileUpdateRequest
import com.torritra.models.onboarding.UserProfileFieldsItem
import app.dispatch.ActionHandler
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
import app.viewstate.NotificationResponseMapper
import app.viewstate.ProfileSettingStore
import app.viewstate.ResponseMapper
import app.viewstate.SessionResultMapper
import app.viewstate.StateResponseMapper

/**
 * Combines profile settings, industry lists and cover images. The industry list results can land
 * in industryListResponse, industryListByCategory or industryListSearch, depending on the
 * consumer.
 */
class ProfileSettingViewModel(
    private val profileSettingUseCase: ProfileSettingStore ,
    private val coverImagesUseCase: CoverImagesStore
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val error = MutableLiveData<Error>()
    val profileSettingResponse = MutableLiveData<CommonResponse<ProfileSettingResponse?>>()
    val profileUpdateResponse = MutableLiveData<CommonResponse<Any?>>()

    val industryListResponse = MutableLiveData<CommonResponse<IndustryListResponse?>>()
    val industryListByCategory = MutableLiveData<CommonResponse<IndustryListResponse?>>()
    val industryListSearch = MutableLiveData<CommonResponse<IndustryListResponse?>>()
    val coverImagesResponse = MutableLiveData<CommonResponse<CoverImages?>>()

    override fun onCleared() {}

    /**
     * Every loader here follows the same order: map success, turn errors into a result value, then
     * emit Loading first. Because of onErrorReturn, a failure reaches the observer as a value
     * rather than as onError.
     */
    fun updateUserProfileFields(requestObj: Request<UserProfileFieldsItem>) {
        val source =  profileSettingUseCase.repository.updateProfileFields(requestObj).toObservable()
            .map(StateResponseMapper.profileFieldsMapper)
            .onErrorReturn(EventResponseMapper.profileFieldsErrorMapper)
            .startWith(ProfileSettingStore.ProfileSettingResult.Loading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this))
            .addTo(disposables)
    }

    /**
     * CoverImagesLoading is emitted before the request result, so the view can show progress
     * straight away.
     */
    fun fetchCoverImages(param:Request<Any>){
        val source =  coverImagesUseCase.repository.fetchCoverImages(param).toObservable()
            .map(CommonResultMapper.coverImagesMapper)
            .onErrorReturn(SessionResultMapper.coverImagesErrorMapper)
            .startWith(CoverImagesStore.CoverImagesState.CoverImagesLoading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelResultConsumer(this))
            .addTo(disposables)
    }

    /**
     * search may be null. It is passed both to the repository and to ActionHandler, so the handler
     * sees the same search value the request used.
     */
    fun fetchIndustries(param:Request<Any>,eventId:String,search:String?) {
        val source =  profileSettingUseCase.repository.fetchIndustries(param,eventId,search).toObservable()
            .map(NotificationResponseMapper.industryListMapper)
            .onErrorReturn(ResponseMapper.industryListErrorMapper)
            .startWith(ProfileSettingStore.IndustryListResult.Loading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ActionHandler(this,search))
            .addTo(disposables)
    }

    /**
     * The update result goes to ViewModelEventConsumer, which is separate from the consumers used
     * for the other calls in this class.
     */
    fun updateProfile(param:Request<ProfileUpdateRequest>){
        val source =  profileSettingUseCase.repository.updateProfile(param).toObservable()
            .map(EventResponseMapper.profileUpdateMapper)
            .onErrorReturn(ApiResultMapper.profileUpdateErrorMapper)
            .startWith(ProfileSettingStore.ProfileUpdateResult.Loading)

        source
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ViewModelEventConsumer(this))
            .addTo(disposables)
    }
}
