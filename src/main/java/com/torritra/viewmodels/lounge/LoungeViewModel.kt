/*
 * Holds lounge screen state and starts three independent loads through the LoungeHolder use case:
 * the lounge itself, a table's people, and a join request. Each loader prepends a Loading state,
 * subscribes on the io pool, and observes on the main thread. Each hands the resulting stream to a
 * consumer built on this view model. All subscriptions go through addDisposable into one
 * CompositeDisposable, which onCleared clears when the view model is destroyed.
 */
package com.torritra.viewmodels.lounge

import app.exhibitor.ViewStateConsumer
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
import app.observers.ResultObserver
import com.torritra.models.lounge.LoungeJoinRequest
import io.reactivex.disposables.CompositeDisposable
import util.addDisposable
import app.viewstate.LoungeHolder
import app.observers.ViewModelEventConsumer

class LoungeViewModel(
    val loungeUseCase: LoungeHolder
) : ViewModel() {

    @JvmField val disposables = CompositeDisposable()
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
        // The request is read only when refresh is true; otherwise getLounge() runs with no
        // arguments. Either way Loading is the first item emitted. Each call adds one more
        // subscription and leaves earlier ones running.
        addDisposable(
            if (refresh) {
                loungeUseCase.loungeResponses(request).startWith(LoungeHolder.LoungeResult.Loading)
            } else {
                loungeUseCase.getLounge()
                    .startWith(LoungeHolder.LoungeResult.Loading)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewStateConsumer(this)),
            disposables
        )
    }

    /** A table's people, whose states the app's shared consumer (ViewModelEventConsumer, case 7) hands on. */
    fun loadLoungePeople(request: Request<LoungeJoinRequest>) {
        // Same thread plan as loadLounge: work is subscribed on the io pool and results arrive on
        // the main thread, where LiveData values may be set directly.
        addDisposable(
            loungeUseCase.loungePeople(request).startWith(LoungeHolder.LoungeResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ViewModelEventConsumer(this)),
            disposables
        )
    }

    fun joinLounge(request: Request<LoungeJoinRequest>) {
        // The join flow also begins with Loading, and its states go to a ResultObserver built on
        // this view model.
        addDisposable(
            loungeUseCase.joinLounge(request).startWith(LoungeHolder.LoungeResult.Loading)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ResultObserver(this)),
            disposables
        )
    }

    /**
     * clear() disposes every held subscription, so no consumer outlives the view model. The
     * container itself stays usable, and super.onCleared() runs last.
     */
    override fun onCleared() {
        disposables.clear()
        super.onCleared()
    }
}
