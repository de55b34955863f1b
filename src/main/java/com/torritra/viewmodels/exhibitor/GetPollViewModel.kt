package com.torritra.viewmodels.exhibitor

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.torritra.models.common.CommonResponse
import com.torritra.models.dorteRex.GetPollResponse
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject as StateSubject
import com.torritra.models.common.Request
import com.torritra.models.dorteRex.PollRequest
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import util.addDisposable
import app.viewstate.PollResultHolder
import app.observers.ResultObserver

/**
 * Exposes poll state as LiveData so main-thread observers read loading and pollResponse. No method
 * in this class writes to either field.
 */
class GetPollViewModel(val getPollUseCase: PollResultHolder): ViewModel() {

    private val disposables = CompositeDisposable()
    val loading = MutableLiveData<Boolean>()
    val pollResponse = MutableLiveData<CommonResponse<GetPollResponse>>()
    val pollSubject = StateSubject.create<Any>()

    override fun onCleared() = disposables.clear()

    /**
     * Loads the polls of a session (eventType SESSION) or of a booth or room: from the server when
     * online, kept on the device; else the kept ones.
     */
    fun getPolls(request: Request<PollRequest>, eventType: String, refresh: Boolean) {
        getPollUseCase.fetchPolls(request, eventType, refresh)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ResultObserver(this)).addDisposable(disposables)
    }

}
