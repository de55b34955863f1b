/*
 * Submits contest entries and contest responses and reports them through LiveData. Both methods
 * take a stream of ContestItemRepository states from the use case and pass it Schedulers.io() and
 * then the main-thread scheduler. createContest hands its states to ViewStateConsumer with this
 * ViewModel, while createContestResponse writes loading, createContestResponse and error itself.
 * Both outcomes are registered in disposables.
 */
package com.torritra.viewmodels.contest

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.viewstate.ContestItemRepository
import app.util.addDisposable
import app.exhibitor.ViewStateConsumer
import com.jakewharton.retrofit2.adapter.rxjava2.HttpException
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.contest.ContestRequest
import com.torritra.models.contest.CreateResponseContest
import com.torritra.models.contest.ResponseContestItem
import com.torritra.models.error.Error
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class CreateContestViewModel(val createContestUseCase: ContestItemRepository) : ViewModel() {

    val disposables = CompositeDisposable()

    val loading = MutableLiveData<Boolean>()
    val createContestResponse: MutableLiveData<CommonResponse<CreateResponseContest>> = MutableLiveData()
    /**
     * Not assigned by this class's own code; ViewStateConsumer receives the ViewModel.
     */
    val responseContestItem: MutableLiveData<CommonResponse<ResponseContestItem>> = MutableLiveData()
    val error = MutableLiveData<Error>()

    /**
     * Posts an entry (text, or the photo or video uploaded before); the entry is published on
     * responseContestItem, as the app's shared consumer (ViewStateConsumer) hands it on.
     */
    fun createContest(request: Request<ContestRequest>) {
        // Unlike createContestResponse, state handling does not happen here: whatever the use case
        // emits goes to ViewStateConsumer, built around this ViewModel.
        createContestUseCase.createContest(request)
            .h(Schedulers.io())
            .c(AndroidSchedulers.mainThread())
            .f(ViewStateConsumer(this))
            .addDisposable(disposables)
    }

    /**
     * Posts a response to a response contest; published on createContestResponse, as the app's
     * shared consumer (PollCountConsumer) hands it on.
     */
    fun createContestResponse(request: Request<ResponseContestItem>) {
        // In the Success branch, state.responseContestItem must be a
        // CommonResponse<CreateResponseContest> to fit the createContestResponse field. Loading
        // sets the flag, and Failure goes through the usual Error mapping.
        createContestUseCase.createContestResponse(request)
            .h(Schedulers.io())
            .c(AndroidSchedulers.mainThread())
            .f { state ->
                when (state) {
                    is ContestItemRepository.CreateContestResult.Loading -> loading.value = true
                    is ContestItemRepository.CreateContestResult.Success -> createContestResponse.value = state.responseContestItem
                    is ContestItemRepository.CreateContestResult.Failure -> {
                        // An HttpException gives its status code as text and its status message;
                        // another Exception gives an empty code and its message; any other
                        // Throwable leaves the fields unset.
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
            .addDisposable(disposables)
    }

    override fun onCleared() {
        // Disposes what both methods registered through addDisposable, so no state handler writes
        // LiveData after the ViewModel is cleared.
        disposables.clear()

    }
}
