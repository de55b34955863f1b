package com.torritra.viewmodels.weldetec

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.weldetec.ExhibitorAnalyticsActiveUserResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsDownloadResponse
import com.torritra.models.weldetec.ExhibitorAnalyticsResponse
import com.torritra.models.weldetec.ExhibitorResponse
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import app.viewstate.ExhibitorAnalyticsStates
import util.addDisposable

/**
 * Every load here writes the same loading flag. With several requests in flight, whichever stream
 * emits last sets the flag. A finished call can show false while another is still running.
 */
class WeldeTecViewModel(private val weldeTecUseCase: ExhibitorAnalyticsStates) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val analyticsResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsResponse>>()
    val activeUserResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>()
    val analyticsDownloadResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsDownloadResponse>>()
    val exhibitorResponse = MutableLiveData<CommonResponse<ExhibitorResponse>>()
    val exhibitorObjectResponse = MutableLiveData<CommonResponse<Any>>()
    val exhibitorObjectResponse2 = MutableLiveData<CommonResponse<Any>>()
    val exhibitorObjectResponse3 = MutableLiveData<CommonResponse<Any>>()
    val exhibitorObjectResponse4 = MutableLiveData<CommonResponse<Any>>()
    val errorResponse = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * forceUpdate picks getWeldeTecResponse3 over getWeldeTecResponse. Both
     * branches publish into analyticsResponse with identical handling, so observers cannot tell
     * which source supplied the data.
     */
    fun loadAnalytics(forceUpdate: Boolean) {
        if (forceUpdate) {
            addDisposable(
                weldeTecUseCase.getWeldeTecResponse3()
                    .startWith(ExhibitorAnalyticsStates.ExhibitorDataResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        loading.value = result is ExhibitorAnalyticsStates.ExhibitorDataResult.Loading
                        // Results other than OnSuccess leave analyticsResponse holding the
                        // previous data.
                        if (result is ExhibitorAnalyticsStates.ExhibitorDataResult.OnSuccess) {
                            analyticsResponse.value = result.response
                        }
                    }, disposables
            )
        } else {
            addDisposable(
                weldeTecUseCase.getWeldeTecResponse()
                    .startWith(ExhibitorAnalyticsStates.ExhibitorDataResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result ->
                        loading.value = result is ExhibitorAnalyticsStates.ExhibitorDataResult.Loading
                        if (result is ExhibitorAnalyticsStates.ExhibitorDataResult.OnSuccess) {
                            analyticsResponse.value = result.response
                        }
                    }, disposables
            )
        }
    }
    /**
     * The parameter named result is the outgoing request passed to getActiveUsers, not a response.
     * The stream is typed by SaveResult, and only its OnSuccess updates activeUserResponse.
     */
    fun loadActiveUsers(result: Request<*>?) {
        addDisposable(
            weldeTecUseCase.getActiveUsers(result)
                .startWith(ExhibitorAnalyticsStates.SaveResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    loading.value = state is ExhibitorAnalyticsStates.SaveResult.Loading
                    if (state is ExhibitorAnalyticsStates.SaveResult.OnSuccess) {
                        activeUserResponse.value = state.response
                    }
                }, disposables
        )
    }

    /**
     * Uses CentralUpdateResult states. startWith Loading sets loading true before the download
     * request runs on the io scheduler.
     */
    fun downloadAnalytics(result: Request<*>?) {
        addDisposable(
            weldeTecUseCase.getDownloadResponse(result)
                .startWith(ExhibitorAnalyticsStates.CentralUpdateResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    loading.value = state is ExhibitorAnalyticsStates.CentralUpdateResult.Loading
                    // Only a successful download publishes analyticsDownloadResponse. Other states
                    // just clear loading.
                    if (state is ExhibitorAnalyticsStates.CentralUpdateResult.OnSuccess) {
                        analyticsDownloadResponse.value = state.response
                    }
                }, disposables
        )
    }

    /**
     * Uses ShareDetailsResult states for the exhibitor list. Only OnSuccess writes
     * exhibitorResponse, so a failed reload keeps the earlier list.
     */
    fun loadExhibitors(result: Request<*>?) {
        addDisposable(
            weldeTecUseCase.getExhibitorList(result)
                .startWith(ExhibitorAnalyticsStates.ShareDetailsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    loading.value = state is ExhibitorAnalyticsStates.ShareDetailsResult.Loading
                    if (state is ExhibitorAnalyticsStates.ShareDetailsResult.OnSuccess) {
                        exhibitorResponse.value = state.response
                    }
                }, disposables
        )
    }

    /**
     * Leaves the disposables container untouched when the ViewModel is cleared.
     */
    override fun onCleared() = Unit
}
