/*
 * Loads contest lists, a contest's entries and details, and quiz or response contests, exposing
 * each through its own LiveData. Most methods build an Rx chain that emits Loading and then
 * Success or Failure, subscribes on the io scheduler and delivers on the main thread. Some handle
 * the states inline; others pass them to ContestStateConsumer or ContestRequestConsumer along with
 * this ViewModel and an integer argument. handleContestState is the public entry for
 * ResponseResult states, with isUpdate choosing the target LiveData, and every subscription is
 * disposed in onCleared.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.contest.listeners.ContestRequestConsumer
import app.contest.listeners.ContestStateConsumer
import app.util.addDisposable
import app.viewstate.ContestRepository
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestDetailResponse
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.ContestResponse
import com.torritra.models.contest.EntryContestResponse
import com.torritra.models.contest.QuizContestItem
import com.torritra.models.contest.QuizContestResponse
import com.torritra.models.contest.ResponseContestResponse
import com.torritra.models.error.Error
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class ContestViewModel(val contestUseCase: ContestRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    /**
     * Receives the whole CommonResponse from getContestList, wrapper included.
     */
    val contestResponse: MutableLiveData<CommonResponse<ContestResponse>> = MutableLiveData()
    val entryContestResponse: MutableLiveData<CommonResponse<EntryContestResponse>> = MutableLiveData()
    val responseContestResponse: MutableLiveData<CommonResponse<ResponseContestResponse>> = MutableLiveData()
    val quizContestResponse: MutableLiveData<CommonResponse<QuizContestResponse>> = MutableLiveData()
    val contestDetailResponse: MutableLiveData<CommonResponse<ContestDetailResponse>> = MutableLiveData()
    /**
     * Receives ResponseResult successes when handleContestState is called with isUpdate true.
     * quizContestResponseUpdate, entryContestResponse, contestDetailResponse and quizContestItem
     * are not assigned by this class's own code.
     */
    val responseContestResponseUpdate: MutableLiveData<CommonResponse<ResponseContestResponse>> = MutableLiveData()
    val quizContestResponseUpdate: MutableLiveData<CommonResponse<QuizContestResponse>> = MutableLiveData()
    val quizContestItem: MutableLiveData<CommonResponse<QuizContestItem>> = MutableLiveData()
    val error = MutableLiveData<Error>()

    fun loadContestList(request: Request<ContestRequest>) {
        // Handled inline: Loading sets the flag, Success publishes the list response, and Failure
        // publishes an Error.
        contestUseCase.api
            .getContestList(request)
            .toObservable()
            .map<ContestRepository.ContestResult> { ContestRepository.ContestResult.Success(it) }
            .onErrorReturn { ContestRepository.ContestResult.Failure(it) }
            .startWith(ContestRepository.ContestResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { result ->
                when (result) {
                    is ContestRepository.ContestResult.Loading -> loading.value = true
                    is ContestRepository.ContestResult.Success -> contestResponse.value = result.contestResponse
                    is ContestRepository.ContestResult.Failure -> {
                        // An HttpException yields its status code as text and its status message;
                        // other Exceptions yield an empty code and their message.
                        val error = Error()
                        val throwable = result.throwable
                        if (throwable is HttpException) {
                            error.code = throwable.code().toString()
                            error.message = throwable.message()
                        } else if (throwable is Exception) {
                            error.code = ""
                            error.message = throwable.message
                        }
                        this.error.value = error
                    }
                }
            }
            .addDisposable(disposables)
    }

    /**
     * getContestDetail is wrapped as EntryResult, and its states go to ContestStateConsumer with
     * 1. This is a different consumer and argument from loadContestDetailResult, which uses
     * ContestRequestConsumer with 2.
     */
    fun loadContestDetail(request: Request<ContestRequest>) {
        // A contest's entries: EntryResult, published on entryContestResponse.
        contestUseCase.api
            .getContestDetail(request)
            .toObservable()
            .map<ContestRepository.EntryResult> { ContestRepository.EntryResult.Success(it) }
            .onErrorReturn { ContestRepository.EntryResult.Failure(it) }
            .startWith(ContestRepository.EntryResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContestStateConsumer(this, 1))
            .addDisposable(disposables)
    }

    /**
     * A contest's details: ContestDetailResult, published on contestDetailResponse.
     */
    fun loadContestDetailResult(request: Request<ContestRequest>) {
        // Calls getContestDetails, not the getContestDetail used above. The ContestDetailResult
        // states are passed, with this ViewModel and 2, to ContestRequestConsumer.
        contestUseCase.api
            .getContestDetails(request)
            .toObservable()
            .map<ContestRepository.ContestDetailResult> { ContestRepository.ContestDetailResult.Success(it) }
            .onErrorReturn { ContestRepository.ContestDetailResult.Failure(it) }
            .startWith(ContestRepository.ContestDetailResult.Loading)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContestRequestConsumer(this, 2))
            .addDisposable(disposables)
    }

    /**
     * A quiz contest's questions (or its result): fetchQuiz, through ContestStateConsumer's mode 0,
     * which publishes an ended quiz's winners (isUpdate) on quizContestResponseUpdate; without
     * isUpdate, the questions, which the case has no branch for, go to quizContestResponse here.
     */
    @JvmOverloads
    fun fetchQuizResult(request: Request<ContestRequest>, isUpdate: Boolean = false) {
        // The cast only makes the type argument nullable; generics are erased, so nothing is
        // checked at runtime. @JvmOverloads gives Java callers a one-argument form in which
        // isUpdate is false.
        contestUseCase
            .fetchQuiz(request as Request<ContestRequest?>, isUpdate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Only a Success from a call without isUpdate is handled here. Loading, Failure,
                // and every state of an isUpdate call go to a new ContestStateConsumer with 0,
                // created for each state. For example, isUpdate false with Success sets
                // quizContestResponse, while isUpdate true with Success goes to the consumer.
                if (!isUpdate && it is ContestRepository.QuizResult.Success) {
                    quizContestResponse.value = it.contestResponse
                } else ContestStateConsumer(this, 0).accept(it)
            }
            .addDisposable(disposables)
    }

    /**
     * fetchResponse is called with isUpdate, and its states are handled with it, so success lands
     * on responseContestResponse, or with isUpdate (an ended contest's winners) on the Update field.
     */
    @JvmOverloads
    fun updateContest(request: Request<ContestRequest>, isUpdate: Boolean = false) {
        // isUpdate is both sent to fetchResponse and turned into the consumer's second argument:
        // true gives 1 and false gives 0.
        contestUseCase
            .fetchResponse(request as Request<ContestRequest?>, isUpdate)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ContestRequestConsumer(this, if (isUpdate) 1 else 0))
            .addDisposable(disposables)

    }

    /**
     * Public, so ResponseResult states can be handed in from outside. Because it sets
     * LiveData.value, calls must come on the main thread. Loading sets the flag, and a Success
     * goes to the Update field only when isUpdate is true.
     */
    fun handleContestState(state: ContestRepository.ResponseResult, isUpdate: Boolean) {
        when (state) {
            is ContestRepository.ResponseResult.Loading -> loading.value = true
            is ContestRepository.ResponseResult.Success -> {
                if (isUpdate) {
                    responseContestResponseUpdate.value = state.responseContestResponse
                } else {
                    responseContestResponse.value = state.responseContestResponse
                }
            }
            is ContestRepository.ResponseResult.Failure -> {
                // Failures are mapped the same way whatever isUpdate is, and all of them go to the
                // single error LiveData.
                val error = Error()
                val throwable = state.throwable
                if (throwable is HttpException) {
                    error.code = throwable.code().toString()
                    error.message = throwable.message()
                } else if (throwable is Exception) {
                    error.code = ""
                    error.message = throwable.message
                }
                this.error.value = error
            }
        }
    }

    /**
     * Disposes every contest subscription made by this ViewModel, so no consumer or inline handler
     * writes LiveData after teardown.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
