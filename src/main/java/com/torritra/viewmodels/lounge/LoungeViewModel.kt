package com.torritra.viewmodels.lounge

import io.reactivex.schedulers.Schedulers

import io.reactivex.android.schedulers.AndroidSchedulers

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.common.Request
import com.torritra.models.error.Error
import com.torritra.models.lounge.LoungeJoinResponse
import com.torritra.models.lounge.LoungePeopleResponse
import com.torritra.models.lounge.LoungeRequest
import com.torritra.models.lounge.LoungeResponse
import app.exhibitor.ViewStateConsumer
import subscriptions.CompositeDisposable
import util.addDisposable
import app.viewstate.LoungeHolder

/**
 * Exposes lounge, people and join results as LiveData, all set on the main thread by the observer
 * chains below.
 */
class LoungeViewModel(
    private val loungeUseCase: LoungeHolder
) : ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val loungeResponse = MutableLiveData<CommonResponse<LoungeResponse>>()
    val loungeError = MutableLiveData<Error>()
    val peopleResponse = MutableLiveData<CommonResponse<LoungePeopleResponse>>()
    val peopleError = MutableLiveData<Error>()
    val joinResponse = MutableLiveData<CommonResponse<LoungeJoinResponse>>()
    val joinError = MutableLiveData<Error>()


    fun loadLounge(
        refresh: Boolean,
        request: Request<LoungeRequest>
    ) {
        // The subscription is kept in disposables, so it is tied to this ViewModel's container and
        // not dropped on its own.
        addDisposable(
            if (refresh) {
                // Loading is emitted first so the UI can show progress before the first real
                // result arrives.
                loungeUseCase.loungeResponses(request).startWith(LoungeHolder.LoungeState.Loading)
            } else {
                loungeUseCase.getLounge()
                    .startWith(LoungeHolder.LoungeState.Loading)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewStateConsumer(this)),
            disposables
        )
    }


    override fun onCleared() {
    }
}
