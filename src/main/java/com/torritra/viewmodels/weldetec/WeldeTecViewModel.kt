/*
 * Backs the exhibitor central screens: it loads the booth, its analytics, its active users, the
 * engaged-user export and exhibitor lists, and saves engagement settings. Each load method
 * prepends a Loading state to its use-case stream, runs it on the io scheduler and handles states
 * on the main thread. There the shared loading flag is set true only for Loading and false for
 * every other state. Successes go to one field per call, and failures go to errorResponse through
 * errorOf. The chooser methods take states the caller supplies, and fresh booth, analytics and
 * active-user replies without error are also saved through analyticsRepository.
 */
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
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.Success
import com.torritra.models.dorteRex.ExhibitorListRequest
import com.torritra.models.weldetec.ExhibitorEngagementSaveRequest
import io.reactivex.schedulers.Schedulers
import app.viewstate.ExhibitorAnalyticsStates
import util.addDisposable
import io.reactivex.disposables.CompositeDisposable

class WeldeTecViewModel(val weldeTecUseCase: ExhibitorAnalyticsStates) : ViewModel() {

    /**
     * Holds the subscription of each load method until onCleared clears it.
     */
    val disposables = CompositeDisposable()
    /**
     * Shared by all calls: each state from any stream overwrites it, so with two requests in
     * flight the first to finish turns it off.
     */
    val loading = MutableLiveData<Boolean>()
    val analyticsResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsResponse>>()
    val activeUserResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsActiveUserResponse>>()
    val analyticsDownloadResponse = MutableLiveData<CommonResponse<ExhibitorAnalyticsDownloadResponse>>()
    val exhibitorResponse = MutableLiveData<CommonResponse<ExhibitorResponse>>()
    /**
     * Set by loadActiveUsers with the reply from the SaveResult stream.
     */
    val exhibitorObjectResponse = MutableLiveData<CommonResponse<Any>>()
    /**
     * Set by downloadAnalytics; exhibitorObjectResponse3 is set by loadExhibitors and
     * exhibitorObjectResponse4 by shareEngagement.
     */
    val exhibitorObjectResponse2 = MutableLiveData<CommonResponse<Any>>()
    val exhibitorObjectResponse3 = MutableLiveData<CommonResponse<Any>>()
    val exhibitorObjectResponse4 = MutableLiveData<CommonResponse<Any>>()
    /**
     * Receives every failure, from every method, as built by errorOf.
     */
    val errorResponse = MutableLiveData<com.torritra.models.error.Error>()

    /**
     * forceUpdate picks getWeldeTecResponse3 over getWeldeTecResponse. Both
     * branches publish into analyticsResponse with identical handling, so observers cannot tell
     * which source supplied the data.
     */
    fun loadAnalytics(forceUpdate: Boolean) {
        if (forceUpdate) {
            // Both branches prepend Loading, so onExhibitorData turns loading on before any
            // upstream work starts.
            addDisposable(
                weldeTecUseCase.getWeldeTecResponse3()
                    .startWith(ExhibitorAnalyticsStates.ExhibitorDataResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result -> onExhibitorData(result) }, disposables
            )
        } else {
            addDisposable(
                weldeTecUseCase.getWeldeTecResponse()
                    .startWith(ExhibitorAnalyticsStates.ExhibitorDataResult.Loading)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { result -> onExhibitorData(result) }, disposables
            )
        }
    }
    /**
     * Example: the stream emits Loading then Success, so loading goes true then false and the
     * reply lands in exhibitorObjectResponse; on Failure, loading still ends false and
     * errorResponse gets the Error.
     */
    fun loadActiveUsers(result: Request<ExhibitorListRequest>) {
        addDisposable(
            weldeTecUseCase.getActiveUsers(result)
                .startWith(ExhibitorAnalyticsStates.SaveResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    loading.value = state is ExhibitorAnalyticsStates.SaveResult.Loading
                    // Any other SaveResult state only updates loading.
                    when (state) {
                        is ExhibitorAnalyticsStates.SaveResult.Success -> exhibitorObjectResponse.value = state.exhibitorSaveResponse
                        is ExhibitorAnalyticsStates.SaveResult.Failure -> errorResponse.value = errorOf(state.throwable)
                        else -> {}
                    }
                }, disposables
        )
    }

    /**
     * Same pattern as loadActiveUsers over the CentralUpdateResult stream; a success publishes
     * weldeTecUpdateResponse into exhibitorObjectResponse2.
     */
    fun downloadAnalytics(result: Request<ExhibitorListRequest>) {
        addDisposable(
            weldeTecUseCase.getDownloadResponse(result)
                .startWith(ExhibitorAnalyticsStates.CentralUpdateResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    loading.value = state is ExhibitorAnalyticsStates.CentralUpdateResult.Loading
                    when (state) {
                        is ExhibitorAnalyticsStates.CentralUpdateResult.Success -> exhibitorObjectResponse2.value = state.weldeTecUpdateResponse
                        is ExhibitorAnalyticsStates.CentralUpdateResult.Failure -> errorResponse.value = errorOf(state.throwable)
                        else -> {}
                    }
                }, disposables
        )
    }

    /**
     * Same pattern again over the ShareDetailsResult stream, publishing into
     * exhibitorObjectResponse3.
     */
    fun loadExhibitors(result: Request<ExhibitorListRequest>) {
        addDisposable(
            weldeTecUseCase.getExhibitorList(result)
                .startWith(ExhibitorAnalyticsStates.ShareDetailsResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    loading.value = state is ExhibitorAnalyticsStates.ShareDetailsResult.Loading
                    when (state) {
                        is ExhibitorAnalyticsStates.ShareDetailsResult.Success -> exhibitorObjectResponse3.value = state.shareDetailsResponse
                        is ExhibitorAnalyticsStates.ShareDetailsResult.Failure -> errorResponse.value = errorOf(state.throwable)
                        else -> {}
                    }
                }, disposables
        )
    }

    /**
     * Saves the booth's engagement settings; the reply goes to exhibitorObjectResponse4, which the
     * engagement screen observes.
     */
    fun shareEngagement(request: Request<ExhibitorEngagementSaveRequest>) {
        // The request goes to the use case unchanged; loading is on only while the Loading state
        // is the latest.
        addDisposable(
            weldeTecUseCase.shareEngagement(request)
                .startWith(ExhibitorAnalyticsStates.ShareEngagementResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { state ->
                    loading.value = state is ExhibitorAnalyticsStates.ShareEngagementResult.Loading
                    when (state) {
                        is ExhibitorAnalyticsStates.ShareEngagementResult.Success -> exhibitorObjectResponse4.value = state.shareEngagementStatusResponse
                        is ExhibitorAnalyticsStates.ShareEngagementResult.Failure -> errorResponse.value = errorOf(state.throwable)
                        else -> {}
                    }
                }, disposables
        )
    }

    /**
     * The owner's booth (exhibitor central's screens observe exhibitorResponse): a fresh one
     * without error is kept in the database, a kept one is posted wrapped.
     */
    private fun onExhibitorData(result: ExhibitorAnalyticsStates.ExhibitorDataResult) {
        // Computed before the branch, so Success, SuccessFromDB, Failure and any other state all
        // end loading.
        loading.value = result is ExhibitorAnalyticsStates.ExhibitorDataResult.Loading
        when (result) {
            is ExhibitorAnalyticsStates.ExhibitorDataResult.Success -> {
                val reply = result.exhibitorDataResponse
                // Only a reply with no error and with data is saved; for example, a reply whose
                // error is set is still posted below but never written to the database.
                if (reply.error == null && reply.success?.data != null) {
                    // The save runs on io with empty handlers, so its result and any error are
                    // ignored, and posting below does not wait for it.
                    weldeTecUseCase.analyticsRepository.saveExhibitor(reply.success?.data!!)
                        .subscribeOn(Schedulers.io()).subscribe({}, {})
                }
                // Posted whether or not it was saved, so an error reply reaches exhibitorResponse
                // too.
                exhibitorResponse.value = reply
            }
            is ExhibitorAnalyticsStates.ExhibitorDataResult.SuccessFromDB -> {
                // Builds the same wrapper as wrapped(), so a database row reaches observers as a
                // CommonResponse with only success.data set.
                val success = Success<ExhibitorResponse>()
                success.data = result.exhibitorDataResponse
                val cached = CommonResponse<ExhibitorResponse>()
                cached.success = success
                exhibitorResponse.value = cached
            }
            is ExhibitorAnalyticsStates.ExhibitorDataResult.Failure -> errorResponse.value = errorOf(result.throwable)
            else -> {}
        }
    }

    /**
     * The booth's analytics (the analytics tab builds the stream): a fresh reply without error is
     * kept in the database, a kept one is posted wrapped.
     */
    fun analyticsChooser(result: ExhibitorAnalyticsStates.ExhibitorAnalyticsResult) {
        // Same flow as onExhibitorData, but public and fed by the caller's stream; the guard and
        // save below mirror it with saveAnalytics.
        loading.value = result is ExhibitorAnalyticsStates.ExhibitorAnalyticsResult.Loading
        when (result) {
            is ExhibitorAnalyticsStates.ExhibitorAnalyticsResult.Success -> {
                val reply = result.exhibitorAnalyticsResponse
                if (reply.error == null && reply.success?.data != null) {
                    weldeTecUseCase.analyticsRepository.saveAnalytics(reply.success?.data!!)
                        .subscribeOn(Schedulers.io()).subscribe({}, {})
                }
                analyticsResponse.value = reply
            }
            is ExhibitorAnalyticsStates.ExhibitorAnalyticsResult.SuccessFromDB -> analyticsResponse.value = wrapped(result.exhibitorAnalyticsResponse)
            is ExhibitorAnalyticsStates.ExhibitorAnalyticsResult.Failure -> errorResponse.value = errorOf(result.throwable)
            else -> {}
        }
    }

    /**
     * The booth's active users (the analytics tab builds the stream), kept as the analytics are.
     */
    fun activeUsersChooser(result: ExhibitorAnalyticsStates.ActiveUserResult) {
        // Mirrors analyticsChooser with saveActiveUsers and activeUserResponse.
        loading.value = result is ExhibitorAnalyticsStates.ActiveUserResult.Loading
        when (result) {
            is ExhibitorAnalyticsStates.ActiveUserResult.Success -> {
                val reply = result.exhibitorAnalyticsActiveUserResponse
                if (reply.error == null && reply.success?.data != null) {
                    weldeTecUseCase.analyticsRepository.saveActiveUsers(reply.success?.data!!)
                        .subscribeOn(Schedulers.io()).subscribe({}, {})
                }
                activeUserResponse.value = reply
            }
            is ExhibitorAnalyticsStates.ActiveUserResult.SuccessFromDB -> activeUserResponse.value = wrapped(result.exhibitorAnalyticsActiveUserResponse)
            is ExhibitorAnalyticsStates.ActiveUserResult.Failure -> errorResponse.value = errorOf(result.throwable)
            else -> {}
        }
    }

    /**
     * The export of the booth's engaged users (the analytics tab builds the stream).
     */
    fun downloadChooser(result: ExhibitorAnalyticsStates.DownloadResult) {
        // Unlike the other choosers there is no database branch: only Success and Failure change
        // fields.
        loading.value = result is ExhibitorAnalyticsStates.DownloadResult.Loading
        when (result) {
            is ExhibitorAnalyticsStates.DownloadResult.Success -> analyticsDownloadResponse.value = result.exhibitorAnalyticsDownloadResponse
            is ExhibitorAnalyticsStates.DownloadResult.Failure -> errorResponse.value = errorOf(result.throwable)
            else -> {}
        }
    }

    /**
     * Wraps cached data in a CommonResponse with only success.data set, so observers read it the
     * same way as a server reply's success.
     */
    private fun <T> wrapped(data: T): CommonResponse<T> {
        val success = Success<T>()
        success.data = data
        val cached = CommonResponse<T>()
        cached.success = success
        return cached
    }

    /**
     * Maps a throwable to the app's Error. An HttpException gives the status code as text and its
     * status message, so a 404 gives code "404". Any other Exception gives an empty code and its
     * message. A Throwable that is not an Exception leaves both fields as the Error constructor
     * set them.
     */
    private fun errorOf(throwable: Throwable): com.torritra.models.error.Error {
        val error = com.torritra.models.error.Error()
        if (throwable is HttpException) {
            error.code = throwable.code().toString()
            error.message = throwable.message()
        } else if (throwable is Exception) {
            error.code = ""
            error.message = throwable.message
        }
        return error
    }

    /**
     * Clears the disposables container when the ViewModel is cleared.
     */
    override fun onCleared() {
        // Pending requests are cancelled here, so no state sets a field after the ViewModel is
        // gone.
        disposables.clear()
        super.onCleared()
    }
}
